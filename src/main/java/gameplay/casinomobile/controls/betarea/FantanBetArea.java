package gameplay.casinomobile.controls.betarea;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.InjectView;

import gameplay.casinomobile.R;
import gameplay.casinomobile.controls.basic.FantanPanel;
import gameplay.casinomobile.domains.FantanResult;
import gameplay.casinomobile.domains.GameResult;

/**
 * Fan tan area: the bead panel on the left fifth, the bets on four rows to its right (odd, small,
 * tie, big, even / fans 1 to 4 / the twelve nims / the four kwoks). A bet key is its FantanResult
 * flag index plus one: "1" odd, "2" even, "3".."6" fans, "7".."18" nims, "19".."22" kwoks,
 * "23" small, "24" big, "25" tie.
 */
public class FantanBetArea extends BetAreaOptimize {
    @InjectView(R.id.bead_panel) public FantanPanel beadPanel;
    @InjectView(R.id.fantan_fan1_payout) public ImageView fan1Payout;
    @InjectView(R.id.fantan_fan2_payout) public ImageView fan2Payout;
    @InjectView(R.id.fantan_fan3_payout) public ImageView fan3Payout;
    @InjectView(R.id.fantan_fan4_payout) public ImageView fan4Payout;

    public FantanBetArea(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected int getLayout() { return R.layout.view_fantan_betarea; }

    @Override
    public void initLayout(int _width, int _height, Boolean init) {
        width = _width;
        height = _height;

        if (init) {
            mainLayout.setLayoutParams(new RelativeLayout.LayoutParams(width, height));
        }

        int x0 = width / 5;
        int w = (width - x0) / 4;
        int w3 = (width - x0) / 12;
        int w5 = (width - x0) / 5;
        int h = height / 4;

        place(beadPanel, 0, 0, x0, height);

        setButtonLayout("1", "fantan_odd", x0, 0, w5, h);
        setButtonLayout("23", "fantan_small", x0 + w5, 0, w5, h);
        setButtonLayout("25", "fantan_tie", x0 + w5 * 2, 0, w5, h);
        setButtonLayout("24", "fantan_big", x0 + w5 * 3, 0, w5, h);
        setButtonLayout("2", "fantan_even", x0 + w5 * 4, 0, w5, h);

        // Nims run 1NIM2, 1NIM3, 1NIM4, 2NIM1 ... 4NIM3 as keys 7 to 18, the flag order.
        int key = 7;
        for (int i = 1; i <= 4; i++) {
            setButtonLayout("" + (i + 2), "fantan_fan" + i, x0 + w * (i - 1), h, w, h);
            for (int j = 1; j <= 4; j++) {
                if (j == i) continue;
                setButtonLayout("" + key, "fantan_" + i + "nim" + j, x0 + w3 * (key - 7), h * 2, w3, h);
                key++;
            }
        }

        String[] kwoks = {"12", "14", "23", "34"};
        for (int i = 0; i < 4; i++)
            setButtonLayout("" + (19 + i), "fantan_kwok" + kwoks[i], x0 + w * i, h * 3, w, h);

        // Payout badges sit on the top right corner of each fan, over the buttons.
        ImageView[] payouts = {fan1Payout, fan2Payout, fan3Payout, fan4Payout};
        for (int i = 0; i < 4; i++) {
            place(payouts[i], x0 + w * (i + 1) - w / 3, h, w / 3, h / 3);
            if (init) payouts[i].bringToFront();
        }

        // Add all chips to chip holder
        if (init) {
            chipsHolder = new RelativeLayout(getContext());
            mainLayout.addView(chipsHolder, new RelativeLayout.LayoutParams(width, height));
        }
        else chipsHolder.layout(0, 0, width, height);
    }

    @Override
    public void highlight(GameResult r) {
        FantanResult result = (FantanResult) r;
        for (int i = FantanResult.ODD; i <= FantanResult.TIE; i++)
            setButtonState("" + (i + 1), result.is(i));
        beadPanel.show(result);
    }

    @Override
    public void showPayout(Boolean isShow) {
        int visibility = isShow ? View.VISIBLE : View.INVISIBLE;
        fan1Payout.setVisibility(visibility);
        fan2Payout.setVisibility(visibility);
        fan3Payout.setVisibility(visibility);
        fan4Payout.setVisibility(visibility);
    }
}
