package gameplay.casinomobile.controls.betarea;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import gameplay.casinomobile.R;
import gameplay.casinomobile.domains.GameResult;
import gameplay.casinomobile.domains.TambolaResult;

/**
 * Tambola area on five rows: balls 1 to 30 on three rows of ten ("F1".."F30"), the five elements
 * ("E1".."E5"), then small, big, odd and even ("A2", "A1", "B1", "B2").
 */
public class TambolaBetArea extends BetAreaOptimize {

    private static final String[] SIDES = {"A2", "tambola_small", "A1", "tambola_big", "B1", "tambola_odd", "B2", "tambola_even"};

    public TambolaBetArea(Context context, AttributeSet attrs) {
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

        int w = width / 10;
        int h = height / 5;

        // Balls run left to right, ten to a row.
        for (int i = 1; i <= 30; i++)
            setButtonLayout("F" + i, "tambola_num" + i, w * ((i - 1) % 10), h * ((i - 1) / 10), w, h);

        for (int i = 1; i <= 5; i++)
            setButtonLayout("E" + i, "tambola_element" + i, w * 2 * (i - 1), h * 3, w * 2, h);

        int w4 = width / 4;
        for (int i = 0; i < 4; i++)
            setButtonLayout(SIDES[i * 2], SIDES[i * 2 + 1], w4 * i, h * 4, w4, h);

        // Add all chips to chip holder
        if (init) {
            chipsHolder = new RelativeLayout(getContext());
            mainLayout.addView(chipsHolder, new RelativeLayout.LayoutParams(width, height));
        }
        else chipsHolder.layout(0, 0, width, height);
    }

    @Override
    public void highlight(GameResult r) {
        TambolaResult result = (TambolaResult) r;
        for (String key : mBetButton.keySet())
            setButtonState(key, result.contains(key));
    }
}
