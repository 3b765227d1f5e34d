package gameplay.casinomobile.controls.betarea;

import android.graphics.Color;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import gameplay.casinomobile.R;
import gameplay.casinomobile.utils.Configuration;

import java.math.BigDecimal;

/**
 * A pile drawn as one chip with the total on it, centred over its bet type in the bet area's
 * chipsHolder. The chip looks different while some of the amount is not confirmed.
 */
public class ChipsPileSimple extends ChipsPile {
    private final ImageView mBetType;
    private final BetAreaOptimize mArea;
    private TextView mChip;

    public ChipsPileSimple(ImageView betType, BetAreaOptimize area) {
        mBetType = betType;
        mArea = area;
    }

    @Override
    protected void show(BigDecimal confirmed, BigDecimal unconfirmed) {
        BigDecimal total = confirmed.add(unconfirmed);
        if (mChip == null) {
            if (total.signum() == 0) {
                return;
            }
            mChip = new TextView(mArea.getContext());
            mChip.setGravity(Gravity.CENTER);
            mChip.setTextSize(10);
            mChip.setTextColor(Color.BLACK);
            mChip.setTypeface(Typeface.DEFAULT_BOLD);
            int size = mArea.getResources().getDimensionPixelSize(R.dimen.chip_pile_size);
            mArea.chipsHolder.addView(mChip, new RelativeLayout.LayoutParams(size, size));
        }
        mChip.setVisibility(total.signum() == 0 ? View.GONE : View.VISIBLE);
        mChip.setText(Configuration.formatDecimal(total.doubleValue(), false));
        mChip.setBackgroundResource(unconfirmed.signum() > 0 ? R.drawable.chip_pile_pending : R.drawable.chip_pile);
        // The holder covers mainLayout, so the bet type's offset in mainLayout places the chip.
        float x = 0;
        float y = 0;
        for (View view = mBetType; view != mArea.mainLayout; view = (View) view.getParent()) {
            x += view.getLeft();
            y += view.getTop();
        }
        mChip.setTranslationX(x + (mBetType.getWidth() - mChip.getLayoutParams().width) / 2f);
        mChip.setTranslationY(y + (mBetType.getHeight() - mChip.getLayoutParams().height) / 2f);
    }
}
