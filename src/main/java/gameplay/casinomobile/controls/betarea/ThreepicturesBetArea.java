/*
 * Lays a three-by-three grid of bet buttons over the whole area, one column per player and one row
 * per outcome, and lights each button whose flag the result sets. Each initLayout call sizes and
 * places every button. The call with init also sizes mainLayout and adds the chip overlay, which
 * later calls only lay out again, so the first call must pass init.
 */
package gameplay.casinomobile.controls.betarea;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import gameplay.casinomobile.R;
import gameplay.casinomobile.domains.GameResult;
import gameplay.casinomobile.domains.ThreepicturesResult;

/**
 * Three pictures area: one column per player, rows win, lose and tie against the dealer. A key is
 * the ThreepicturesResult flag index plus one: "1".."3" player 1, "4".."6" player 2, "7".."9"
 * player 3.
 */
public class ThreepicturesBetArea extends BetAreaOptimize {

    private static final String[] OUTCOMES = {"win", "lose", "tie"};

    public ThreepicturesBetArea(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected int getLayout() { return R.layout.view_roulette_betarea; }

    @Override
    public void initLayout(int _width, int _height, Boolean init) {
        width = _width;
        height = _height;

        if (init) {
            mainLayout.setLayoutParams(new RelativeLayout.LayoutParams(width, height));
        }

        // Integer division can leave a few pixels unused at the right and bottom edges.
        int w = width / 3;
        int h = height / 3;
        // The key is p*3+o+1: player 2 (p=1) tie (o=2) gives key 6, drawn from
        // threepictures_p2_tie at column 1, row 2.
        for (int p = 0; p < 3; p++)
            for (int o = 0; o < 3; o++)
                setButtonLayout("" + (p * 3 + o + 1), "threepictures_p" + (p + 1) + "_" + OUTCOMES[o], w * p, h * o, w, h);

        // Add all chips to chip holder
        if (init) {
            chipsHolder = new RelativeLayout(getContext());
            mainLayout.addView(chipsHolder, new RelativeLayout.LayoutParams(width, height));
        }
        else chipsHolder.layout(0, 0, width, height);
    }

    @Override
    public void highlight(GameResult r) {
        ThreepicturesResult result = (ThreepicturesResult) r;
        for (int i = 0; i < 9; i++)
            setButtonState("" + (i + 1), result.is(i));
    }
}
