/*
 * Binds the nine view fields of a ColordiceRow, namely the result icon, total label, bet details
 * and three die images, to children of its inflated layout. inject looks each id up through the
 * ButterKnife Finder on source, throws IllegalStateException naming the id and field when a lookup
 * returns null, and otherwise casts and stores the view. reset nulls the same nine fields.
 * ColordiceRow inflates the sicbo item layout, so every id required here must exist in that
 * layout.
 */
package gameplay.casinomobile.controls.history;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import gameplay.casinomobile.R;
import gameplay.casinomobile.controls.textfields.DecimalField;

/**
 * Stateless holder of two static methods; only the target passed in is changed.
 */
public class HistoriesListView$ColordiceRow$$ViewInjector {
    /**
     * Lookups run in a fixed order. A missing id leaves every field bound before it still set on
     * target, and every field after it unset.
     */
    public static void inject(ButterKnife.Finder finder, final gameplay.casinomobile.controls.history.HistoriesListView.ColordiceRow target, Object source) {
        View view;
        view = finder.findById(source, R.id.result_icon);
        if (view == null) {
            throw new IllegalStateException("Required view with id '" + R.id.result_icon + "' for field 'resultIcon' was not found. If this view is optional add '@Optional' annotation.");
        }
        target.resultIcon = (ImageView) view;
        // total_label is required here, so a layout without it fails before any dice are bound.
        view = finder.findById(source, R.id.total_label);
        if (view == null) {
            throw new IllegalStateException("Required view with id '" + R.id.total_label + "' for field 'totalLabel' was not found. If this view is optional add '@Optional' annotation.");
        }
        target.totalLabel = (TextView) view;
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
        target.winLose = (DecimalField) view;
        // The three die ids are bound in the order dice1, dice2, dice3. ColordiceRow then fills
        // them from getDice(0), getDice(1) and getDice(2).
        view = finder.findById(source, R.id.dice1);
        if (view == null) {
            throw new IllegalStateException("Required view with id '" + R.id.dice1 + "' for field 'dice1' was not found. If this view is optional add '@Optional' annotation.");
        }
        // A view with this id that is not an ImageView fails the cast with ClassCastException
        // instead of the missing-view error.
        target.dice1 = (ImageView) view;
        view = finder.findById(source, R.id.dice2);
        if (view == null) {
            throw new IllegalStateException("Required view with id '" + R.id.dice2 + "' for field 'dice2' was not found. If this view is optional add '@Optional' annotation.");
        }
        target.dice2 = (ImageView) view;
        view = finder.findById(source, R.id.dice3);
        if (view == null) {
            throw new IllegalStateException("Required view with id '" + R.id.dice3 + "' for field 'dice3' was not found. If this view is optional add '@Optional' annotation.");
        }
        target.dice3 = (ImageView) view;
    }

    /**
     * Nulls exactly the nine fields inject assigns, no more and no fewer.
     */
    public static void reset(gameplay.casinomobile.controls.history.HistoriesListView.ColordiceRow target) {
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
