/*
 * Binds a ThreepicturesRow's three player labels and its dealer label by id inside source, and
 * reset clears them. The row then fills each label from one '#'-separated part of the result's
 * cards.
 */
package gameplay.casinomobile.controls.trends.results;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import gameplay.casinomobile.R;

public class ResultsListView$ThreepicturesRow$$ViewInjector {
  /**
   * All four views are required and must be TextViews: the first missing id throws
   * IllegalStateException, with any fields found before it left assigned.
   */
  public static void inject(ButterKnife.Finder finder, final ResultsListView.ThreepicturesRow target, Object source) {
    View view;
    view = finder.findById(source, R.id.player1);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427570' for field 'player1' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.player1 = (TextView) view;
    view = finder.findById(source, R.id.player2);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427571' for field 'player2' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.player2 = (TextView) view;
    view = finder.findById(source, R.id.player3);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427572' for field 'player3' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.player3 = (TextView) view;
    view = finder.findById(source, R.id.dealer);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427573' for field 'dealer' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.dealer = (TextView) view;
  }

  /**
   * Sets the four label fields back to null.
   */
  public static void reset(ResultsListView.ThreepicturesRow target) {
    target.player1 = null;
    target.player2 = null;
    target.player3 = null;
    target.dealer = null;
  }
}
