/*
 * Finds and casts the five views a RouletteHeader uses: result icon, bet number, game code, date
 * and win/lose field; reset nulls them. The Tambola injector uses the same ids, matching that both
 * headers inflate the roulette layout. The first missing id throws IllegalStateException.
 */
package gameplay.casinomobile.controls.history;

import android.view.View;

import butterknife.ButterKnife;

import gameplay.casinomobile.R;

public class HistoryDetailPage$RouletteHeader$$ViewInjector {
  /**
   * The header passes itself as source, so lookups stay inside its own inflated children.
   */
  public static void inject(ButterKnife.Finder finder, final gameplay.casinomobile.controls.history.HistoryDetailPage.RouletteHeader target, Object source) {
    View view;
    view = finder.findById(source, R.id.result_icon);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427458' for field 'resultIcon' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.resultIcon = (android.widget.ImageView) view;
    view = finder.findById(source, R.id.bet_no);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427463' for field 'betNo' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.betNo = (android.widget.TextView) view;
    view = finder.findById(source, R.id.game_code);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427464' for field 'gameCode' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.gameCode = (android.widget.TextView) view;
    view = finder.findById(source, R.id.date);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427465' for field 'date' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.date = (android.widget.TextView) view;
    view = finder.findById(source, R.id.win_lose);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427407' for field 'winLose' was not found. If this view is optional add '@Optional' annotation.");
    }
    // The cast requires win_lose to be a DecimalField; any other view type throws
    // ClassCastException.
    target.winLose = (gameplay.casinomobile.controls.textfields.DecimalField) view;
  }

  /**
   * Only the five bound fields are cleared.
   */
  public static void reset(gameplay.casinomobile.controls.history.HistoryDetailPage.RouletteHeader target) {
    target.resultIcon = null;
    target.betNo = null;
    target.gameCode = null;
    target.date = null;
    target.winLose = null;
  }
}
