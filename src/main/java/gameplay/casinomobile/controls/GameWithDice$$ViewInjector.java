/*
 * Binds the four layout views that GameWithDice declares, after first letting the Game binder fill
 * the inherited fields, and clears them again on reset. Each lookup goes through the given finder
 * on the source. A missing view stops binding at once with an IllegalStateException, so fields
 * bound before it stay set and later ones stay null.
 */
package gameplay.casinomobile.controls;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Space;

import butterknife.ButterKnife;

public class GameWithDice$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, final gameplay.casinomobile.controls.GameWithDice target, Object source) {
        // The base binder runs first so inherited views are in place before this class's fields
        // are set; reset keeps the same base-first order.
        gameplay.casinomobile.controls.Game$$ViewInjector.inject(finder, target, source);
        View view;
        view = finder.findById(source, gameplay.casinomobile.R.id.container);
        if (view == null) {
            throw new IllegalStateException("Required view with id '2131427368' for field 'container' was not found. If this view is optional add '@Optional' annotation.");
        }
        target.container = (LinearLayout) view;
        view = finder.findById(source, gameplay.casinomobile.R.id.video_placeholder);
        if (view == null) {
            throw new IllegalStateException("Required view with id '2131427358' for field 'videoPlaceholder' was not found. If this view is optional add '@Optional' annotation.");
        }
        target.videoPlaceholder = (Space) view;
        view = finder.findById(source, gameplay.casinomobile.R.id.betarea_placeholder);
        if (view == null) {
            throw new IllegalStateException("Required view with id '2131427372' for field 'betareaPlaceholder' was not found. If this view is optional add '@Optional' annotation.");
        }
        target.betareaPlaceholder = (Space) view;
        view = finder.findById(source, gameplay.casinomobile.R.id.virtual_panel);
        if (view == null) {
            throw new IllegalStateException("Required view with id '2131427373' for field 'desk' was not found. If this view is optional add '@Optional' annotation.");
        }
        target.desk = (RelativeLayout) view;
    }

    public static void reset(gameplay.casinomobile.controls.GameWithDice target) {
        // Clears the inherited fields through the Game binder, then this class's four; any method
        // reading them afterwards sees null until inject runs again.
        gameplay.casinomobile.controls.Game$$ViewInjector.reset(target);
        target.container = null;
        target.videoPlaceholder = null;
        target.betareaPlaceholder = null;
        target.desk = null;
    }
}
