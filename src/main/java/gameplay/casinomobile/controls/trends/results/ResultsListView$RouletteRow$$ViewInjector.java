/*
 * Binds a RouletteRow's round label and its red, black and green labels by id within source, and
 * reset nulls the same four fields. After this runs, the row writes its result into just one of
 * the three colour labels.
 */
package gameplay.casinomobile.controls.trends.results;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import gameplay.casinomobile.R;

public class ResultsListView$RouletteRow$$ViewInjector {
  /**
   * Lookups go round, red, black, then green; a missing view stops the run with
   * IllegalStateException after the earlier fields are set, and a view that is not a TextView
   * fails its cast.
   */
  public static void inject(ButterKnife.Finder finder, final ResultsListView.RouletteRow target, Object source) {
    View view;
    view = finder.findById(source, R.id.round_label);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427565' for field 'roundLabel' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.roundLabel = (TextView) view;
    view = finder.findById(source, R.id.red_label);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427566' for field 'redLabel' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.redLabel = (TextView) view;
    view = finder.findById(source, R.id.black_label);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427568' for field 'blackLabel' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.blackLabel = (TextView) view;
    view = finder.findById(source, R.id.green_label);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427567' for field 'greenLabel' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.greenLabel = (TextView) view;
  }

  /**
   * Drops all four view references.
   */
  public static void reset(ResultsListView.RouletteRow target) {
    target.roundLabel = null;
    target.redLabel = null;
    target.blackLabel = null;
    target.greenLabel = null;
  }
}
