/*
 * Binds the required label and amount views of a ReportDialog.ReportItem row from a view source
 * into its fields, and clears them in reset.
 */
package gameplay.casinomobile.controls;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import gameplay.casinomobile.R;
import gameplay.casinomobile.controls.textfields.DecimalField;

public class ReportDialog$ReportItem$$ViewInjector {
  /**
   * A missing id throws IllegalStateException after any earlier field is already set; a view of
   * the wrong class fails at the cast.
   */
  public static void inject(ButterKnife.Finder finder, final ReportDialog.ReportItem target, Object source) {
    View view;
    view = finder.findById(source, R.id.label);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427418' for field 'label' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.label = (TextView) view;
    view = finder.findById(source, R.id.amount);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427481' for field 'amount' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.amount = (DecimalField) view;
  }

  public static void reset(ReportDialog.ReportItem target) {
    target.label = null;
    target.amount = null;
  }
}
