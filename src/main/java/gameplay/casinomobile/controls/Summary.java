package gameplay.casinomobile.controls;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.Optional;

import gameplay.casinomobile.R;
import gameplay.casinomobile.controls.textfields.LabelAmount;

import java.math.BigDecimal;

/**
 * The player's totals at the table: chips pending confirmation, confirmed bets and balance.
 * Tapping the header folds the body away or opens it again.
 */
public class Summary extends LinearLayout {
    @Optional @InjectView(R.id.arrow_icon) public ImageView arrowIcon;
    @Optional @InjectView(R.id.panel_header) public LinearLayout panelHeader;
    @Optional @InjectView(R.id.panel_title) public TextView panelTitle;
    @InjectView(R.id.panel_body) public LinearLayout panelBody;

    public Summary(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, getLayout(), this);
        ButterKnife.inject(this);
        // SummaryNoHeader's layout has no header.
        if (panelHeader != null) {
            panelHeader.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    boolean open = panelBody.getVisibility() != VISIBLE;
                    panelBody.setVisibility(open ? VISIBLE : GONE);
                    arrowIcon.setRotation(open ? 0 : -90);
                }
            });
        }
    }

    /** Both layouts hold total_pending, total_bet and balance in panel_body. */
    protected int getLayout() {
        return R.layout.view_summary;
    }

    public void update(BigDecimal pending, BigDecimal totalBet, BigDecimal balance) {
        show(R.id.total_pending, pending);
        show(R.id.total_bet, totalBet);
        show(R.id.balance, balance);
    }

    private void show(int id, BigDecimal value) {
        ((LabelAmount) panelBody.findViewById(id)).amount.setDecimal(value);
    }
}
