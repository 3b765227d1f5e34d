/*
 * Lays out a sic bo table as image buttons on a 14 by 8 grid and lights every bet a dice result
 * wins. Buttons are placed and later read through BetAreaOptimize's key-based helpers. An
 * initLayout call with init true must come before calls with init false, because only that call
 * creates the chip holder.
 */
package gameplay.casinomobile.controls.betarea;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import gameplay.casinomobile.R;
import gameplay.casinomobile.domains.GameResult;
import gameplay.casinomobile.domains.SicboResult;
import gameplay.casinomobile.utils.Configuration;

public class SicboBetArea extends BetAreaOptimize {

    public SicboBetArea(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected int getLayout() { return R.layout.view_roulette_betarea; }

    @Override
    public void initLayout(int _width, int _height, Boolean init) {

        width = _width - Configuration.toPixels(5);
        height = _height;

        spacer = Configuration.toPixels(2);

        String theme="";

        if (Configuration.newTheme()) theme = "_theme2";

        // Set width/height
        if (init) {
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(width, height);
            mainLayout.setLayoutParams(params);
        }

        int i;
        // Fourteen columns by eight rows, with w2 a quarter column and h2 a third of a row; the
        // top band is 9 thirds, that is three rows.
        int w = (width) / 14;
        int h = (height) / 8;
        int w2 = w/4;
        int h2 = h/3;

        // In quarter columns: small 0–8, odd 8–14, doubles 14–26, any triple 26–31, doubles 31–43,
        // even 43–49, big 49–56, which is the full 14 columns.
        setButtonLayout("A2","sicbo_small"+theme, 0, 0, w*2, h2*9);
        setButtonLayout("A3","sicbo_odd"+theme, w2*8, 0, w2*6, h2*9);
        setButtonLayout("A1","sicbo_big"+theme, w2*49, 0, w2*7, h2*9);
        setButtonLayout("A4","sicbo_even"+theme, w2*43, 0, w2*6, h2*9);

        // Double payouts
        setBgLayout("payout1","sicbo_double_payout"+theme, w2*14, 0, w*3, h2*9);
        setBgLayout("payout2","sicbo_double_payout"+theme, w2*31, 0, w*3, h2*9);

        // Each double button is one column (4 quarters) wide and starts two thirds down, so three
        // fill each 12-quarter payout block.
        setButtonLayout("F1","sicbo_double1"+theme, w2*14, h2*2, w, h2*7);
        setButtonLayout("F2","sicbo_double2"+theme, w2*18, h2*2, w, h2*7);
        setButtonLayout("F3","sicbo_double3"+theme, w2*22, h2*2, w, h2*7);
        setButtonLayout("E1","sicbo_anytriple"+theme, w2*26, 0, w2*5, h2*9);
        setButtonLayout("F4","sicbo_double4"+theme, w2*31, h2*2, w, h2*7);
        setButtonLayout("F5","sicbo_double5"+theme, w2*35, h2*2, w, h2*7);
        setButtonLayout("F6","sicbo_double6"+theme, w2*39, h2*2, w, h2*7);

        // Total
        int x = 0;
        int y = h2*9;
        for (i=1; i<=14; i++) {
            // Key and drawable use i+3, giving B4 to B17; the fourteen buttons fill all fourteen
            // columns at row 3.
            setButtonLayout("B" + (i+3), "sicbo_total" + (i+3) + theme, x, y, w, h2 * 6);
            x += w;
        }

        // Pair
        int w3 = (w*12)/15;
        // Fifteen pair buttons share twelve columns from x = w; with w = 100, w3 = 80, and they
        // end at 1300.
        x = w;
        y = h2*15;
        for (i=1; i<=15; i++) {
            setButtonLayout("G" + i, "sicbo_pair" + i + theme, x, y, w3, h2 * 6);
            x += w3;
        }
        // Single
        w3 = (w*12)/6;
        x = w;
        // Six single-number buttons of two columns each take the last row, 7h to 8h.
        y = h2*21;
        for (i=1; i<=6; i++) {
            setButtonLayout("C" + i,"sicbo_num"+i+theme, x, y, w3, h2 * 3);
            x += w3;
        }


        // Add all chips to chip holder
        if (init) {
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(width,height);
            chipsHolder = new RelativeLayout(getContext());
            mainLayout.addView(chipsHolder, params);
        }
        else chipsHolder.layout(0,0,width,height);

    }

    @Override
    public void highlight(GameResult r) {

        SicboResult result = (SicboResult) r;

        setButtonState("A1", result.big());
        setButtonState("A2", result.small());
        setButtonState("A3", result.odd());
        setButtonState("A4", result.even());

        // Only B4 to B17 exist, so totals of 3 or 18 light no total button.
        if (result.total>3 && result.total<18)
            setButtonState("B"+result.total, true);

        // Each face is matched as a character anywhere in the result string.
        for (int i=1;i<7;i++)
            if (result.result.contains(""+i))
                setButtonState("C"+i, true);

        // A triple lights any-triple and the double button of its face.
        if (result.triple()) {
            setButtonState("E1", true);
            setButtonState("F"+result.tripleDice(), true);
        }
        if (result.doubles())
            setButtonState("F"+result.doubleDice(), true);

        int c=1;

        // c numbers the pairs (a, b) with a < b in the same order as G1 to G15, and rises even for
        // pairs that are not lit; for faces 2 and 5, a=1 uses c 1–5, then (2,3)=6, (2,4)=7 and
        // (2,5)=8, so G8 lights.
        for (int a=1;a<6;a++)
            for (int b = a+1; b < 7; b++) {
                if (result.result.contains("" + a) && result.result.contains("" + b))
                    setButtonState("G" + c, true);
                c++;
            }

    }
}
