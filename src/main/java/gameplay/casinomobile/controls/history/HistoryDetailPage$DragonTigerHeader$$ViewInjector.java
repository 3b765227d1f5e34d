/*
 * Finds, by id, the nine views a DragonTigerHeader shows and stores each one cast to its field
 * type; reset sets them back to null. The left_cards ids go to the dragon fields and the
 * right_cards ids to the tiger fields; the Baccarat and SevenUp injectors map the same ids to
 * player and banker. Unlike the Baccarat injector, no dice view is looked up, although the header
 * inflates the same layout. Lookups run in order and stop at the first missing id with an
 * IllegalStateException, leaving the earlier fields already assigned.
 */
package gameplay.casinomobile.controls.history;

import android.view.View;

import butterknife.ButterKnife;

import gameplay.casinomobile.R;

public class HistoryDetailPage$DragonTigerHeader$$ViewInjector {
  /**
   * source is the header itself, so the search covers only the layout it inflated into itself.
   */
  public static void inject(ButterKnife.Finder finder, final gameplay.casinomobile.controls.history.HistoryDetailPage.DragonTigerHeader target, Object source) {
    View view;
    view = finder.findById(source, R.id.result_icon);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427458' for field 'resultIcon' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.resultIcon = (android.widget.ImageView) view;
    // The label and card holder on the left side both belong to dragon; the header later writes
    // the dragon text into this label.
    view = finder.findById(source, R.id.left_cards_label);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427459' for field 'dragonCardsLabel' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.dragonCardsLabel = (android.widget.TextView) view;
    view = finder.findById(source, R.id.left_cards);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427460' for field 'dragonCards' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.dragonCards = (gameplay.casinomobile.controls.cards.CardsHolder) view;
    view = finder.findById(source, R.id.right_cards_label);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427461' for field 'tigerCardsLabel' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.tigerCardsLabel = (android.widget.TextView) view;
    // Must be a CardsHolder in the layout, or the cast throws ClassCastException.
    view = finder.findById(source, R.id.right_cards);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427462' for field 'tigerCards' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.tigerCards = (gameplay.casinomobile.controls.cards.CardsHolder) view;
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
    // win_lose is looked up last; a layout missing only this id still fails after all the others
    // are bound.
    view = finder.findById(source, R.id.win_lose);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427407' for field 'winLose' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.winLose = (gameplay.casinomobile.controls.textfields.DecimalField) view;
  }

  /**
   * Drops all nine references in one step; nothing else on the header is touched.
   */
  public static void reset(gameplay.casinomobile.controls.history.HistoryDetailPage.DragonTigerHeader target) {
    target.resultIcon = null;
    target.dragonCardsLabel = null;
    target.dragonCards = null;
    target.tigerCardsLabel = null;
    target.tigerCards = null;
    target.betNo = null;
    target.gameCode = null;
    target.date = null;
    target.winLose = null;
  }
}
