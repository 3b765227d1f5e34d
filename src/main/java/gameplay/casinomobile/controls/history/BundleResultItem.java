package gameplay.casinomobile.controls.history;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import gameplay.casinomobile.R;
import gameplay.casinomobile.controls.textfields.DecimalField;

/**
 * One bet of a history entry in HistoryDetailPage's list: bet type, amount and win/lose. The
 * page's adapter fills the fields.
 */
public class BundleResultItem extends LinearLayout {

    @InjectView(R.id.bet_type_name) TextView betTypeName;
    @InjectView(R.id.bet_amount) DecimalField betAmount;
    @InjectView(R.id.win_lose) DecimalField winLose;

    public BundleResultItem(Context context) {
        super(context);
        inflate(context, R.layout.view_bundle_result_item, this);
        ButterKnife.inject(this);
    }
}
