/*
 * Binds a SummaryNoHeader by first running the Summary binding for its inherited fields, then
 * binding the required total pending, total bet and balance fields. reset mirrors this, clearing
 * the inherited fields first.
 */
package gameplay.casinomobile.controls;

import android.view.View;

import butterknife.ButterKnife;

import gameplay.casinomobile.R;
import gameplay.casinomobile.controls.textfields.LabelAmount;

public class SummaryNoHeader$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final SummaryNoHeader target, Object source) {
    // Passing target to the Summary injector compiles only because SummaryNoHeader is a Summary;
    // running it first means panelBody is checked and may throw before any total field is looked
    // up.
    Summary$$ViewInjector.inject(finder, target, source);
    View view;
    view = finder.findById(source, R.id.total_pending);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427524' for field 'totalPending' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.totalPending = (LabelAmount) view;
    view = finder.findById(source, R.id.total_bet);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427525' for field 'totalBet' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.totalBet = (LabelAmount) view;
    view = finder.findById(source, R.id.balance);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427526' for field 'balance' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.balance = (LabelAmount) view;
  }

  /**
   * Delegating to the Summary reset clears the four inherited fields, so none of the seven bound
   * views stay referenced.
   */
  public static void reset(SummaryNoHeader target) {
    Summary$$ViewInjector.reset(target);
    target.totalPending = null;
    target.totalBet = null;
    target.balance = null;
  }
}
