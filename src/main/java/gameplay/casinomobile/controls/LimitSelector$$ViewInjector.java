/*
 * Binds LimitSelector's limit Spinner and bet type ListView by id, and a missing id raises
 * IllegalStateException; reset clears both. The layout that LimitSelector.onCreateView inflates
 * must contain both ids.
 */
package gameplay.casinomobile.controls;

import android.view.View;
import android.widget.ListView;
import android.widget.Spinner;

import butterknife.ButterKnife;

public class LimitSelector$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, final gameplay.casinomobile.controls.LimitSelector target, Object source) {
        View view;
        view = finder.findById(source, gameplay.casinomobile.R.id.limit_picker);
        if (view == null) {
            throw new IllegalStateException("Required view with id '2131427387' for field 'limitPicker' was not found. If this view is optional add '@Optional' annotation.");
        }
        target.limitPicker = (Spinner) view;
        view = finder.findById(source, gameplay.casinomobile.R.id.bet_type_limits);
        if (view == null) {
            throw new IllegalStateException("Required view with id '2131427388' for field 'betTypeLimits' was not found. If this view is optional add '@Optional' annotation.");
        }
        target.betTypeLimits = (ListView) view;
    }

    /**
     * After this, LimitSelector methods that touch the spinner or list would see null.
     */
    public static void reset(gameplay.casinomobile.controls.LimitSelector target) {
        target.limitPicker = null;
        target.betTypeLimits = null;
    }
}
