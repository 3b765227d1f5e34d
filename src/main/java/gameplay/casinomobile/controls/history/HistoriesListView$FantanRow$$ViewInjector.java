/*
 * Binds the eight view fields of a FantanRow to children of the fantan item layout. inject looks
 * up each id through the ButterKnife Finder on source, throws IllegalStateException naming the id
 * and field when nothing is found, and otherwise casts and stores the view. reset nulls the same
 * eight fields. FantanRow calls inject after inflating, then sets images on the fan and dice
 * fields.
 */
package gameplay.casinomobile.controls.history;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import gameplay.casinomobile.R;
import gameplay.casinomobile.controls.textfields.DecimalField;

/**
 * Stateless; each static call touches only the target it receives.
 */
public class HistoriesListView$FantanRow$$ViewInjector {
    /**
     * Order is fixed. If an id is missing partway, the fields bound before it stay set on target.
     */
    public static void inject(ButterKnife.Finder finder, final gameplay.casinomobile.controls.history.HistoriesListView.FantanRow target, Object source) {
        View view;
        view = finder.findById(source, R.id.result_icon);
        if (view == null) {
            throw new IllegalStateException("Required view with id '" + R.id.result_icon + "' for field 'resultIcon' was not found. If this view is optional add '@Optional' annotation.");
        }
        target.resultIcon = (ImageView) view;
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
        // fan and dice are both required, so the fantan layout must contain both views even when
        // FantanRow leaves the dice image at its layout default.
        view = finder.findById(source, R.id.fan);
        if (view == null) {
            throw new IllegalStateException("Required view with id '" + R.id.fan + "' for field 'fan' was not found. If this view is optional add '@Optional' annotation.");
        }
        target.fan = (ImageView) view;
        view = finder.findById(source, R.id.dice);
        if (view == null) {
            throw new IllegalStateException("Required view with id '" + R.id.dice + "' for field 'dice' was not found. If this view is optional add '@Optional' annotation.");
        }
        target.dice = (ImageView) view;
    }

    /**
     * Clears exactly the eight fields assigned by inject.
     */
    public static void reset(gameplay.casinomobile.controls.history.HistoriesListView.FantanRow target) {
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
