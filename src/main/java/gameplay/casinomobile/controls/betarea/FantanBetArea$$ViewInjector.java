/*
 * Binds the bead panel and four fan payout images of a FantanBetArea by id from a Butter Knife
 * Finder source, and nulls them in reset.
 */
package gameplay.casinomobile.controls.betarea;

import android.view.View;

import butterknife.ButterKnife;

import gameplay.casinomobile.R;

// Generated code from Butter Knife. Do not modify!
public class FantanBetArea$$ViewInjector {
  /**
   * Lookups run in field order, and the first missing id throws IllegalStateException, so fields
   * after it keep their previous values.
   */
  public static void inject(ButterKnife.Finder finder, final FantanBetArea target, Object source) {
    View view;
    view = finder.findById(source, R.id.bead_panel);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427426' for field 'beadPanel' was not found. If this view is optional add '@Optional' annotation.");
    }
    // The cast requires the bead_panel view to be a FantanPanel, otherwise a ClassCastException is
    // thrown.
    target.beadPanel = (gameplay.casinomobile.controls.basic.FantanPanel) view;
    view = finder.findById(source, R.id.fantan_fan1_payout);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427438' for field 'fan1Payout' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.fan1Payout = (android.widget.ImageView) view;
    view = finder.findById(source, R.id.fantan_fan2_payout);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427442' for field 'fan2Payout' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.fan2Payout = (android.widget.ImageView) view;
    view = finder.findById(source, R.id.fantan_fan3_payout);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427436' for field 'fan3Payout' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.fan3Payout = (android.widget.ImageView) view;
    view = finder.findById(source, R.id.fantan_fan4_payout);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427440' for field 'fan4Payout' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.fan4Payout = (android.widget.ImageView) view;
  }

  /**
   * Clears all five bound fields so the target no longer references the views.
   */
  public static void reset(FantanBetArea target) {
    target.beadPanel = null;
    target.fan1Payout = null;
    target.fan2Payout = null;
    target.fan3Payout = null;
    target.fan4Payout = null;
  }
}
