/*
 * Binds a TambolaRow's round label, ball image and element label by id from source, and reset
 * nulls them. The ids are the same as FantanRow's because both rows inflate tambola item layouts.
 */
package gameplay.casinomobile.controls.trends.results;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import gameplay.casinomobile.R;

public class ResultsListView$TambolaRow$$ViewInjector {
  /**
   * Stops with IllegalStateException at the first view not found, with the fields before it
   * already assigned.
   */
  public static void inject(ButterKnife.Finder finder, final ResultsListView.TambolaRow target, Object source) {
    View view;
    view = finder.findById(source, R.id.round_label);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427565' for field 'roundLabel' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.roundLabel = (TextView) view;
    view = finder.findById(source, R.id.dice);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427455' for field 'dice' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.dice = (ImageView) view;
    view = finder.findById(source, R.id.element_label);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427569' for field 'elementLabel' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.elementLabel = (TextView) view;
  }

  /**
   * Clears the three fields inject set.
   */
  public static void reset(ResultsListView.TambolaRow target) {
    target.roundLabel = null;
    target.dice = null;
    target.elementLabel = null;
  }
}
