/*
 * Shows the three dice of a round on a table's desk, in cleared, waiting and result states. show
 * picks the face drawables by result type, builds each name from a prefix plus the die value, and
 * writes the result's total. clear hides the dice and the total, and waiting clears before
 * switching the sign on.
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
import gameplay.casinomobile.domains.ColordiceResult;
import gameplay.casinomobile.domains.GameResult;
import gameplay.casinomobile.domains.SicboResult;

/**
 * Virtual desk of the three-dice tables: a waiting sign while the dice shake, then the dice and
 * their total. Sic bo faces are sicbo_dice1..6, colour dice faces colordice_num1..12.
 */
public class SicboDices extends RelativeLayout {
    @InjectView(R.id.total_point) public TextView totalPoint;
    @InjectView(R.id.container) public RelativeLayout container;
    @InjectView(R.id.progress_bar) public ImageView progressBar;
    @InjectView(R.id.progress_bar_text) public TextView progressBarText;

    private ImageView[] dices;

    public SicboDices(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.view_sicbo_dices, this);
        ButterKnife.inject(this);
        // The dice go into an array so that show and clear can index them 0 to 2.
        dices = new ImageView[]{(ImageView) findViewById(R.id.dice1), (ImageView) findViewById(R.id.dice2),
                (ImageView) findViewById(R.id.dice3)};
        // clear walks dices, so it must run after the array is built.
        clear();
    }

    public void show(GameResult r) {
        setWaiting(false);
        // Any ColordiceResult takes this branch; every other result is cast to SicboResult and
        // throws ClassCastException if it is not one.
        if (r instanceof ColordiceResult) {
            ColordiceResult result = (ColordiceResult) r;
            // For example, a die value of 7 gives the drawable colordice_num7.
            for (int i = 0; i < 3; i++) showDice(i, "colordice_num" + result.getDice(i));
            totalPoint.setText(String.valueOf(result.total));
        } else {
            SicboResult result = (SicboResult) r;
            for (int i = 0; i < 3; i++) showDice(i, "sicbo_dice" + result.getDice(i));
            totalPoint.setText(String.valueOf(result.total));
        }
    }

    private void showDice(int i, String name) {
        // getIdentifier returns 0 when no drawable has that name.
        dices[i].setImageResource(getResources().getIdentifier(name, "drawable", getContext().getPackageName()));
        dices[i].setVisibility(VISIBLE);
    }

    public void clear() {
        setWaiting(false);
        for (ImageView dice : dices) dice.setVisibility(INVISIBLE);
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
