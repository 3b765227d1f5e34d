/*
 * Finds, by id, the twelve views a ThreepicturesHeader fills: four hand labels, four card holders,
 * bet number, game code, date and win/lose field, and stores each cast to its field type; reset
 * nulls all twelve. There is no result icon here, unlike the other game headers. All four labels
 * are looked up before any card holder, so a layout missing both a label and a holder reports the
 * label first. The first missing id throws IllegalStateException, and fields bound before it keep
 * their values.
 */
package gameplay.casinomobile.controls.history;

import android.view.View;

import butterknife.ButterKnife;

import gameplay.casinomobile.R;

public class HistoryDetailPage$ThreepicturesHeader$$ViewInjector {
  /**
   * The header passes itself as source after inflating the threepictures layout, so every id must
   * be one of its children.
   */
  public static void inject(ButterKnife.Finder finder, final gameplay.casinomobile.controls.history.HistoryDetailPage.ThreepicturesHeader target, Object source) {
    View view;
    // Labels and holders pair up by number: p1_cards_label describes p1_cards, and so on up to 4.
    view = finder.findById(source, R.id.p1_cards_label);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427470' for field 'p1_cards_label' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.p1_cards_label = (android.widget.TextView) view;
    view = finder.findById(source, R.id.p2_cards_label);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427472' for field 'p2_cards_label' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.p2_cards_label = (android.widget.TextView) view;
    view = finder.findById(source, R.id.p3_cards_label);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427474' for field 'p3_cards_label' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.p3_cards_label = (android.widget.TextView) view;
    // The fourth label is the one the header writes with a dealer prefix instead of a player
    // number.
    view = finder.findById(source, R.id.p4_cards_label);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427476' for field 'p4_cards_label' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.p4_cards_label = (android.widget.TextView) view;
    // Each holder must be a CardsHolder in the layout; another view type makes the cast throw
    // ClassCastException.
    view = finder.findById(source, R.id.p1_cards);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427471' for field 'p1_cards' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.p1_cards = (gameplay.casinomobile.controls.cards.CardsHolder) view;
    view = finder.findById(source, R.id.p2_cards);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427473' for field 'p2_cards' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.p2_cards = (gameplay.casinomobile.controls.cards.CardsHolder) view;
    view = finder.findById(source, R.id.p3_cards);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427475' for field 'p3_cards' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.p3_cards = (gameplay.casinomobile.controls.cards.CardsHolder) view;
    view = finder.findById(source, R.id.p4_cards);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427477' for field 'p4_cards' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.p4_cards = (gameplay.casinomobile.controls.cards.CardsHolder) view;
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
    // win_lose is checked last, after all eight hand views are bound.
    view = finder.findById(source, R.id.win_lose);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427407' for field 'winLose' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.winLose = (gameplay.casinomobile.controls.textfields.DecimalField) view;
  }

  /**
   * Clears all twelve fields in the order inject assigned them.
   */
  public static void reset(gameplay.casinomobile.controls.history.HistoryDetailPage.ThreepicturesHeader target) {
    target.p1_cards_label = null;
    target.p2_cards_label = null;
    target.p3_cards_label = null;
    target.p4_cards_label = null;
    target.p1_cards = null;
    target.p2_cards = null;
    target.p3_cards = null;
    target.p4_cards = null;
    target.betNo = null;
    target.gameCode = null;
    target.date = null;
    target.winLose = null;
  }
}
