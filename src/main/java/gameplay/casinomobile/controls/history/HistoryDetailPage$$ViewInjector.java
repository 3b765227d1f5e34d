/*
 * Binds the two views HistoryDetailPage needs, the header frame and the bet list, by id from a
 * given source, and clears them again. inject throws IllegalStateException at the first id that
 * finder.findById cannot resolve.
 */
package gameplay.casinomobile.controls.history;

import android.view.View;

import butterknife.ButterKnife;

import gameplay.casinomobile.R;

public class HistoryDetailPage$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final gameplay.casinomobile.controls.history.HistoryDetailPage target, Object source) {
    View view;
    view = finder.findById(source, R.id.detail_header);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427479' for field 'detailHeader' was not found. If this view is optional add '@Optional' annotation.");
    }
    // The cast throws ClassCastException if this id belongs to a view that is not a FrameLayout.
    target.detailHeader = (android.widget.FrameLayout) view;
    view = finder.findById(source, R.id.bundle_results);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427480' for field 'bundleResults' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.bundleResults = (android.widget.ListView) view;
  }

  /**
   * Only nulls the two fields; the views themselves are left untouched.
   */
  public static void reset(gameplay.casinomobile.controls.history.HistoryDetailPage target) {
    target.detailHeader = null;
    target.bundleResults = null;
  }
}
