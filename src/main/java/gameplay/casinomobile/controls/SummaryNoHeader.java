/*
 * Uses the headerless summary layout; the ButterKnife call in Summary's constructor also binds the
 * three amount fields declared here.
 */
package gameplay.casinomobile.controls;

import android.content.Context;
import android.util.AttributeSet;

import butterknife.InjectView;

import gameplay.casinomobile.R;
import gameplay.casinomobile.controls.textfields.LabelAmount;

/**
 * The summary without its header, always open (dice tables).
 */
public class SummaryNoHeader extends Summary {
    @InjectView(R.id.total_pending) public LabelAmount totalPending;
    @InjectView(R.id.total_bet) public LabelAmount totalBet;
    @InjectView(R.id.balance) public LabelAmount balance;

    public SummaryNoHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected int getLayout() {
        return R.layout.view_summary_no_header;
    }
}
