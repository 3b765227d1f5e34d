/*
 * Dialog that lists betting limits for a table, grouped under a heading per table, and posts the
 * one the user picks. newInstance stores the game and table id in fields. onCreateView then reads
 * the TableLimit records already stored on the injected User, taking the paired table first when
 * there is one, and builds LimitPickerAdapter rows from them. Heading rows are disabled; tapping a
 * range row posts LimitSelectedEvent with that limit's id and table and closes the dialog. onStart
 * sizes the window to a share of the screen that depends on orientation.
 */
package gameplay.casinomobile.controls.lobby;

import android.app.Dialog;
import android.graphics.Point;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.squareup.otto.Bus;

import gameplay.casinomobile.R;
import gameplay.casinomobile.core.BaseActivity;
import gameplay.casinomobile.domains.GameInfo;
import gameplay.casinomobile.domains.Limit;
import gameplay.casinomobile.domains.User;
import gameplay.casinomobile.domains.messages.BetTypeLimit;
import gameplay.casinomobile.domains.messages.TableLimit;
import gameplay.casinomobile.events.LimitSelectedEvent;
import gameplay.casinomobile.utils.Configuration;

import java.util.ArrayList;

import javax.inject.Inject;

public class LobbyLimitSelector extends DialogFragment {

    @InjectView(R.id.limit_picker) public Spinner limitPicker;
    @InjectView(R.id.bet_type_limits) public ListView betTypeLimits;

    @Inject
    User mPlayer;

    @Inject Bus mBus;

    private GameInfo gameInfo;

    /**
     * Selected lobby table. Tables 1 to 3 and 51 to 53 also pull in their partners, tables 101 to
     * 103 and 501 to 503.
     */
    private int tableID;

    public static LobbyLimitSelector newInstance(GameInfo gameInfo, int tableID) {
        LobbyLimitSelector dialog = new LobbyLimitSelector();
        dialog.gameInfo = gameInfo;
        dialog.tableID = tableID;
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Dialog dialog = getDialog();
        dialog.setTitle(getString(R.string.title_dialog_limit));
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        View v =  inflater.inflate(R.layout.fragment_limit_selector, container, false);

        // Views are bound first, then the activity injects mPlayer and mBus. Both steps must
        // finish before the lines below use limitPicker, betTypeLimits and mPlayer.
        ButterKnife.inject(this, v);

        ((BaseActivity)getActivity()).inject(this);

        // The spinner is always hidden, so the list is the only way to choose a limit.
        limitPicker.setVisibility(View.GONE);

        // The partner table is added first so its heading and ranges appear above the selected
        // table's. Table 2 lists 102 then 2, and table 52 lists 502 then 52.
        ArrayList<TableLimit> tableLimit = new ArrayList<>();
        if (tableID >= 1 && tableID <= 3) {
            tableLimit.add(mPlayer.findTableLimit(tableID + 100));
        } else if (tableID >= 51 && tableID <= 53) {
            tableLimit.add(mPlayer.findTableLimit(tableID + 450));
        }
        tableLimit.add(mPlayer.findTableLimit(tableID));
        if (tableLimit != null) {

            betTypeLimits.setAdapter(new LimitPickerAdapter(tableLimit));

        }
        else
            Log.d("Limiter", "Not limit...");

        // The adapter supplies each row as a BetTypeLimit.
        betTypeLimits.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Object item = parent.getItemAtPosition(position);
                if (item != null && item instanceof BetTypeLimit) {
                    BetTypeLimit limit = (BetTypeLimit)item;
                    // Heading rows carry a code and table of -1, so only range rows post. For
                    // those rows the event's code is the Limit id.
                    if (limit.code > 0 && limit.table > 0) {
                        mBus.post(new LimitSelectedEvent(limit.code, limit.table));
                        getDialog().dismiss();
                    }
                }
            }
        });

        return v;
    }

    @Override
    public void onStart() {
        super.onStart();

        Point size = new Point();
        this.getActivity().getWindowManager().getDefaultDisplay().getSize(size);

        // Landscape uses 55% of the width and 80% of the height, portrait 95% and 50%. On a 1920
        // by 1080 landscape display that gives 1056 by 864 pixels.
        if (Configuration.landscapeOrientation())
            this.getDialog().getWindow().setLayout((int) (size.x * 0.55), (int) (size.y * 0.8));
        else
            this.getDialog().getWindow().setLayout((int) (size.x * 0.95), (int) (size.y * 0.5));
    }

    /**
     * Flattens the table limits into one list: a heading row for each table that has limits,
     * followed by one row per Limit. An empty name marks a row as a range row, for both getView
     * and isEnabled.
     */
    private class LimitPickerAdapter extends  BaseAdapter {
        protected ArrayList<BetTypeLimit> typeLimits;
        private final ArrayList<TableLimit> tableLimit;

        public LimitPickerAdapter(ArrayList<TableLimit> tableLimit) {
            this.tableLimit = tableLimit;
            this.typeLimits = new ArrayList<>();
            for (TableLimit table : tableLimit) {
                Log.d("LIMIT : ", "table : "+table.table);
                // Without a game title resource the heading stays "Table" with no suffix. Tables
                // above 100 (102 and 502 alike) get the no-commission suffix, tables 1 to 3 and 51
                // to 53 get the commission suffix, and other tables keep the plain title.
                int resID = Configuration.gameTitle(table.table);
                String title = "Table";
                if (resID > 0) {
                    title = getString(resID);
                    if (table.table > 100) {
                        title += (" " + getString(R.string.no_commission_baccarat));
                    } else if ((table.table >= 1 && table.table <= 3) || (table.table >= 51 && table.table <= 53)) {
                        title += (" " + getString(R.string.commission_baccarat));
                    }
                }
                // A table with no limits adds no heading.
                if (table.limits.size() > 0)
                    this.typeLimits.add(createRow(title, -1, -1, -1,-1));
                for(Limit limit : table.limits)
                    this.typeLimits.add(createRow("", limit.min, limit.max, limit.id, table.table));
            }
        }

        /**
         * Heading rows use -1 for min, max, id and table.
         */
        protected BetTypeLimit createRow(String name, double min, double max, int id, int table) {
            BetTypeLimit limit = new BetTypeLimit();
            limit.table = table;
            limit.code = id;
            limit.min = min;
            limit.max = max;
            limit.name = name;
            return limit;
        }

        @Override
        public int getCount() {
            return this.typeLimits.size();
        }

        @Override
        public Object getItem(int i) {
            return this.typeLimits.get(i);
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            TextView v = null;
            BetTypeLimit limit = this.typeLimits.get(i);
            // Range rows show min and max formatted by Configuration.formatDecimal and joined by a
            // dash; headings use the side-menu layout.
            if (limit.name.equals("")) {
                v = (TextView) getActivity().getLayoutInflater().inflate(R.layout.view_limit_picker_item, null);
                v.setText(String.format("%s - %s",
                        Configuration.formatDecimal(limit.min, true),
                        Configuration.formatDecimal(limit.max, true)));
            }
            else {
                v = (TextView) getActivity().getLayoutInflater().inflate(R.layout.view_side_menu_not_icon, null);
                v.setText(limit.name);
            }

            v.setGravity(Gravity.CENTER_VERTICAL | Gravity.CENTER_HORIZONTAL);
            return v;
        }

        /**
         * Only range rows are enabled, so tapping a heading never reaches the item click listener.
         */
        @Override
        public boolean isEnabled(int position) {
            BetTypeLimit limit = this.typeLimits.get(position);
            return limit.name.equals("");
        }
    }
}
