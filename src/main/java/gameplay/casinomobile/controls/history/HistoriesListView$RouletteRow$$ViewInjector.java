/*
 * Binds the five view fields of a RouletteRow, namely the result icon, bet number, game code, date
 * and win/lose field, to children of the roulette item layout, and can null them again. A null
 * lookup throws IllegalStateException naming the id and field; any found view is cast to its
 * field's type. TambolaRow inflates the same layout.
 */
package gameplay.casinomobile.controls.history;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import gameplay.casinomobile.R;
import gameplay.casinomobile.controls.textfields.DecimalField;

public class HistoriesListView$RouletteRow$$ViewInjector {
    /**
     * Binds in fixed order; a missing id leaves the earlier fields set on target.
     */
    public static void inject(ButterKnife.Finder finder, final gameplay.casinomobile.controls.history.HistoriesListView.RouletteRow target, Object source) {
        View view;
        view = finder.findById(source, R.id.result_icon);
        if (view == null) {
            throw new IllegalStateException("Required view with id '" + R.id.result_icon + "' for field 'resultIcon' was not found. If this view is optional add '@Optional' annotation.");
        }
        target.resultIcon = (ImageView) view;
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
    }

    /**
     * Nulls exactly the five fields inject sets.
     */
    public static void reset(gameplay.casinomobile.controls.history.HistoriesListView.RouletteRow target) {
        target.resultIcon = null;
        target.betNo = null;
        target.gameCode = null;
        target.date = null;
        target.winLose = null;
    }
}
