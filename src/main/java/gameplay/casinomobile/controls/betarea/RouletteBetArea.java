/*
 * Lays out a roulette table as image buttons on a 14 by 5 grid, with small spacer hotspots placed
 * on the lines between number cells. After a round it presses the winning number, drops a marker
 * onto it, and sets the outside bets. Buttons are placed and read through BetAreaOptimize's
 * key-based helpers. The marker and chip holder only exist after initLayout has run with init
 * true, so that call must come first.
 */
package gameplay.casinomobile.controls.betarea;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import gameplay.casinomobile.R;
import gameplay.casinomobile.domains.GameResult;
import gameplay.casinomobile.domains.RouletteResult;
import gameplay.casinomobile.games.RouletteTypes;
import gameplay.casinomobile.utils.Configuration;

import java.util.ArrayList;

public class RouletteBetArea extends BetAreaOptimize {

    /**
     * Created in initLayout when init is true; highlight and hide_marker both depend on it
     * existing.
     */
    private ImageView marker;

    public RouletteBetArea(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected int getLayout() { return R.layout.view_roulette_betarea; }

    @Override
    public void initLayout(int _width, int _height, Boolean init) {

        width = _width;
        height = _height;

        String theme = "";
        if (Configuration.newTheme()) theme = "_theme2";

        // Set width/height
        if (init) {
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(width, height);
            mainLayout.setLayoutParams(params);
        }

        int i, x, y;
        // There are fourteen columns (zero, twelve number columns and the 2-to-1 column) and five
        // rows (three number rows, dozens and even-money bets); w2 and h2 are quarter cells used
        // for the hotspots.
        int w = (width) / 14;
        int h = (height) / 5;
        int w2 = w/4;
        int h2 = h/4;

        x = 0;
        // 0 button
        setButtonLayout("F0","roulette_0", x, 0, w, h*3);
        // Numbers
        x = w;
        for (i=1; i<=36; i++) {
            // Multiples of 3 sit in the top row, i%3 == 2 in the middle and i%3 == 1 at the
            // bottom, and x moves on after each multiple of 3; for example i=4 gets x = 2w and y =
            // 2h.
            y = (i%3==0) ? 0 : (3-(i%3))*h;
            setButtonLayout("F"+i,"roulette_"+i, x, y, w, h);

            if (i%3==0) x += w;
        }
        // 2 to 1
        setButtonLayout("E3","roulette_2to1"+theme,w*13, 0, w-w2, h);
        // E3 shares the top row with 3, 6 … 36 and E1 the bottom row with 1, 4 …; all three are w2
        // narrower than a column.
        setButtonLayout("E2","roulette_2to1"+theme,w*13, h, w-w2, h);
        setButtonLayout("E1","roulette_2to1"+theme,w*13, h*2, w-w2, h);
        // 1-12
        setButtonLayout("D1","roulette_1_12"+theme, w, h*3, w*4, h);
        setButtonLayout("D2","roulette_13_24"+theme, w*5, h*3, w*4, h);
        setButtonLayout("D3","roulette_25_36"+theme, w*9, h*3, w*4, h);
        // 1-18
        setButtonLayout("C2","roulette_1_18"+theme, w, h*4, w*2, h);
        setButtonLayout("B2","roulette_even"+theme, w*3, h*4, w*2, h);
        setButtonLayout("A2","roulette_black", w*5, h*4, w*2, h);
        setButtonLayout("A1","roulette_red", w*7, h*4, w*2, h);
        setButtonLayout("B1","roulette_odd"+theme, w*9, h*4, w*2, h);
        setButtonLayout("C1","roulette_19_36"+theme, w*11, h*4, w*2, h);


        x = w - w2;
        int c=1;

        // G1 to G36 are half a cell each way and centred on the column line left of each number,
        // at the row's middle; for i=1, x = w - w2 and y = 2h + h2 give the centre (w, 2.5h).
        for (i=1; i<=36; i++) {
            y = (i%3==0) ? h2 : (3-(i%3))*h + h2;
            setButtonLayout("G"+i,"spacer", x, y, w2*2,h2*2);
            if (i%3==0) {
                c++;
                x = (w*c) - w2;
            }
        }
        x = w + w2;
        int bottomY = h-h2;
        c=1;
        // G37 to G60 come two per column, centred in the column and on the row lines y = 2h (odd
        // i) or y = h (even i); x advances after each even i.
        for (i=37; i<61; i++) {
            y = (i%2==0) ? h-h2 : (3-(i%2))*h - h2;
            setButtonLayout("G"+i,"spacer", x, y, w2*2,h2*2);
            if (i%2==0) {
                c++;
                x = (w*c) + w2;
            }
        }
        x = (w*2) - w2;
        bottomY = h-h2;
        c=2;
        // J1 to J22 use the same two row lines but sit on the column lines from 2w to 12w, where
        // four number cells meet.
        for (i=1; i<23; i++) {
            y = (i%2==0) ? h-h2 : (3-(i%2))*h - h2;
            setButtonLayout("J"+i,"spacer", x, y, w2*2,h2*2);
            if (i%2==0) {
                c++;
                x = (w*c) - w2;
            }
        }

        // Centred at (w, 3h), where zero, the first number column and the dozens row meet.
        setButtonLayout("J23","spacer", w-w2, h*3-h2, w2*2,h2*2);


        x = (w*2) - w2;
        y = h*3 - h2;
        c = 2;
        for (i=1; i<12; i++) {
            setButtonLayout("K"+i,"spacer", x, y, w2*2,h2*2);
            c++;
            x = (w*c) - w2;
        }

        // H1 and H2 sit on the line between zero and the numbers, centred at y = 2h and y = h.
        setButtonLayout("H1","spacer", w-w2,h*2-h2,w2*2,h2*2);
        setButtonLayout("H2","spacer", w-w2,h-h2,w2*2,h2*2);

        x = (w*2) - w2;
        y = h*3 - h2;
        c = 2;
        for (i=3; i<15; i++) {
            // The extra 2w2 shift centres each spot mid-column on the bottom edge; for i=3, c=2
            // puts the centre at 1.5w, under the first column.
            setButtonLayout("H"+i,"spacer", x - w2*2, y, w2*2,h2*2);
            c++;
            x = (w*c) - w2;
        }

        // Add all chips to chip holder
        if (init) {
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(width,height);
            chipsHolder = new RelativeLayout(getContext());
            mainLayout.addView(chipsHolder, params);
            // The marker is three quarter-cells each way, disabled and not clickable so taps pass
            // to the bets, and hidden until a result arrives.
            RelativeLayout.LayoutParams markerParams = new RelativeLayout.LayoutParams(w2*3,h2*3);
            marker = new ImageView(getContext());
            marker.setEnabled(false);
            marker.setClickable(false);
            marker.setImageResource(R.drawable.roulette_marker);
            mainLayout.addView(marker, markerParams);
            marker.setVisibility(View.INVISIBLE);
        }
        else {
            chipsHolder.layout(0,0,width,height);
            marker.layout(0,0,w2*3,h2*3);
        }

    }

    @Override
    public void highlight(GameResult r) {

        RouletteResult result = (RouletteResult) r;

        // Set ball
        if (mBetButton.containsKey("F"+result.ball)) {
            // The winning number is pressed and the marker is centred horizontally on it.
            ImageView btn = mBetButton.get("F"+result.ball);
            btn.setPressed(true);
            marker.setTranslationX(btn.getX()+(btn.getWidth()-marker.getWidth())/2);
            float y = btn.getY()+(btn.getHeight()-marker.getHeight())/2;
            // The marker starts 40 px above the button centre and animates down to it over 500 ms.
            marker.setTranslationY(y-40);
            marker.setVisibility(View.VISIBLE);
            marker.animate().translationY(y).setDuration(500).start();
        }

        // Skip rest if 0
        if (result.zero()) return;

        // Each outside bet is set from the result's own test, so losing bets are set false as well
        // as winners set true.
        setButtonState("A1", result.red());
        setButtonState("A2", result.black());
        setButtonState("B1", result.odd());
        setButtonState("B2", result.even());
        setButtonState("C1", result.ball19_36());
        setButtonState("C2", result.ball1_18());
        setButtonState("D1", result.ball1_12());
        setButtonState("D2", result.ball13_24());
        setButtonState("D3", result.ball25_36());
        setButtonState("E1", result.contains("E1"));
        setButtonState("E2", result.contains("E2"));
        setButtonState("E3", result.contains("E3"));

    }

    @Override
    public void highlight_ball(String betType) {
        // The superclass handling runs first, then every number covered by the bet type is
        // pressed.
        super.highlight_ball(betType);
        ArrayList <Integer> balls = RouletteTypes.typeToList(betType);
        for (Integer i : balls)
            setButtonState("F"+i, true);
    }

    @Override
    public void hide_marker() {
        // Only hides the marker; its translation stays for the next highlight to overwrite.
        marker.setVisibility(View.INVISIBLE);
    }


}
