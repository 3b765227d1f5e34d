/*
 * Implements ResultsView for card tables: the game screen calls setGameInfo for the title,
 * setServerTime for the clock and show for the results. show hands the results to trendBoard and
 * then scrolls to the newest. Each of the three tap listeners flips one thing: the container's
 * visibility, the board's road, or the board's cell size. The panel keeps no state of its own
 * beyond its views.
 */
package gameplay.casinomobile.controls.trends;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import gameplay.casinomobile.R;
import gameplay.casinomobile.controls.textfields.TimeField;
import gameplay.casinomobile.domains.GameInfo;
import gameplay.casinomobile.domains.GameResult;
import gameplay.casinomobile.domains.RoundResults;
import gameplay.casinomobile.utils.Configuration;

/**
 * Card tables' trends: a header with the server time over the scrolling trend board. Tapping the
 * header folds the board away; the toggle icon switches bead road and big road, the expand icon
 * enlarges the cells.
 */
public class TrendsPanel extends LinearLayout implements ResultsView {
    @InjectView(R.id.time_field) public TimeField serverTime;
    @InjectView(R.id.trends_panel_header) public LinearLayout panelHeader;
    @InjectView(R.id.arrow_icon) public ImageView arrowIcon;
    @InjectView(R.id.trends_panel_title) public TextView panelTitle;
    @InjectView(R.id.toggle_trend_icon) public ImageView toggleTrendIcon;
    @InjectView(R.id.trends_container) public HorizontalScrollView trendsContainer;
    @InjectView(R.id.trend_board) public TrendBoard trendBoard;
    @InjectView(R.id.expand_trend_icon) public ImageView expandTrendIcon;

    public TrendsPanel(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.view_trends_panel, this);
        ButterKnife.inject(this);
        panelHeader.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // The container's visibility is the only record of folding; e.g. when it is GONE,
                // open is true and it becomes VISIBLE with the arrow at 0 degrees.
                boolean open = trendsContainer.getVisibility() != VISIBLE;
                trendsContainer.setVisibility(open ? VISIBLE : GONE);
                arrowIcon.setRotation(open ? 0 : -90);
            }
        });
        toggleTrendIcon.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // The icon's selected flag flips together with the road, so the two stay in step
                // as long as they start in step.
                view.setSelected(!view.isSelected());
                trendBoard.toggleRoad();
            }
        });
        expandTrendIcon.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                view.setSelected(!view.isSelected());
                // The larger or smaller cells change the board's width, so the scroll range
                // changes too.
                trendBoard.toggleSize();
            }
        });
    }

    @Override
    public void setServerTime(long mills) {
        serverTime.setMills(mills);
    }

    /**
     * Draws the results and scrolls to the newest, which card tables append at the end.
     */
    @Override
    public void show(RoundResults<GameResult> results) {
        // The board copies and lays out the results and asks for a new layout.
        trendBoard.show(results);
        // The scroll is posted to run after the layout that show requested; scrolling at once
        // would use the old width and stop short of the newest result.
        trendsContainer.post(new Runnable() {
            @Override
            public void run() {
                trendsContainer.fullScroll(FOCUS_RIGHT);
            }
        });
    }

    @Override
    public void setGameInfo(GameInfo gameInfo) {
        // The title is the trends string, a space, then the table's display id.
        panelTitle.setText(getContext().getString(R.string.trends_title) + " " + Configuration.gameDisplayID(gameInfo.tableId));
    }
}
