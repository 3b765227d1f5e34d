/*
 * Binds the three views of a bundle result row onto BundleResultItem's fields, and clears them
 * again in reset. inject looks up each id through the ButterKnife finder on the given source. It
 * throws IllegalStateException at the first id that is absent, so any fields after that one stay
 * unset.
 */
package gameplay.casinomobile.controls.history;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import gameplay.casinomobile.R;
import gameplay.casinomobile.controls.textfields.DecimalField;

public class BundleResultItem$$ViewInjector {
  /**
   * Each found view is cast to its field's type, so the layout must hold a TextView and two
   * DecimalField views under these ids.
   */
  public static void inject(ButterKnife.Finder finder, final gameplay.casinomobile.controls.history.BundleResultItem target, Object source) {
    View view;
    view = finder.findById(source, R.id.bet_type_name);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427404' for field 'betTypeName' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.betTypeName = (TextView) view;
    view = finder.findById(source, R.id.bet_amount);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427406' for field 'betAmount' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.betAmount = (DecimalField) view;
    view = finder.findById(source, R.id.win_lose);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427407' for field 'winLose' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.winLose = (DecimalField) view;
  }

  /**
   * Nulls the same three fields that inject sets, so the item no longer holds its row views.
   */
  public static void reset(gameplay.casinomobile.controls.history.BundleResultItem target) {
    target.betTypeName = null;
    target.betAmount = null;
    target.winLose = null;
  }
}
