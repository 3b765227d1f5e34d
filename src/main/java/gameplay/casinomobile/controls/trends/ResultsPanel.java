package gameplay.casinomobile.controls.trends;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import gameplay.casinomobile.R;
import gameplay.casinomobile.controls.textfields.TimeField;
import gameplay.casinomobile.controls.trends.results.ResultsListView;
import gameplay.casinomobile.domains.GameInfo;
import gameplay.casinomobile.domains.GameResult;
import gameplay.casinomobile.domains.RoundResults;
import gameplay.casinomobile.utils.Configuration;

/**
 * Dice tables' past results, newest first, one row each under a header with the server time.
 * Three pictures tables also get column titles over the rows.
 */
public class ResultsPanel extends LinearLayout implements ResultsView {
    @InjectView(R.id.time_field) public TimeField serverTime;
    @InjectView(R.id.trends_panel_title) public TextView panelTitle;
    @InjectView(R.id.histories) public ResultsListView historiesList;
    @InjectView(R.id.threepictures_title) public LinearLayout threepictures_title;

    /** The rows depend on the table, so setGameInfo must come before show. */
    private int mTable;

    public ResultsPanel(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.view_results_panel, this);
        ButterKnife.inject(this);
    }

    @Override
    public void setServerTime(long mills) {
        serverTime.setMills(mills);
    }

    @Override
    public void show(RoundResults<GameResult> results) {
        historiesList.show(results.toArray(new GameResult[results.size()]), mTable);
    }

    @Override
    public void setGameInfo(GameInfo gameInfo) {
        mTable = gameInfo.tableId;
        panelTitle.setText(getContext().getString(R.string.results_title) + " " + Configuration.gameDisplayID(mTable));
        threepictures_title.setVisibility(mTable == 8 || mTable == 58 ? VISIBLE : GONE);
    }
}
