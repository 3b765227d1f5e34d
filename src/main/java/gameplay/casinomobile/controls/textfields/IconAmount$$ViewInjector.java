/*
 * Binds an IconAmount's icon and amount views through ButterKnife's Finder, and can clear them
 * again. Both views are required, and a missing one throws an IllegalStateException naming its
 * field.
 */
package gameplay.casinomobile.controls.textfields;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

public class IconAmount$$ViewInjector
{
    public static void inject(ButterKnife.Finder finder, final IconAmount target, Object source)
    {
        View view;
        // The icon id is the same one DateField uses for its icon, so the same layout id serves
        // both controls.
        view = finder.findById(source, 2131427417);

        if (view == null)
        {
            throw new IllegalStateException("Required view with id \'2131427417\' for field \'icon\' was not found. If this view is optional add \'@Optional\' annotation.");
        }

        target.icon = (ImageView) view;
        view = finder.findById(source, 2131427481);

        if (view == null)
        {
            throw new IllegalStateException("Required view with id \'2131427481\' for field \'amount\' was not found. If this view is optional add \'@Optional\' annotation.");
        }

        // The amount view must be a DecimalField, or this cast throws.
        target.amount = (DecimalField) view;
    }

    /**
     * Nulls icon and amount so the views can be released.
     */
    public static void reset(IconAmount target)
    {
        target.icon = null;
        target.amount = null;
    }
}
