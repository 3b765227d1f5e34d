/*
 * Binds a LabelAmount's label and amount views through ButterKnife's Finder, and can null them
 * again. Each view is required, and a missing one throws an IllegalStateException that names its
 * field.
 */
package gameplay.casinomobile.controls.textfields;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

public class LabelAmount$$ViewInjector
{
    public static void inject(ButterKnife.Finder finder, final LabelAmount target, Object source)
    {
        View view;
        // The label id matches DateField's label, and the amount id matches IconAmount's amount.
        view = finder.findById(source, 2131427418);

        if (view == null)
        {
            throw new IllegalStateException("Required view with id \'2131427418\' for field \'label\' was not found. If this view is optional add \'@Optional\' annotation.");
        }

        target.label = (TextView) view;
        view = finder.findById(source, 2131427481);

        if (view == null)
        {
            throw new IllegalStateException("Required view with id \'2131427481\' for field \'amount\' was not found. If this view is optional add \'@Optional\' annotation.");
        }

        // The cast requires the found view to be a DecimalField.
        target.amount = (DecimalField) view;
    }

    /**
     * Reverses the binding by clearing both fields.
     */
    public static void reset(LabelAmount target)
    {
        target.label = null;
        target.amount = null;
    }
}
