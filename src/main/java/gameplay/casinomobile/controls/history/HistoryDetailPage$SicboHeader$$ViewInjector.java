/*
 * Finds the nine views a SicboHeader fills: result icon, total label, bet number, game code, date,
 * win/lose field and one image per die, and stores each one cast to its field type; reset nulls
 * them again. The ids match the Colordice injector's, as both headers inflate the same sicbo
 * layout. Each lookup is required, and the first missing id stops inject with an
 * IllegalStateException while the earlier fields stay assigned.
 */
package gameplay.casinomobile.controls.history;

import android.view.View;

import butterknife.ButterKnife;

import gameplay.casinomobile.R;

public class HistoryDetailPage$SicboHeader$$ViewInjector {
  /**
   * The header passes itself as source, so only its own inflated children are searched.
   */
  public static void inject(ButterKnife.Finder finder, final gameplay.casinomobile.controls.history.HistoryDetailPage.SicboHeader target, Object source) {
    View view;
    view = finder.findById(source, R.id.result_icon);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427458' for field 'resultIcon' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.resultIcon = (android.widget.ImageView) view;
    // The total label is required; the header writes the dice total into it.
    view = finder.findById(source, R.id.total_label);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427456' for field 'totalLabel' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.totalLabel = (android.widget.TextView) view;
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
    target.winLose = (gameplay.casinomobile.controls.textfields.DecimalField) view;
    // The three dice lookups must all succeed, one per die image the header draws.
    view = finder.findById(source, R.id.dice1);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427467' for field 'dice1' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.dice1 = (android.widget.ImageView) view;
    view = finder.findById(source, R.id.dice2);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427468' for field 'dice2' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.dice2 = (android.widget.ImageView) view;
    view = finder.findById(source, R.id.dice3);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427469' for field 'dice3' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.dice3 = (android.widget.ImageView) view;
  }

  /**
   * Nulls exactly the nine fields inject assigns.
   */
  public static void reset(gameplay.casinomobile.controls.history.HistoryDetailPage.SicboHeader target) {
    target.resultIcon = null;
    target.totalLabel = null;
    target.betNo = null;
    target.gameCode = null;
    target.date = null;
    target.winLose = null;
    target.dice1 = null;
    target.dice2 = null;
    target.dice3 = null;
  }
}
