/*
 * Binds a FantanRow's round label, image and element label by id from source, and reset nulls the
 * three fields; ButterKnife.inject(this) in the row's constructor reaches inject.
 */
package gameplay.casinomobile.controls.trends.results;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import gameplay.casinomobile.R;

public class ResultsListView$FantanRow$$ViewInjector {
  /**
   * Each id must resolve: the first missing view raises IllegalStateException, leaving any fields
   * found before it already assigned, and a view of another type fails its cast.
   */
  public static void inject(ButterKnife.Finder finder, final ResultsListView.FantanRow target, Object source) {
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
   * Clears the three fields that inject filled.
   */
  public static void reset(ResultsListView.FantanRow target) {
    target.roundLabel = null;
    target.dice = null;
    target.elementLabel = null;
  }
}
