/*
 * Finds, by id, the eight views a FantanHeader fills: result icon, total label, bet number, game
 * code, date, win/lose field, the fan image and the dice image, and stores each one cast to its
 * field type; reset nulls all eight. Each id is required, and the first one that finder.findById
 * cannot resolve throws IllegalStateException, leaving the earlier fields set.
 */
package gameplay.casinomobile.controls.history;

import android.view.View;

import butterknife.ButterKnife;

import gameplay.casinomobile.R;

public class HistoryDetailPage$FantanHeader$$ViewInjector {
  /**
   * source is the header view, so the ids are resolved within the fantan layout it inflated.
   */
  public static void inject(ButterKnife.Finder finder, final gameplay.casinomobile.controls.history.HistoryDetailPage.FantanHeader target, Object source) {
    View view;
    view = finder.findById(source, R.id.result_icon);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427458' for field 'resultIcon' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.resultIcon = (android.widget.ImageView) view;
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
    // The fan image is required; the header always sets it from the result.
    view = finder.findById(source, R.id.fan);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427466' for field 'fan' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.fan = (android.widget.ImageView) view;
    // The dice id is required even though the header draws into it only for lucky numbers 1 to 12.
    view = finder.findById(source, R.id.dice);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427455' for field 'dice' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.dice = (android.widget.ImageView) view;
  }

  /**
   * Nulls the same eight fields that inject assigns.
   */
  public static void reset(gameplay.casinomobile.controls.history.HistoryDetailPage.FantanHeader target) {
    target.resultIcon = null;
    target.totalLabel = null;
    target.betNo = null;
    target.gameCode = null;
    target.date = null;
    target.winLose = null;
    target.fan = null;
    target.dice = null;
  }
}
