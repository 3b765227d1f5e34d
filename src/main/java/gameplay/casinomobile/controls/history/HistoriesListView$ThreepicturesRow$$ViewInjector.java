/*
 * Binds the twelve view fields of a ThreepicturesRow, which are four card labels, four card
 * holders and the bet details, to children of the threepictures item layout. inject looks up every
 * label first, then every holder, then the bet number, game code, date and win/lose field. A null
 * lookup throws IllegalStateException naming the id and field; a found view is cast and stored.
 * reset nulls all twelve fields. Unlike the other row bindings this one has no result icon.
 */
package gameplay.casinomobile.controls.history;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import gameplay.casinomobile.R;
import gameplay.casinomobile.controls.cards.CardsHolder;
import gameplay.casinomobile.controls.textfields.DecimalField;

/**
 * Only static methods and no state; calls affect only their target.
 */
public class HistoriesListView$ThreepicturesRow$$ViewInjector {
    /**
     * The order is labels p1 to p4, then holders p1 to p4, then bet details. A missing holder id
     * therefore leaves all four labels already bound on target.
     */
    public static void inject(ButterKnife.Finder finder, final gameplay.casinomobile.controls.history.HistoriesListView.ThreepicturesRow target, Object source) {
        View view;
        view = finder.findById(source, R.id.p1_cards_label);
        if (view == null) {
            throw new IllegalStateException("Required view with id '" + R.id.p1_cards_label + "' for field 'p1_cards_label' was not found. If this view is optional add '@Optional' annotation.");
        }
        target.p1_cards_label = (TextView) view;
        view = finder.findById(source, R.id.p2_cards_label);
        if (view == null) {
            throw new IllegalStateException("Required view with id '" + R.id.p2_cards_label + "' for field 'p2_cards_label' was not found. If this view is optional add '@Optional' annotation.");
        }
        target.p2_cards_label = (TextView) view;
        view = finder.findById(source, R.id.p3_cards_label);
        if (view == null) {
            throw new IllegalStateException("Required view with id '" + R.id.p3_cards_label + "' for field 'p3_cards_label' was not found. If this view is optional add '@Optional' annotation.");
        }
        target.p3_cards_label = (TextView) view;
        view = finder.findById(source, R.id.p4_cards_label);
        if (view == null) {
            throw new IllegalStateException("Required view with id '" + R.id.p4_cards_label + "' for field 'p4_cards_label' was not found. If this view is optional add '@Optional' annotation.");
        }
        target.p4_cards_label = (TextView) view;
        // The p1 to p4 holders line up index for index with the four '#'-separated card groups
        // that ThreepicturesRow passes to them.
        view = finder.findById(source, R.id.p1_cards);
        if (view == null) {
            throw new IllegalStateException("Required view with id '" + R.id.p1_cards + "' for field 'p1_cards' was not found. If this view is optional add '@Optional' annotation.");
        }
        target.p1_cards = (CardsHolder) view;
        view = finder.findById(source, R.id.p2_cards);
        if (view == null) {
            throw new IllegalStateException("Required view with id '" + R.id.p2_cards + "' for field 'p2_cards' was not found. If this view is optional add '@Optional' annotation.");
        }
        target.p2_cards = (CardsHolder) view;
        view = finder.findById(source, R.id.p3_cards);
        if (view == null) {
            throw new IllegalStateException("Required view with id '" + R.id.p3_cards + "' for field 'p3_cards' was not found. If this view is optional add '@Optional' annotation.");
        }
        target.p3_cards = (CardsHolder) view;
        view = finder.findById(source, R.id.p4_cards);
        if (view == null) {
            throw new IllegalStateException("Required view with id '" + R.id.p4_cards + "' for field 'p4_cards' was not found. If this view is optional add '@Optional' annotation.");
        }
        // p4_cards is required like the others, although ThreepicturesRow labels this fourth group
        // "D:" instead of "P4:".
        target.p4_cards = (CardsHolder) view;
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
        // The last lookup; reaching it means all twelve views were found and cast.
        target.winLose = (DecimalField) view;
    }

    /**
     * Sets each of the twelve fields inject fills back to null.
     */
    public static void reset(gameplay.casinomobile.controls.history.HistoriesListView.ThreepicturesRow target) {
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
