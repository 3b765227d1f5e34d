package gameplay.casinomobile.controls.basic;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import gameplay.casinomobile.R;
import gameplay.casinomobile.domains.FantanResult;
import gameplay.casinomobile.domains.GameResult;

/**
 * Fan tan result panel: the winning fan (fantan_num1..4) and the bead total. Serves as the desk of
 * the fan tan table and as the bead panel of its bet area.
 */
public class FantanPanel extends RelativeLayout {
    @InjectView(R.id.super98_logo) public ImageView logo;
    @InjectView(R.id.dice) public ImageView dice;
    @InjectView(R.id.container) public RelativeLayout container;
    @InjectView(R.id.total_label) public TextView total_label;
    @InjectView(R.id.total) public TextView total_txt;

    public FantanPanel(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.view_fantan_panel, this);
        ButterKnife.inject(this);
        clear();
    }

    /** The result needs its cards set, since the total is counted from them. */
    public void show(GameResult r) {
        FantanResult result = (FantanResult) r;
        dice.setImageResource(getResources().getIdentifier("fantan_num" + result.fan(), "drawable", getContext().getPackageName()));
        dice.setVisibility(VISIBLE);
        total_txt.setText(String.valueOf(result.getTotalValue()));
    }

    public void clear() {
        dice.setVisibility(INVISIBLE);
        total_txt.setText("");
    }
}
