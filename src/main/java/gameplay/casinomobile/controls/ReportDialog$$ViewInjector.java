/*
 * Binds the required search button and start and end date fields of a ReportDialog from a view
 * source into its fields, and clears them again; inject must run before the dialog touches these
 * fields.
 */
package gameplay.casinomobile.controls;

import android.view.View;
import android.widget.ImageButton;

import butterknife.ButterKnife;

import gameplay.casinomobile.R;
import gameplay.casinomobile.controls.textfields.DateField;

public class ReportDialog$$ViewInjector {
  /**
   * Views are resolved in field order and the first missing id throws, so fields bound before it
   * stay set; a view of another class fails at its cast with ClassCastException.
   */
  public static void inject(ButterKnife.Finder finder, final ReportDialog target, Object source) {
    View view;
    view = finder.findById(source, R.id.btn_search);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427416' for field 'searchButton' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.searchButton = (ImageButton) view;
    view = finder.findById(source, R.id.start_date);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427414' for field 'startDate' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.startDate = (DateField) view;
    view = finder.findById(source, R.id.end_date);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427415' for field 'endDate' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.endDate = (DateField) view;
  }

  public static void reset(ReportDialog target) {
    target.searchButton = null;
    target.startDate = null;
    target.endDate = null;
  }
}
