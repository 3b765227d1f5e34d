/*
 * Binds LeftPanel's menu button, chips picker and chip selection image by id, throwing
 * IllegalStateException at the first id that is not found; reset nulls the same three fields.
 */
package gameplay.casinomobile.controls;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

import butterknife.ButterKnife;

import gameplay.casinomobile.controls.betarea.ChipsPicker;

public class LeftPanel$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, final gameplay.casinomobile.controls.LeftPanel target, Object source) {
        View view;
        view = finder.findById(source, gameplay.casinomobile.R.id.btn_menu);
        if (view == null) {
            throw new IllegalStateException("Required view with id '2131427390' for field 'menuButton' was not found. If this view is optional add '@Optional' annotation.");
        }
        target.menuButton = (ImageButton) view;
        view = finder.findById(source, gameplay.casinomobile.R.id.chips_picker);
        if (view == null) {
            throw new IllegalStateException("Required view with id '2131427482' for field 'chipsPicker' was not found. If this view is optional add '@Optional' annotation.");
        }
        // The chips_picker view must be the app's ChipsPicker type, or this cast throws.
        target.chipsPicker = (ChipsPicker) view;
        view = finder.findById(source, gameplay.casinomobile.R.id.chipSelection);
        if (view == null) {
            throw new IllegalStateException("Required view with id '2131427483' for field 'chipSelection' was not found. If this view is optional add '@Optional' annotation.");
        }
        target.chipSelection = (ImageView) view;
    }

    /**
     * Clears the fields without looking anything up, so it works whether or not inject finished.
     */
    public static void reset(gameplay.casinomobile.controls.LeftPanel target) {
        target.menuButton = null;
        target.chipsPicker = null;
        target.chipSelection = null;
    }
}
