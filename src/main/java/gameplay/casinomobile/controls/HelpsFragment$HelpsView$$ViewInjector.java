/*
 * Binds eight views of HelpsFragment.HelpsView by id through the given finder and casts each to
 * its field's type; reset sets all eight back to null. The lookups run in a fixed order, and the
 * first missing id throws an IllegalStateException naming the field, leaving earlier fields set
 * and later ones null. No base binder is called, so only these eight fields are touched.
 */
package gameplay.casinomobile.controls;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import gameplay.casinomobile.controls.basic.ActionBar;

public class HelpsFragment$HelpsView$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, final HelpsFragment.HelpsView target, Object source) {
        // The one local is reused for every lookup, so each null check tests the view just found.
        View view;
        view = finder.findById(source, gameplay.casinomobile.R.id.page1);
        if (view == null) {
            throw new IllegalStateException("Required view with id '2131427376' for field 'page1' was not found. If this view is optional add '@Optional' annotation.");
        }
        // If the view under this id is not a RelativeLayout, the cast throws ClassCastException, a
        // different failure from the missing-view exception.
        target.page1 = (RelativeLayout) view;
        view = finder.findById(source, gameplay.casinomobile.R.id.page2);
        if (view == null) {
            throw new IllegalStateException("Required view with id '2131427380' for field 'page2' was not found. If this view is optional add '@Optional' annotation.");
        }
        target.page2 = (RelativeLayout) view;
        view = finder.findById(source, gameplay.casinomobile.R.id.swipe_menu);
        if (view == null) {
            throw new IllegalStateException("Required view with id '2131427377' for field 'swipeMenu' was not found. If this view is optional add '@Optional' annotation.");
        }
        target.swipeMenu = (RelativeLayout) view;
        view = finder.findById(source, gameplay.casinomobile.R.id.btnNext);
        if (view == null) {
            throw new IllegalStateException("Required view with id '2131427379' for field 'nextButton' was not found. If this view is optional add '@Optional' annotation.");
        }
        target.nextButton = (ImageButton) view;
        view = finder.findById(source, gameplay.casinomobile.R.id.swipe_down);
        if (view == null) {
            throw new IllegalStateException("Required view with id '2131427382' for field 'swipeDownMenu' was not found. If this view is optional add '@Optional' annotation.");
        }
        target.swipeDownMenu = (RelativeLayout) view;
        view = finder.findById(source, gameplay.casinomobile.R.id.actionbar);
        if (view == null) {
            throw new IllegalStateException("Required view with id '2131427381' for field 'actionBar' was not found. If this view is optional add '@Optional' annotation.");
        }
        // The cast is to the app's own ActionBar class, so the layout must use that view under
        // this id.
        target.actionBar = (ActionBar) view;
        view = finder.findById(source, gameplay.casinomobile.R.id.btnClose);
        if (view == null) {
            throw new IllegalStateException("Required view with id '2131427384' for field 'closeButton' was not found. If this view is optional add '@Optional' annotation.");
        }
        target.closeButton = (ImageButton) view;
        view = finder.findById(source, gameplay.casinomobile.R.id.doNotShowCheckBox);
        if (view == null) {
            throw new IllegalStateException("Required view with id '2131427385' for field 'doNotShowCheckBox' was not found. If this view is optional add '@Optional' annotation.");
        }
        target.doNotShowCheckBox = (CheckBox) view;
    }

    /**
     * reset uses no finder, so it can run on a view that was never injected; it only drops the
     * references.
     */
    public static void reset(HelpsFragment.HelpsView target) {
        target.page1 = null;
        target.page2 = null;
        target.swipeMenu = null;
        target.nextButton = null;
        target.swipeDownMenu = null;
        target.actionBar = null;
        target.closeButton = null;
        target.doNotShowCheckBox = null;
    }
}
