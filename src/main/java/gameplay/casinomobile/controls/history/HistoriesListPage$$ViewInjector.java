/*
 * Wires the history page's search button, start and end date fields and history list onto
 * HistoriesListPage, and unwires them in reset. Each lookup goes through the ButterKnife finder
 * against the given source. A missing id stops injection with IllegalStateException at that point,
 * and the remaining fields are left as they were.
 */
package gameplay.casinomobile.controls.history;

import android.view.View;
import android.widget.ImageButton;

import butterknife.ButterKnife;

import gameplay.casinomobile.R;
import gameplay.casinomobile.controls.textfields.DateField;

public class HistoriesListPage$$ViewInjector {
  /**
   * Views are looked up in a fixed order: search button, start date, end date, then the list. Each
   * cast assumes the layout has a view of that exact type under the id; otherwise a
   * ClassCastException is thrown instead of the missing-view error.
   */
  public static void inject(ButterKnife.Finder finder, final gameplay.casinomobile.controls.history.HistoriesListPage target, Object source) {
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
    view = finder.findById(source, R.id.histories);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427478' for field 'historiesList' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.historiesList = (HistoriesListView) view;
  }

  /**
   * Clears the four references that inject set, after which the page must not use its search
   * button, date fields or list.
   */
  public static void reset(gameplay.casinomobile.controls.history.HistoriesListPage target) {
    target.searchButton = null;
    target.startDate = null;
    target.endDate = null;
    target.historiesList = null;
  }
}
