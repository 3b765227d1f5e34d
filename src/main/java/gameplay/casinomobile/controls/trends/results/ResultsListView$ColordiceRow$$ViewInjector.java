/*
 * Binds the four views of a ColordiceRow. inject finds the total label and three dice images by id
 * inside source and stores them into the row's fields, while reset clears those fields again;
 * ButterKnife.inject(this) in the row's constructor reaches inject.
 */
package gameplay.casinomobile.controls.trends.results;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import gameplay.casinomobile.R;

public class ResultsListView$ColordiceRow$$ViewInjector {
  /**
   * Lookups run in field order and stop at the first missing id with an IllegalStateException, so
   * fields bound before it stay set; a view of the wrong type fails its cast with
   * ClassCastException instead.
   */
  public static void inject(ButterKnife.Finder finder, final ResultsListView.ColordiceRow target, Object source) {
    View view;
    view = finder.findById(source, R.id.total_label);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427456' for field 'totalLabel' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.totalLabel = (TextView) view;
    view = finder.findById(source, R.id.dice1);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427467' for field 'dice1' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.dice1 = (ImageView) view;
    view = finder.findById(source, R.id.dice2);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427468' for field 'dice2' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.dice2 = (ImageView) view;
    view = finder.findById(source, R.id.dice3);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427469' for field 'dice3' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.dice3 = (ImageView) view;
  }

  /**
   * Sets every bound field back to null so the row stops referring to its views.
   */
  public static void reset(ResultsListView.ColordiceRow target) {
    target.totalLabel = null;
    target.dice1 = null;
    target.dice2 = null;
    target.dice3 = null;
  }
}
