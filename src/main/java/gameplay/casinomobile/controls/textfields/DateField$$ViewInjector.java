/*
 * Binds a DateField's icon and label views by id through ButterKnife's Finder, and can null them
 * again. A missing view stops binding with an IllegalStateException that names the field.
 */
package gameplay.casinomobile.controls.textfields;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

public class DateField$$ViewInjector
{
    /**
     * The icon is bound first, so if it is missing, label stays unassigned.
     */
    public static void inject(ButterKnife.Finder finder, final DateField target, Object source)
    {
        View view;
        view = finder.findById(source, 2131427417);

        if (view == null)
        {
            throw new IllegalStateException("Required view with id \'2131427417\' for field \'icon\' was not found. If this view is optional add \'@Optional\' annotation.");
        }

        // These casts require the found views to be an ImageView and a TextView; any other type
        // throws ClassCastException.
        target.icon = (ImageView) view;
        view = finder.findById(source, 2131427418);

        if (view == null)
        {
            throw new IllegalStateException("Required view with id \'2131427418\' for field \'label\' was not found. If this view is optional add \'@Optional\' annotation.");
        }

        target.label = (TextView) view;
    }

    /**
     * Clears both references, which drops the target's hold on the views.
     */
    public static void reset(DateField target)
    {
        target.icon = null;
        target.label = null;
    }
}
