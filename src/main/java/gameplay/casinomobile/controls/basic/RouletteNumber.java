/*
 * Shows a single drawn ball on a table's desk, in three states: cleared, waiting and showing a
 * number. show takes a RouletteResult and uses the roulette_ prefix, while showBall lets other
 * games pass their own prefix. Both hide the waiting sign, set the ball image and write the
 * number. waiting clears first and then turns the sign on.
 */
package gameplay.casinomobile.controls.basic;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import gameplay.casinomobile.R;
import gameplay.casinomobile.domains.GameResult;
import gameplay.casinomobile.domains.RouletteResult;

/**
 * Virtual desk of a single-ball table: a waiting sign while the ball runs, then the winning number.
 */
public class RouletteNumber extends RelativeLayout {
    @InjectView(R.id.total_point) public TextView totalPoint;
    @InjectView(R.id.container) public RelativeLayout container;
    @InjectView(R.id.number_place) public ImageView ballImage;
    @InjectView(R.id.progress_bar) public ImageView progressBar;
    @InjectView(R.id.progress_bar_text) public TextView progressBarText;

    public RouletteNumber(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.view_roulette_number, this);
        ButterKnife.inject(this);
        // The desk starts cleared, with no ball and no waiting sign.
        clear();
    }

    public void show(GameResult r) {
        showBall("roulette_", ((RouletteResult) r).ball);
    }

    /** Shows the drawable named prefix + ball, e.g. roulette_17 or tambola_num5. */
    public void showBall(String prefix, int ball) {
        setWaiting(false);
        // getIdentifier looks the name up at run time and returns 0 when no drawable has that
        // name.
        ballImage.setImageResource(getResources().getIdentifier(prefix + ball, "drawable", getContext().getPackageName()));
        ballImage.setVisibility(VISIBLE);
        totalPoint.setText(String.valueOf(ball));
    }

    public void clear() {
        setWaiting(false);
        ballImage.setVisibility(INVISIBLE);
        totalPoint.setText("");
    }

    public void waiting() {
        clear();
        setWaiting(true);
    }

    private void setWaiting(boolean on) {
        progressBar.setVisibility(on ? VISIBLE : INVISIBLE);
        progressBarText.setVisibility(on ? VISIBLE : INVISIBLE);
    }
}
