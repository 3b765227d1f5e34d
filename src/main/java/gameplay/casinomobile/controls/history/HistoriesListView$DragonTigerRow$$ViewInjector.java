/*
 * Binds the nine view fields of a DragonTigerRow to children of the shared cards layout. inject
 * resolves each id through the ButterKnife Finder on source; a null result throws
 * IllegalStateException with the id and field name, and any other result is cast to the field's
 * type and stored. reset clears the same nine fields. The ids are the same ones the Baccarat and
 * SevenUp rows use, so the dragon and tiger fields occupy the left and right card columns that the
 * other games show as player and banker.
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
 * Only static methods and no fields, so calls for different rows do not affect each other.
 */
public class HistoriesListView$DragonTigerRow$$ViewInjector {
    /**
     * Fields are bound in order. A failure partway through leaves the earlier ones assigned on
     * target.
     */
    public static void inject(ButterKnife.Finder finder, final gameplay.casinomobile.controls.history.HistoriesListView.DragonTigerRow target, Object source) {
        View view;
        view = finder.findById(source, R.id.result_icon);
        if (view == null) {
            throw new IllegalStateException("Required view with id '" + R.id.result_icon + "' for field 'resultIcon' was not found. If this view is optional add '@Optional' annotation.");
        }
        target.resultIcon = (ImageView) view;
        // left_cards_label and left_cards feed the dragon fields, so the dragon side sits in the
        // layout's left column.
        view = finder.findById(source, R.id.left_cards_label);
        if (view == null) {
            throw new IllegalStateException("Required view with id '" + R.id.left_cards_label + "' for field 'dragonCardsLabel' was not found. If this view is optional add '@Optional' annotation.");
        }
        target.dragonCardsLabel = (TextView) view;
        view = finder.findById(source, R.id.left_cards);
        if (view == null) {
            throw new IllegalStateException("Required view with id '" + R.id.left_cards + "' for field 'dragonCards' was not found. If this view is optional add '@Optional' annotation.");
        }
        target.dragonCards = (CardsHolder) view;
        view = finder.findById(source, R.id.right_cards_label);
        if (view == null) {
            throw new IllegalStateException("Required view with id '" + R.id.right_cards_label + "' for field 'tigerCardsLabel' was not found. If this view is optional add '@Optional' annotation.");
        }
        target.tigerCardsLabel = (TextView) view;
        // right_cards_label and right_cards feed the tiger fields, placing tiger in the right
        // column.
        view = finder.findById(source, R.id.right_cards);
        if (view == null) {
            throw new IllegalStateException("Required view with id '" + R.id.right_cards + "' for field 'tigerCards' was not found. If this view is optional add '@Optional' annotation.");
        }
        target.tigerCards = (CardsHolder) view;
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
        // winLose must be a DecimalField; any other view class under win_lose fails this cast with
        // ClassCastException.
        target.winLose = (DecimalField) view;
    }

    /**
     * Sets to null each of the nine fields inject fills, leaving the row with no references to its
     * views.
     */
    public static void reset(gameplay.casinomobile.controls.history.HistoriesListView.DragonTigerRow target) {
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
