/*
 * Shows a titleless dialog where the player picks a start date and an end date and asks for a bet
 * report. onCreateView inflates the layout, binds the views, injects the Bus and gives it to both
 * date fields; the search button posts the two dates as milliseconds. onStart widens the window to
 * 90% of the screen. Replies arrive through showLivebets and showMinibets, and each one rebuilds
 * its own section from a ReportMessage.
 */
package gameplay.casinomobile.controls;

import android.content.Context;
import android.graphics.Point;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.squareup.otto.Bus;

import gameplay.casinomobile.R;
import gameplay.casinomobile.controls.textfields.DateField;
import gameplay.casinomobile.controls.textfields.DecimalField;
import gameplay.casinomobile.core.BaseActivity;
import gameplay.casinomobile.domains.messages.ReportMessage;
import gameplay.casinomobile.events.RetrieveReportEvent;

import javax.inject.Inject;

/**
 * Bet report of a date range. Search posts RetrieveReportEvent; MainActivity hands the server's
 * livebetstats and minibetstats replies to showLivebets and showMinibets.
 */
public class ReportDialog extends DialogFragment {

    @InjectView(R.id.btn_search) ImageButton searchButton;
    @InjectView(R.id.start_date) DateField startDate;
    @InjectView(R.id.end_date) DateField endDate;

    @Inject Bus mBus;

    private LinearLayout mLivebets;
    private LinearLayout mMinibets;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Window features must be requested before the dialog's content is set, which happens
        // after this method returns.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);

        View v = inflater.inflate(R.layout.fragment_report, container, false);
        ButterKnife.inject(this, v);
        ((BaseActivity) getActivity()).inject(this);
        mLivebets = (LinearLayout) v.findViewById(R.id.report_livebets);
        mMinibets = (LinearLayout) v.findViewById(R.id.report_minibets);

        // mBus was injected on the line above; calling setBus before that would hand both date
        // fields null.
        startDate.setBus(mBus);
        endDate.setBus(mBus);
        searchButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each click sends the dates as they stand now; the dialog keeps nothing from
                // earlier searches.
                mBus.post(new RetrieveReportEvent(startDate.getMillis(false), endDate.getMillis(true)));
            }
        });
        return v;
    }

    @Override
    public void onStart() {
        super.onStart();

        Point size = new Point();
        getActivity().getWindowManager().getDefaultDisplay().getSize(size);
        // This runs after super.onStart, once the dialog window exists. For example, a display
        // 1280 pixels wide gives a dialog 1152 pixels wide, with its height fitted to the content.
        getDialog().getWindow().setLayout((int) (size.x * 0.9), ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public void showLivebets(ReportMessage msg) {
        show(mLivebets, msg);
    }

    public void showMinibets(ReportMessage msg) {
        show(mMinibets, msg);
    }

    /**
     * Replaces the section's rows with the rounds bet, the bet amount and the win/lose.
     */
    private void show(LinearLayout section, ReportMessage msg) {
        // Clearing first lets a repeated search replace the rows instead of adding three more.
        section.removeAllViews();
        // Rows appear in call order: round count, bet amount, then win/lose.
        row(section, R.string.report_count).amount.setText(String.valueOf(msg.count));
        row(section, R.string.report_bet_amount).amount.setDecimal(msg.betAmount);
        row(section, R.string.report_win_lose).amount.setDecimal(msg.winLose);
    }

    private ReportItem row(LinearLayout section, int labelId) {
        // Each call makes a new ReportItem and appends it to the section, then returns it so the
        // caller can fill in the amount.
        ReportItem item = new ReportItem(getActivity(), labelId);
        section.addView(item);
        return item;
    }

    /**
     * One figure of the report: a label and an amount.
     */
    public static class ReportItem extends LinearLayout {

        @InjectView(R.id.label) TextView label;
        @InjectView(R.id.amount) DecimalField amount;

        public ReportItem(Context context, int labelId) {
            super(context);
            inflate(context, R.layout.view_report_item, this);
            ButterKnife.inject(this);
            // labelId is a string resource id, set directly as the label text.
            label.setText(labelId);
        }
    }
}
