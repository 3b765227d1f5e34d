/*
 * A dialog that lets the player pick a betting limit for one table and lists the per-bet limits of
 * that table's game. onCreateView binds the views, gets User and Bus from the hosting
 * BaseActivity, fills the spinner from the user's table limits with the stored choice preselected,
 * and posts a ChangeLimitEvent whenever a different entry is picked. listLimits then picks one of
 * three list adapters by table id: a plain min–max list, a roulette list with a header block, or a
 * sic bo list with a shorter header. onStart sizes the window to a share of the screen that
 * depends on orientation.
 */
package gameplay.casinomobile.controls;

import android.app.Dialog;
import android.graphics.Point;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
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
import gameplay.casinomobile.events.ChangeLimitEvent;
import gameplay.casinomobile.utils.Configuration;

import java.util.ArrayList;

import javax.inject.Inject;

public class LimitSelector extends DialogFragment{

    /**
     * gameInfo is set directly and must be non-null, because onCreateView reads its tableId. A
     * dialog that the system rebuilds takes the player's current game instead.
     */
    public static LimitSelector newInstance(GameInfo gameInfo){
        LimitSelector selector = new LimitSelector();
        selector.gameInfo = gameInfo;
        return selector;
    }

    @InjectView(R.id.limit_picker)
    public Spinner limitPicker;
    @InjectView(R.id.bet_type_limits)
    public ListView betTypeLimits;

    private GameInfo gameInfo;

    /**
     * Index last shown in the spinner; the listener compares against it, so a callback for the
     * current index posts nothing.
     */
    int selection = 0;

    /**
     * Both are filled by the activity's inject call in onCreateView and stay null until then.
     */
    @Inject User mPlayer;
    @Inject Bus mBus;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // getDialog is dereferenced directly, so the fragment must be shown as a dialog.
        final Dialog dialog = getDialog();

        dialog.setTitle(getString(R.string.title_dialog_limit));
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        View rootView = inflater.inflate(R.layout.fragment_limit_selector, container, false);
        ButterKnife.inject(this, rootView);

        ((BaseActivity)getActivity()).inject(this);
        if (gameInfo == null) {
            gameInfo = mPlayer.currentGame;
        }

        final int tableId = gameInfo.tableId;

        final TableLimit tableLimit = mPlayer.findTableLimit(tableId);
        final Limit selectedLimit = mPlayer.findSelectedLimit(tableId);
        limitPicker.setAdapter(new LimitPickerAdapter(tableLimit));
        // Linear search by id for the stored limit; if nothing matches, the first entry stays
        // selected. For ids [3, 7, 9] with 7 stored, selection becomes 1.
        int selection = 0;
        for (int i = 0; i < tableLimit.limits.size(); ++i){
            Limit limit = tableLimit.limits.get(i);
            if (limit.id == selectedLimit.id){
                selection = i;
                break;
            }
        }
        limitPicker.setSelection(selection);
        this.selection = selection;

        limitPicker.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener(){

            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int pos, long id){
                // Only a real change posts; the event carries the table id and the Limit object
                // now selected.
                if (pos != LimitSelector.this.selection){
                    LimitSelector.this.selection = pos;
                    mBus.post(new ChangeLimitEvent(tableId, (Limit)(limitPicker.getSelectedItem())));
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent){
            }
        });

        listLimits(gameInfo);

        return rootView;
    }

    @Override
    public void onStart() {
        super.onStart();

        Point size = new Point();
        getActivity().getWindowManager().getDefaultDisplay().getSize(size);
        // Landscape 1920×1080 gives 1536×864; portrait 1080×1920 gives 1026×960.
        if (Configuration.landscapeOrientation()){
            getDialog().getWindow().setLayout((int)((double)size.x * 0.8), (int)((double)size.y * 0.8));
        }
        else{
            getDialog().getWindow().setLayout((int)((double)size.x * 0.95), (int)((double)size.y * 0.5));
        }
    }

    public void listLimits(GameInfo gameInfo){
        // Sic bo tables
        if (gameInfo.tableId == 5 || gameInfo.tableId == 9
                || gameInfo.tableId == 11 || gameInfo.tableId == 12
                || gameInfo.tableId == 55 || gameInfo.tableId == 59
                || gameInfo.tableId == 61 || gameInfo.tableId == 62){

            betTypeLimits.setAdapter(new SicboBetTypeLimitsAdapter(gameInfo.betTypeLimits));
        }
        // Roulette tables
        else if (gameInfo.tableId == 6 || gameInfo.tableId == 56
                || gameInfo.tableId == 66){

            betTypeLimits.setAdapter(new RouletteBetTypeLimitsAdapter(gameInfo.betTypeLimits));
        }
        else{
            // Every other table id gets the plain list showing both min and max for each bet type.
            betTypeLimits.setAdapter(new BetTypeLimitsAdapter(gameInfo.betTypeLimits));
        }
    }

    private class BetTypeLimitsAdapter extends BaseAdapter{

        private final BetTypeLimit[] typeLimits;

        public BetTypeLimitsAdapter(BetTypeLimit[] typeLimits){
            this.typeLimits = typeLimits;
        }

        @Override
        public int getCount(){
            return typeLimits.length;
        }

        @Override
        public Object getItem(int position){
            return typeLimits[position];
        }

        @Override
        public long getItemId(int position){
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent){
            // Row views are recycled through convertView, so each call rewrites both texts.
            View view = convertView;
            if (view == null){
                LayoutInflater inflater = getActivity().getLayoutInflater();
                view = inflater.inflate(R.layout.view_bettype_limit, null);
            }

            BetTypeLimit limit = typeLimits[position];
            // A code with no name of its own shows the name the server gave it.
            int nId = gameInfo.codeToName(limit.code);
            ((TextView)view.findViewById(R.id.bet_type_name)).setText(nId == -1 ? limit.name : getString(nId));
            ((TextView)view.findViewById(R.id.bet_type_limit)).setText(String.format("%s - %s", Configuration.formatDecimal(limit.min, true), Configuration.formatDecimal(limit.max, true)));
            return view;
        }
    }

    private class RouletteBetTypeLimitsAdapter extends BaseAdapter{

        /**
         * Rows are built once in the constructor and read by position afterwards.
         */
        protected ArrayList<BetTypeLimit> typeLimits;

        /**
         * Leaves typeLimits unset; a subclass using this constructor must assign the list itself.
         */
        public RouletteBetTypeLimitsAdapter(){
        }

        public RouletteBetTypeLimitsAdapter(BetTypeLimit[] typeLimits){
            this.typeLimits = new ArrayList<BetTypeLimit>();

            //header
            this.typeLimits.add(createRow(getString(R.string.min_per_bet), typeLimits[0].min, typeLimits[0].min));
            // Total max per hand is the first entry's min times 1000, so a min of 10 shows 10000.
            // Both header rows read element 0, so the array must not be empty.
            this.typeLimits.add(createRow(getString(R.string.total_max_per_hand), typeLimits[0].min, typeLimits[0].min * 1000));
            //end of header

            this.typeLimits.add(createRow(getString(R.string.max_per_bet), -1, -1));

            // Only codes with a name of their own get a row; unnamed ones are dropped, unlike in
            // the plain list.
            for (BetTypeLimit limit : typeLimits){
                int nId = gameInfo.codeToName(limit.code);
                if (nId != -1){
                    this.typeLimits.add(createRow(getString(nId), limit.min, limit.max));
                }
            }
        }

        /**
         * Builds a display-only row with no code set. A max of -1 marks a label row.
         */
        protected BetTypeLimit createRow(String name, double min, double max){
            BetTypeLimit bet = new BetTypeLimit();
            bet.table = gameInfo.tableId;
            bet.min = min;
            bet.max = max;
            bet.name = name;
            return bet;
        }

        @Override
        public int getCount(){
            return typeLimits.size();
        }

        @Override
        public Object getItem(int position){
            return typeLimits.get(position);
        }

        @Override
        public long getItemId(int position){
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent){
            View view = convertView;
            if (view == null){
                LayoutInflater inflater = getActivity().getLayoutInflater();
                view = inflater.inflate(R.layout.view_bettype_limit, null);
            }

            BetTypeLimit limit = typeLimits.get(position);
            ((TextView)view.findViewById(R.id.bet_type_name)).setText(limit.name);
            // A -1 max leaves the value blank. Other rows show only their max, which for the
            // min-per-bet row is its min, because it was built with min twice.
            if (limit.max == -1){
                ((TextView)view.findViewById(R.id.bet_type_limit)).setText("");
            }
            else{
                ((TextView)view.findViewById(R.id.bet_type_limit)).setText(String.format("%s", Configuration.formatDecimal(limit.max, true)));
            }
            return view;
        }
    }

    /**
     * Same rows as roulette without the total-max-per-hand header: min per bet, the max-per-bet
     * label, then the named codes.
     */
    private class SicboBetTypeLimitsAdapter extends RouletteBetTypeLimitsAdapter{

        public SicboBetTypeLimitsAdapter(BetTypeLimit[] typeLimits){
            // Uses the no-arg constructor so that the parent does not build the roulette header
            // first.
            super();

            this.typeLimits = new ArrayList<BetTypeLimit>();

            //header
            this.typeLimits.add(createRow(getString(R.string.min_per_bet), typeLimits[0].min, typeLimits[0].min));
            //end of header

            this.typeLimits.add(createRow(getString(R.string.max_per_bet), -1, -1));

            for (BetTypeLimit limit : typeLimits){
                int nId = gameInfo.codeToName(limit.code);
                if (nId != -1){
                    this.typeLimits.add(createRow(getString(nId), limit.min, limit.max));
                }
            }
        }
    }

    private class LimitPickerAdapter extends BaseAdapter{

        private final TableLimit tableLimit;

        public LimitPickerAdapter(TableLimit tableLimit){
            this.tableLimit = tableLimit;
        }

        @Override
        public int getCount(){
            // Spinner positions follow the table limit's list order, the same indexes the search
            // in onCreateView uses.
            return tableLimit.limits.size();
        }

        @Override
        public Object getItem(int position){
            return tableLimit.limits.get(position);
        }

        @Override
        public long getItemId(int position){
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent){
            // Casting convertView means the item layout's root must be a TextView.
            TextView view = (TextView)convertView;
            if (view == null){
                LayoutInflater inflater = getActivity().getLayoutInflater();
                view = (TextView)inflater.inflate(R.layout.view_limit_picker_item, null);

            }

            Limit limit = tableLimit.limits.get(position);
            view.setText(String.format("%s - %s", Configuration.formatDecimal(limit.min, true), Configuration.formatDecimal(limit.max, true)));
            return view;
        }
    }
}
