/*
 * Binds the nine view fields of a SevenUpRow to children of the shared cards layout, using the
 * same ids and field names as the Baccarat binding except that there is no dice field. inject
 * resolves each id through the ButterKnife Finder on source and throws IllegalStateException
 * naming the id and field if one is absent. Otherwise it casts the view and stores it. reset
 * clears the same nine fields.
 */
package gameplay.casinomobile.controls.history;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import gameplay.casinomobile.R;
import gameplay.casinomobile.controls.cards.CardsHolder;
import gameplay.casinomobile.controls.textfields.DecimalField;

/**
 * Only static methods and no state; every call works solely on its target.
 */
public class HistoriesListView$SevenUpRow$$ViewInjector {
    /**
     * Lookups run in a fixed order, so a missing id leaves the earlier fields bound on target and
     * the later ones unset.
     */
    public static void inject(ButterKnife.Finder finder, final gameplay.casinomobile.controls.history.HistoriesListView.SevenUpRow target, Object source) {
        View view;
        view = finder.findById(source, R.id.result_icon);
        if (view == null) {
            throw new IllegalStateException("Required view with id '" + R.id.result_icon + "' for field 'resultIcon' was not found. If this view is optional add '@Optional' annotation.");
        }
        target.resultIcon = (ImageView) view;
        view = finder.findById(source, R.id.left_cards_label);
        if (view == null) {
            throw new IllegalStateException("Required view with id '" + R.id.left_cards_label + "' for field 'playerCardsLabel' was not found. If this view is optional add '@Optional' annotation.");
        }
        target.playerCardsLabel = (TextView) view;
        // left_cards feeds playerCards and right_cards feeds bankerCards, so player is drawn in
        // the left column and banker in the right.
        view = finder.findById(source, R.id.left_cards);
        if (view == null) {
            throw new IllegalStateException("Required view with id '" + R.id.left_cards + "' for field 'playerCards' was not found. If this view is optional add '@Optional' annotation.");
        }
        target.playerCards = (CardsHolder) view;
        view = finder.findById(source, R.id.right_cards_label);
        if (view == null) {
            throw new IllegalStateException("Required view with id '" + R.id.right_cards_label + "' for field 'bankerCardsLabel' was not found. If this view is optional add '@Optional' annotation.");
        }
        target.bankerCardsLabel = (TextView) view;
        view = finder.findById(source, R.id.right_cards);
        if (view == null) {
            throw new IllegalStateException("Required view with id '" + R.id.right_cards + "' for field 'bankerCards' was not found. If this view is optional add '@Optional' annotation.");
        }
        // CardsHolder is a custom view, so the view under right_cards in the layout must be that
        // class or this cast throws ClassCastException.
        target.bankerCards = (CardsHolder) view;
        view = finder.findById(source, R.id.bet_no);
        if (view == null) {
            throw new IllegalStateException("Required view with id '" + R.id.bet_no + "' for field 'betNo' was not found. If this view is optional add '@Optional' annotation.");
        }
        target.betNo = (TextView) view;
        view = finder.findById(source, R.id.game_code);
        if (view == null) {
            throw new IllegalStateException("Required view with id '" + R.id.game_code + "' for field 'gameCode' was not found. If this view is optional add '@Optional' annotation.");
        }
        target.gameCode = (TextView) view;
        view = finder.findById(source, R.id.date);
        if (view == null) {
            throw new IllegalStateException("Required view with id '" + R.id.date + "' for field 'date' was not found. If this view is optional add '@Optional' annotation.");
        }
        target.date = (TextView) view;
        view = finder.findById(source, R.id.win_lose);
        if (view == null) {
            throw new IllegalStateException("Required view with id '" + R.id.win_lose + "' for field 'winLose' was not found. If this view is optional add '@Optional' annotation.");
        }
        // The last lookup; reaching this line means every required view was found.
        target.winLose = (DecimalField) view;
    }

    /**
     * Nulls exactly the nine fields inject assigns.
     */
    public static void reset(gameplay.casinomobile.controls.history.HistoriesListView.SevenUpRow target) {
        target.resultIcon = null;
        target.playerCardsLabel = null;
        target.playerCards = null;
        target.bankerCardsLabel = null;
        target.bankerCards = null;
        target.betNo = null;
        target.gameCode = null;
        target.date = null;
        target.winLose = null;
    }
}
