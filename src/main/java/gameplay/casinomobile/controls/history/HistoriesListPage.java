/*
 * Shows the bet history search page: it inflates its layout, binds the views, and gets the bus
 * from the hosting activity. It gives that bus to both date fields so that their taps can open the
 * picker. A search tap becomes a SearchHistoryEvent, and a row tap becomes a RequestBundleResult.
 * Results come back through show, which fills the list.
 */
package gameplay.casinomobile.controls.history;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageButton;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.squareup.otto.Bus;

import gameplay.casinomobile.R;
import gameplay.casinomobile.core.BaseActivity;
import gameplay.casinomobile.controls.textfields.DateField;
import gameplay.casinomobile.domains.messages.History;
import gameplay.casinomobile.events.RequestBundleResult;
import gameplay.casinomobile.events.SearchHistoryEvent;

import javax.inject.Inject;

/**
 * First page of HistoriesFragment: searches the bets of a date range (SearchHistoryEvent, first
 * page) and lists them; a tapped row asks for its details with RequestBundleResult.
 */
public class HistoriesListPage extends Fragment {

    @InjectView(R.id.btn_search) ImageButton searchButton;
    @InjectView(R.id.start_date) DateField startDate;
    @InjectView(R.id.end_date) DateField endDate;
    @InjectView(R.id.histories) HistoriesListView historiesList;

    @Inject Bus mBus;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.view_histories_list_page, container, false);
        // Views are bound first and injection follows, so mBus exists before setBus and the
        // listeners use it.
        ButterKnife.inject(this, v);
        ((BaseActivity) getActivity()).inject(this);

        // Each date field posts on this bus when tapped; without it a tap would post on a null
        // bus.
        startDate.setBus(mBus);
        endDate.setBus(mBus);
        searchButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The start is midnight of the first day and the end is midnight after the last
                // day, so both days count whole; e.g. the 1st to the 3rd searches from the start
                // of the 1st up to the start of the 4th.
                mBus.post(new SearchHistoryEvent(startDate.getMillis(false), endDate.getMillis(true), 0));
            }
        });
        historiesList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The cast needs the list's adapter to hold History items.
                mBus.post(new RequestBundleResult((History) parent.getItemAtPosition(position)));
            }
        });
        return v;
    }

    /**
     * Only valid after onCreateView, since historiesList is bound there.
     */
    public void show(History[] histories) {
        historiesList.show(histories);
    }
}
