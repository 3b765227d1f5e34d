/*
 * Lays out the colour-dice bet table as a grid of image buttons sized from the view's pixel size,
 * and lights winning bets after a round. The placement calls go to BetAreaOptimize helpers by
 * string key, and highlight later uses those same keys to press buttons. initLayout must run once
 * with init true before any call with init false, because only the first call creates the chip
 * holder that later calls relayout.
 */
package gameplay.casinomobile.controls.betarea;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import gameplay.casinomobile.R;
import gameplay.casinomobile.domains.ColordiceResult;
import gameplay.casinomobile.domains.GameResult;
import gameplay.casinomobile.utils.Configuration;

public class ColordiceBetArea extends BetAreaOptimize {

    public ColordiceBetArea(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected int getLayout() { return R.layout.view_roulette_betarea; }

    @Override
    public void initLayout(int _width, int _height, Boolean init) {

        // Every slot below is measured against this reduced width, not against _width.
        width = _width - Configuration.toPixels(5);
        height = _height;

        spacer = Configuration.toPixels(2);

        String theme="",color="";

        // The theme suffix goes on every button drawable name, while the colour suffix only goes
        // on the payout backgrounds.
        if (Configuration.newTheme()) { theme = "_theme2"; color="_green"; }

        // Set width/height
        if (init) {
            // Only the first call sizes mainLayout, and calls with init false leave its layout
            // params unchanged.
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(width, height);
            mainLayout.setLayoutParams(params);
        }

        int i;
        // Twelve columns by eight rows, with w2 a tenth of a column and h2 a sixth of a row;
        // integer division truncates, so width 1200 and height 400 give w 100, h 50, w2 10 and h2
        // 8.
        int w = (width) / 12;
        int h = (height) / 8;
        int w2 = w/10;
        int h2 = h/6;

        // The top band is three rows high, with small and odd at the left, even and big mirrored
        // at the right, and the double block between w2*25 and w2*97.
        setButtonLayout("A1","colordice_small"+theme, 0, 0, w2*14, h*3);
        setButtonLayout("B1","colordice_odd"+theme, w2*14, 0, w2*11, h*3);
        setButtonLayout("A2","colordice_big"+theme, w2*108, 0, w2*14, h*3);
        setButtonLayout("B2","colordice_even"+theme, w2*97, 0, w2*11, h*3);

        // Double - top
        int x = w2*25;
        int y = h2*4;
        // The payout background spans 72 tenths, and twelve double buttons of w2*6 each fill it
        // exactly; with w2 = 10 they run from 250 to 970, where B2 starts.
        setBgLayout("payout1","colordice_double_payout"+color, x, 0, w2 * 72, h * 3);
        for (i=1; i<=12; i++) {
            setButtonLayout("D" + i, "colordice_double_" + i + theme, x, y, w2 * 6, h2 * 14);
            x += w2*6;
        }

        // Total
        x = 0;
        // Twelve total buttons, one column each, fill rows 3 and 4.
        y = h*3;
        for (i=1; i<=12; i++) {
            setButtonLayout("F" + i, "colordice_total_" + i + theme, x, y, w,h*2);
            x += w;
        }

        // 1 Same Color/2 Same Color/3 Same Color
        x = w - w2;
        // The buttons start half a row (h2*3) below the backgrounds; singles and triples are 8
        // sixths tall with C11 and C10 taking the 7 sixths beneath, so 3 + 8 + 7 reaches row 8,
        // while the doubles C4 to C6 take all 15 sixths.
        y = h*5 + h2*3;
        setBgLayout("payout2","colordice_1_same_color_payout"+color, x, h*5, w2 * 24, h * 3);
        setBgLayout("payout3","colordice_2_same_color_payout"+color, x+(w2*24), h*5, w2 * 24, h * 3);
        setBgLayout("payout4","colordice_3_same_color_payout"+color, x+(w2*48), h*5, w2 * 57, h * 3);
        setButtonLayout("C1","colordice_1_red"+theme, x, y, w2*8, h2*8);
        setButtonLayout("C2","colordice_1_blue"+theme, x+(w2*8), y, w2*8, h2*8);
        setButtonLayout("C3","colordice_1_green"+theme, x+(w2*16), y, w2*8, h2*8);
        setButtonLayout("C4","colordice_2_red"+theme, x+(w2*24), y, w2*8, h2*15);
        setButtonLayout("C5","colordice_2_blue"+theme, x+(w2*32), y, w2*8, h2*15);
        setButtonLayout("C6","colordice_2_green"+theme, x+(w2*40), y, w2*8, h2*15);
        setButtonLayout("C7","colordice_3_red"+theme, x+(w2*48), y, w2*19, h2*8);
        setButtonLayout("C8","colordice_3_blue"+theme, x+(w2*67), y, w2*19, h2*8);
        setButtonLayout("C9","colordice_3_green"+theme, x+(w2*86), y, w2*19, h2*8);
        setButtonLayout("C11","colordice_3stars"+theme, x, y+(h2*8), w2*24, h2*7);
        setButtonLayout("C10","colordice_anytriple_color"+theme, x+(w2*48), y+(h2*8), w2*57, h2*7);


        // Add all chips to chip holder
        if (init) {
            // The first call creates the chip holder over the whole area, and later calls only
            // relayout that existing holder.
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(width,height);
            chipsHolder = new RelativeLayout(getContext());
            mainLayout.addView(chipsHolder, params);
        }
        else chipsHolder.layout(0,0,width,height);

    }

    @Override
    public void highlight(GameResult r) {

        ColordiceResult result = (ColordiceResult) r;

        // Each "#"-separated piece of the result string is used directly as a button key and
        // pressed.
        for (String s : result.result.split("#"))
            setButtonState(s, true);
    }


}
