/*
 * Shows the details of one betting history record inside a ViewPager: a game-specific header view
 * above a list of the single bets in that round. The page comes from newInstance and binds its
 * views in onCreateView. showHistory then picks a header class from the record's gameId and
 * empties any old bet list, and listDetial installs a new adapter for the bet rows. listDetial
 * reads the gameId saved by showHistory, so showHistory must run first. Every header and every bet
 * row computes win or loss as returnAmount minus betAmount and colours it the same way.
 */
package gameplay.casinomobile.controls.history;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.format.Time;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.HeaderViewListAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import gameplay.casinomobile.R;
import gameplay.casinomobile.controls.cards.CardsHolder;
import gameplay.casinomobile.controls.textfields.DecimalField;
import gameplay.casinomobile.domains.BaccaratResult;
import gameplay.casinomobile.domains.ColordiceResult;
import gameplay.casinomobile.domains.DragonTigerResult;
import gameplay.casinomobile.domains.FantanResult;
import gameplay.casinomobile.domains.SevenUpResult;
import gameplay.casinomobile.domains.SicboResult;
import gameplay.casinomobile.domains.ThreepicturesResult;
import gameplay.casinomobile.domains.messages.BundleResult;
import gameplay.casinomobile.domains.messages.History;
import gameplay.casinomobile.games.BetTypes;
import gameplay.casinomobile.utils.Configuration;

import java.math.BigDecimal;

/**
 * Each header is an inner LinearLayout that fills itself from a History in its constructor; the
 * fragment only swaps which header sits in detailHeader.
 */
public class HistoryDetailPage extends Fragment {
    
    /**
     * Keeps the pager so that a tap on the header can send it back to page 0. A page that the
     * system rebuilds takes the pager it is shown in.
     */
    public static HistoryDetailPage newInstance(ViewPager pager) {
        HistoryDetailPage detail = new HistoryDetailPage();
        detail.mPager = pager;
        return detail;
    }
    
    /**
     * Null until newInstance or onCreateView sets it; only the header's click listener reads it.
     */
    ViewPager mPager;
    
    /**
     * Holds at most one game header at a time, because addHeader empties it before adding.
     */
    @InjectView(R.id.detail_header)
    FrameLayout detailHeader;
    
    /**
     * Gets one extra header row in onCreateView, so getAdapter returns a HeaderViewListAdapter
     * wrapper rather than a BundleResultAdapter.
     */
    @InjectView(R.id.bundle_results)
    ListView bundleResults;
    
    /**
     * Set by showHistory and read by listDetial for its gameId; null until showHistory runs.
     */
    private History history;
    
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        // attachToRoot is false because the fragment returns this view and the host adds it to the
        // container itself.
        View v = inflater.inflate(R.layout.view_history_detail, container, false);
        // Fills detailHeader and bundleResults through HistoryDetailPage$$ViewInjector; a missing
        // id throws IllegalStateException here, before the listener below is set.
        ButterKnife.inject(this, v);
        // The fallback cast assumes the page's container is the ViewPager itself; any other parent
        // type makes it throw ClassCastException.
        if (mPager == null)
            mPager = (ViewPager) container;
        
        detailHeader.setOnClickListener(new View.OnClickListener() {
            
            @Override
            public void onClick(View v) {
                // Returns the pager to its first page, whichever page this fragment occupies.
                mPager.setCurrentItem(0);
            }
        });
        // The header row is added before any adapter exists, so each later setAdapter in
        // listDetial wraps the BundleResultAdapter in a HeaderViewListAdapter, which the cast in
        // showHistory relies on.
        bundleResults.addHeaderView(inflater.inflate(R.layout.view_bundle_result_header, null, false));
        return v;
    }
    
    /**
     * Needs onCreateView to have run, since detailHeader and bundleResults are used here; the
     * record is stored before anything else so that a later listDetial can read it.
     */
    public void showHistory(History data) {
        history = data;
        // Ids 1 and 101 both use BaccaratHeader; each other listed id has its own header class.
        // Any id not listed, such as 8, adds no header, so whatever header was shown before stays
        // in place.
        if (data.gameId == 1 || data.gameId == 101) {
            addHeader(new BaccaratHeader(getActivity(), data));
        } else if (data.gameId == 2) {
            addHeader(new DragonTigerHeader(getActivity(), data));
        } else if (data.gameId == 5) {
            addHeader(new SevenUpHeader(getActivity(), data));
        } else if (data.gameId == 4) {
            addHeader(new RouletteHeader(getActivity(), data));
        } else if (data.gameId == 3) {
            addHeader(new SicboHeader(getActivity(), data));
        } else if (data.gameId == 6) {
            addHeader(new ThreepicturesHeader(getActivity(), data));
        } else if (data.gameId == 7) {
            addHeader(new ColordiceHeader(getActivity(), data));
        } else if (data.gameId == 9) {
            addHeader(new TambolaHeader(getActivity(), data));
        } else if (data.gameId == 10) {
            addHeader(new FantanHeader(getActivity(), data));
        }
        
        // Before the first listDetial the list has no adapter and getAdapter returns null, so
        // nothing is cleared. After that, the wrapped BundleResultAdapter is emptied so the
        // previous record's bets do not show under the new header until listDetial supplies new
        // rows.
        HeaderViewListAdapter adapter = ((HeaderViewListAdapter) bundleResults.getAdapter());
        if (adapter != null)
            ((BundleResultAdapter)adapter.getWrappedAdapter()).clear();
    }
    
    /**
     * Removing first keeps a single header; calling showHistory twice replaces the header instead
     * of stacking two.
     */
    private void addHeader(View header) {
        detailHeader.removeAllViews();
        detailHeader.addView(header);
    }
    
    /**
     * Builds a fresh adapter on every call using the gameId saved by showHistory; a call before
     * showHistory throws NullPointerException on history. The array is stored as passed and must
     * not be null, since getCount reads its length.
     */
    public void listDetial(BundleResult[] results) {
        bundleResults.setAdapter(new BundleResultAdapter(history.gameId, results));
    }
    
    /**
     * Turns each BundleResult into a BundleResultItem row showing bet name, bet amount and
     * win/loss; gameID decides whether the name is looked up by the bet's type or by its code.
     */
    class BundleResultAdapter extends BaseAdapter {

        /**
         * Rows in display order, one per element; clear swaps in an empty array.
         */
        BundleResult[] mResults;
        /**
         * Fixed for the life of the adapter; listDetial makes a new adapter whenever the record
         * changes.
         */
        int gameID;
        
        public BundleResultAdapter(int gameID, BundleResult[] results) {
            this.gameID = gameID;
            mResults = results;
        }
        
        @Override
        public int getCount() {
            // Counts bet rows only; the list's own header row is added on top of this by the
            // wrapping adapter.
            return mResults.length;
        }

        @Override
        public Object getItem(int position) {
            return mResults[position];
        }

        @Override
        public long getItemId(int position) {
            // Position serves as the id, so ids are not stable once the array is replaced.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Recycled rows come only from this adapter, which only returns BundleResultItem
            // views, so the cast holds; a null convertView means a new row has to be built.
            BundleResultItem item = (BundleResultItem) convertView;
            if (item == null)
                item = new BundleResultItem(getActivity());
            
            // getItem indexes the array directly, so position must be below getCount.
            BundleResult result = (BundleResult) getItem(position);
            
            // these games name their bets by type, the others by code
            if (gameID == 4 || 
                    gameID == 3 || 
                    gameID == 6 ||
                    gameID == 7 ||
                    gameID == 10 ||
                    gameID == 9)
                item.betTypeName.setText(BetTypes.findTypes(gameID).typeToName(result.type));
            else
                item.betTypeName.setText(BetTypes.findTypes(gameID).codeToName(result.code).intValue());
            // The bet amount is shown as stored; the row's win or loss is derived from it next.
            item.betAmount.setDecimal(result.betAmount);
            // Net result of the bet: a bet of 100 that returned 250 gives 150, and a bet of 100
            // that returned 0 gives -100.
            BigDecimal wl = result.returnAmount.subtract(result.betAmount);
            item.winLose.setDecimal(wl);
            // Zero counts with wins, so a bet returned in full (wl 0) takes the player colour;
            // only a strict loss takes the banker colour.
            if (wl.compareTo(BigDecimal.ZERO) >= 0)
                item.winLose.setTextColor(getResources().getColor(R.color.player));
            else
                item.winLose.setTextColor(getResources().getColor(R.color.banker));
            return item;
        }
        
        /**
         * An empty array rather than null keeps getCount working; notifyDataSetChanged makes the
         * list redraw without the old rows.
         */
        public void clear() {
            mResults = new BundleResult[0];
            notifyDataSetChanged();
        }
    }
    
    /**
     * Inflates the same layout as SicboHeader but builds its result from data.cards rather than
     * data.result and draws the dice with the colordice images.
     */
    class ColordiceHeader extends LinearLayout {

        @InjectView(R.id.result_icon)
        ImageView resultIcon;
        @InjectView(R.id.total_label)
        TextView totalLabel;
        @InjectView(R.id.bet_no)
        TextView betNo;
        @InjectView(R.id.game_code)
        TextView gameCode;
        @InjectView(R.id.date)
        TextView date;
        @InjectView(R.id.win_lose)
        DecimalField winLose;
        @InjectView(R.id.dice1)
        ImageView dice1;
        @InjectView(R.id.dice2)
        ImageView dice2;
        @InjectView(R.id.dice3)
        ImageView dice3;
        
        public ColordiceHeader(Context context, History data) {
            super(context);
            inflate(context, R.layout.view_history_detail_sicbo, this);
            // inject(this) searches the header's own children, so it must come after inflate has
            // added them.
            ButterKnife.inject(this);
            
            // A record id of 512 shows as "No. 512".
            betNo.setText("No. " + String.valueOf(data.id));
            // The time is interpreted in Configuration.TIME_ZONE rather than the device zone; the
            // format prints day/month/two-digit year followed by 24-hour hours and minutes.
            Time time = new Time(Configuration.TIME_ZONE);
            time.set(data.createTime);
            date.setText("At " + time.format("%d/%m/%y %H:%M"));
            // A shoeIndex of 3 and roundIndex of 17 show as "Code 3 - 17".
            gameCode.setText(String.format("Code %s - %s", data.shoeIndex, data.roundIndex));
            
            // Same net amount as a bet row, summed over the whole record: returnAmount minus
            // betAmount, with zero taking the win colour.
            BigDecimal wl = data.returnAmount.subtract(data.betAmount);
            winLose.setDecimal(wl);
            if (wl.compareTo(BigDecimal.ZERO) >= 0)
                winLose.setTextColor(getResources().getColor(R.color.player));
            else
                winLose.setTextColor(getResources().getColor(R.color.banker));
            
            // The result is parsed from the cards string; its total feeds the label below.
            ColordiceResult result = new ColordiceResult(data.cards);
            totalLabel.setText("" + result.total);
            // Only the small case sets an icon; in any other case result_icon keeps whatever the
            // layout gives it.
            if (result.small())
                resultIcon.setImageResource(R.drawable.history_small_icon);
            
            // Each image name is built from one die value, so a die of 4 gives colordice_num4;
            // getIdentifier returns 0 when no drawable has that name.
            dice1.setImageResource(getResources().getIdentifier("colordice_num" + result.getDice(0), "drawable", getContext().getPackageName()));
            dice2.setImageResource(getResources().getIdentifier("colordice_num" + result.getDice(1), "drawable", getContext().getPackageName()));
            dice3.setImageResource(getResources().getIdentifier("colordice_num" + result.getDice(2), "drawable", getContext().getPackageName()));
        }
    }
    
    /**
     * Reuses the roulette layout; its only game-specific part is the result image.
     */
    class TambolaHeader extends LinearLayout {
        
        @InjectView(R.id.result_icon)
        ImageView resultIcon;
        @InjectView(R.id.win_lose)
        DecimalField winLose;
        @InjectView(R.id.bet_no)
        TextView betNo;
        @InjectView(R.id.game_code)
        TextView gameCode;
        @InjectView(R.id.date)
        TextView date;
        
        public TambolaHeader(Context context, History data) {
            super(context);
            inflate(context, R.layout.view_history_detail_roulette, this);
            ButterKnife.inject(this);
            
            betNo.setText("No. " + String.valueOf(data.id));
            Time time = new Time(Configuration.TIME_ZONE);
            time.set(data.createTime);
            date.setText("At " + time.format("%d/%m/%y %H:%M"));
            gameCode.setText(String.format("Code %s - %s", data.shoeIndex, data.roundIndex));
            
            BigDecimal wl = data.returnAmount.subtract(data.betAmount);
            winLose.setDecimal(wl);
            if (wl.compareTo(BigDecimal.ZERO) >= 0)
                winLose.setTextColor(getResources().getColor(R.color.player));
            else
                winLose.setTextColor(getResources().getColor(R.color.banker));
            
            // The drawable name comes straight from data.result, so a result of 42 looks up
            // tambola_num42; getIdentifier returns 0 when there is no such drawable.
            int resID = getResources().getIdentifier("tambola_num" + data.result, "drawable", getContext().getPackageName());
            resultIcon.setImageResource(resID);
        }
    }
    
    /**
     * Shows the fantan total, a result icon, a large fan image and, for lucky numbers 1 to 12, a
     * dice image.
     */
    class FantanHeader extends LinearLayout {
        
        @InjectView(R.id.result_icon)
        ImageView resultIcon;
        @InjectView(R.id.total_label)
        TextView totalLabel;
        @InjectView(R.id.bet_no)
        TextView betNo;
        @InjectView(R.id.game_code)
        TextView gameCode;
        @InjectView(R.id.date)
        TextView date;
        @InjectView(R.id.win_lose)
        DecimalField winLose;
        @InjectView(R.id.fan)
        ImageView fan;
        @InjectView(R.id.dice)
        ImageView dice;
        
        public FantanHeader(Context context, History data) {
            super(context);
            inflate(context, R.layout.view_history_detail_fantan, this);
            ButterKnife.inject(this);
            
            betNo.setText("No. " + String.valueOf(data.id));
            Time time = new Time(Configuration.TIME_ZONE);
            time.set(data.createTime);
            date.setText("At " + time.format("%d/%m/%y %H:%M"));
            gameCode.setText(String.format("Code %s - %s", data.shoeIndex, data.roundIndex));
            
            BigDecimal wl = data.returnAmount.subtract(data.betAmount);
            winLose.setDecimal(wl);
            if (wl.compareTo(BigDecimal.ZERO) >= 0)
                winLose.setTextColor(getResources().getColor(R.color.player));
            else
                winLose.setTextColor(getResources().getColor(R.color.banker));
            
            // Built from data.result and then given data.cards, and cards is assigned before any
            // getter below reads the result.
            FantanResult result = new FantanResult(data.result);
            result.cards = data.cards;
            totalLabel.setText("" + result.getTotalValue());
            // tie is tested before small, so a tie shows the tie icon even where small would also
            // hold; if neither holds, the layout's icon stays.
            if (result.tie())
                resultIcon.setImageResource(R.drawable.history_tie_icon);
            else if (result.small())
                resultIcon.setImageResource(R.drawable.history_small_icon);
            
            // A fan value of 3 gives the drawable name fantan_num3_large.
            fan.setImageResource(getResources().getIdentifier("fantan_num" + result.fan() + "_large", "drawable", getContext().getPackageName()));
            
            // The range check keeps the name between colordice_num1 and colordice_num12; any other
            // lucky number leaves the dice image as the layout sets it.
            if (data.luckyNumber >= 1 && data.luckyNumber <= 12) {
	            int resID = getResources().getIdentifier("colordice_num" + data.luckyNumber, "drawable", getContext().getPackageName());
	            dice.setImageResource(resID);
            }
        }
    }
    
    
    /**
     * Shows four card hands, three players and a dealer, each with a label; unlike the other
     * headers it has no result icon.
     */
    class ThreepicturesHeader extends LinearLayout {
        
        @InjectView(R.id.p1_cards)
        CardsHolder p1_cards;
        @InjectView(R.id.p1_cards_label)
        TextView p1_cards_label;
        @InjectView(R.id.p2_cards)
        CardsHolder p2_cards;
        @InjectView(R.id.p2_cards_label)
        TextView p2_cards_label;
        @InjectView(R.id.p3_cards)
        CardsHolder p3_cards;
        @InjectView(R.id.p3_cards_label)
        TextView p3_cards_label;
        @InjectView(R.id.p4_cards)
        CardsHolder p4_cards;
        @InjectView(R.id.p4_cards_label)
        TextView p4_cards_label;
        @InjectView(R.id.bet_no)
        TextView betNo;
        @InjectView(R.id.game_code)
        TextView gameCode;
        @InjectView(R.id.date)
        TextView date;
        @InjectView(R.id.win_lose)
        DecimalField winLose;
        
        public ThreepicturesHeader(Context context, History data) {
            super(context);
            inflate(context, R.layout.view_history_detail_threepictures, this);
            ButterKnife.inject(this);
            
            betNo.setText("No. " + String.valueOf(data.id));
            // result is used only for the three player label colours further down.
            ThreepicturesResult result = new ThreepicturesResult(data.result);
            // data.cards holds four hands joined by '#', so "a#b#c#d" gives arr[0] to arr[3];
            // fewer than four parts throws ArrayIndexOutOfBoundsException below.
            String[] arr = data.cards.split("#");
            // Index i feeds both the holder and the label of hand i+1; index 3 is the dealer's
            // hand.
            p1_cards.show(History.parseCards(arr[0]));
            p2_cards.show(History.parseCards(arr[1]));
            p3_cards.show(History.parseCards(arr[2]));
            p4_cards.show(History.parseCards(arr[3]));
            p1_cards_label.setText("P1: " + ThreepicturesResult.stringify(context, arr[0], true));
            p1_cards_label.setTextColor(result.getTextColor(context, 1));
            p2_cards_label.setText("P2: " + ThreepicturesResult.stringify(context, arr[1], true));
            p2_cards_label.setTextColor(result.getTextColor(context, 2));
            p3_cards_label.setText("P3: " + ThreepicturesResult.stringify(context, arr[2], true));
            p3_cards_label.setTextColor(result.getTextColor(context, 3));
            // The dealer label gets no colour from result and keeps the layout's text colour.
            p4_cards_label.setText("D: " + ThreepicturesResult.stringify(context, arr[3], true));
            // Date and code are filled after the hands; the time uses the configured zone, as in
            // the other headers.
            Time time = new Time(Configuration.TIME_ZONE);
            time.set(data.createTime);
            date.setText("At " + time.format("%d/%m/%y %H:%M"));
            gameCode.setText(String.format("Code %s - %s", data.shoeIndex, data.roundIndex));
            
            // A negative net shows in the banker colour; zero and above show in the player colour.
            BigDecimal wl = data.returnAmount.subtract(data.betAmount);
            winLose.setDecimal(wl);
            if (wl.compareTo(BigDecimal.ZERO) >= 0)
                winLose.setTextColor(getResources().getColor(R.color.player));
            else
                winLose.setTextColor(getResources().getColor(R.color.banker));
        }
        
    }
    
    /**
     * Shows the three dice, their total and an icon for a triple or a small result.
     */
    class SicboHeader extends LinearLayout {

        @InjectView(R.id.result_icon)
        ImageView resultIcon;
        @InjectView(R.id.total_label)
        TextView totalLabel;
        @InjectView(R.id.bet_no)
        TextView betNo;
        @InjectView(R.id.game_code)
        TextView gameCode;
        @InjectView(R.id.date)
        TextView date;
        @InjectView(R.id.win_lose)
        DecimalField winLose;
        @InjectView(R.id.dice1)
        ImageView dice1;
        @InjectView(R.id.dice2)
        ImageView dice2;
        @InjectView(R.id.dice3)
        ImageView dice3;

        public SicboHeader(Context context, History data) {
            super(context);
            inflate(context, R.layout.view_history_detail_sicbo, this);
            ButterKnife.inject(this);
            
            betNo.setText("No. " + String.valueOf(data.id));
            Time time = new Time(Configuration.TIME_ZONE);
            time.set(data.createTime);
            date.setText("At " + time.format("%d/%m/%y %H:%M"));
            gameCode.setText(String.format("Code %s - %s", data.shoeIndex, data.roundIndex));
            
            BigDecimal wl = data.returnAmount.subtract(data.betAmount);
            winLose.setDecimal(wl);
            if (wl.compareTo(BigDecimal.ZERO) >= 0)
                winLose.setTextColor(getResources().getColor(R.color.player));
            else
                winLose.setTextColor(getResources().getColor(R.color.banker));
            
            // Parsed from data.result, unlike ColordiceHeader, which reads data.cards for the same
            // layout.
            SicboResult result = new SicboResult(data.result);
            totalLabel.setText("" + result.total);
            // triple is checked first, so a triple shows the triple icon even where small also
            // holds; otherwise the icon is set only for small.
            if (result.triple())
                resultIcon.setImageResource(R.drawable.history_triple_icon);
            else if (result.small())
                resultIcon.setImageResource(R.drawable.history_small_icon);
            
            // A die of 6 gives the drawable name sicbo_dice6.
            dice1.setImageResource(getResources().getIdentifier("sicbo_dice" + result.getDice(0), "drawable", getContext().getPackageName()));
            dice2.setImageResource(getResources().getIdentifier("sicbo_dice" + result.getDice(1), "drawable", getContext().getPackageName()));
            dice3.setImageResource(getResources().getIdentifier("sicbo_dice" + result.getDice(2), "drawable", getContext().getPackageName()));
        }
    }
    
    /**
     * Shows the winning number as an image on the shared roulette layout.
     */
    class RouletteHeader extends LinearLayout {
        
        @InjectView(R.id.result_icon)
        ImageView resultIcon;
        @InjectView(R.id.win_lose)
        DecimalField winLose;
        @InjectView(R.id.bet_no)
        TextView betNo;
        @InjectView(R.id.game_code)
        TextView gameCode;
        @InjectView(R.id.date)
        TextView date;
        
        public RouletteHeader(Context context, History data) {
            super(context);
            inflate(context, R.layout.view_history_detail_roulette, this);
            ButterKnife.inject(this);
            
            betNo.setText("No. " + String.valueOf(data.id));
            Time time = new Time(Configuration.TIME_ZONE);
            time.set(data.createTime);
            date.setText("At " + time.format("%d/%m/%y %H:%M"));
            gameCode.setText(String.format("Code %s - %s", data.shoeIndex, data.roundIndex));
            
            // Same net amount and colouring as the other headers.
            BigDecimal wl = data.returnAmount.subtract(data.betAmount);
            winLose.setDecimal(wl);
            if (wl.compareTo(BigDecimal.ZERO) >= 0)
                winLose.setTextColor(getResources().getColor(R.color.player));
            else
                winLose.setTextColor(getResources().getColor(R.color.banker));
            // data.result must not be null, since equals is called on it. "0" takes its own
            // drawable, and any other value, such as "17", looks up roulette_17.
            if (data.result.equals("0"))
                resultIcon.setImageResource(R.drawable.roulette_0_small);
            else {
                int resID = getResources().getIdentifier("roulette_" + data.result, "drawable", getContext().getPackageName());
                resultIcon.setImageResource(resID);
            }
        }
    }
    
    /**
     * Reuses the baccarat layout without binding its dice view; the left hand is the player's and
     * the right hand is the banker's.
     */
    class SevenUpHeader extends LinearLayout {
        
        @InjectView(R.id.result_icon)
        ImageView resultIcon;
        @InjectView(R.id.left_cards_label)
        TextView playerCardsLabel;
        @InjectView(R.id.left_cards)
        CardsHolder playerCards;
        @InjectView(R.id.right_cards_label)
        TextView bankerCardsLabel;
        @InjectView(R.id.right_cards)
        CardsHolder bankerCards;
        @InjectView(R.id.bet_no)
        TextView betNo;
        @InjectView(R.id.game_code)
        TextView gameCode;
        @InjectView(R.id.date)
        TextView date;
        @InjectView(R.id.win_lose)
        DecimalField winLose;
        
        public SevenUpHeader(Context context, History data) {
            super(context);
            inflate(context, R.layout.view_history_detail_baccarat, this);
            ButterKnife.inject(this);
            
            // The shared layout's labels are set here; DragonTigerHeader writes its own text into
            // the same views.
            playerCardsLabel.setText(R.string.player_short);
            bankerCardsLabel.setText(R.string.banker_short);
            
            betNo.setText("No. " + String.valueOf(data.id));
            // The banker's cards go to the right-hand holder and the player's cards to the
            // left-hand one.
            bankerCards.show(data.bankerCards());
            playerCards.show(data.playerCards());
            Time time = new Time(Configuration.TIME_ZONE);
            time.set(data.createTime);
            date.setText("At " + time.format("%d/%m/%y %H:%M"));
            gameCode.setText(String.format("Code %s - %s", data.shoeIndex, data.roundIndex));
            
            BigDecimal wl = data.returnAmount.subtract(data.betAmount);
            winLose.setDecimal(wl);
            if (wl.compareTo(BigDecimal.ZERO) >= 0)
                winLose.setTextColor(getResources().getColor(R.color.player));
            else
                winLose.setTextColor(getResources().getColor(R.color.banker));
            
            // The icon comes from data.result, not from the cards shown above.
            SevenUpResult result = new SevenUpResult(data.result);
            // Banker is tested before player; anything else, including a result that is neither,
            // shows the tie icon.
            if (result.isBanker())
                resultIcon.setImageResource(R.drawable.history_banker_icon);
            else if (result.isPlayer())
                resultIcon.setImageResource(R.drawable.history_player_icon);
            else 
                resultIcon.setImageResource(R.drawable.history_tie_icon);
        }
    }
    
    /**
     * Puts dragon on the layout's left side, fed by data.playerCards(), and tiger on the right,
     * fed by data.bankerCards().
     */
    class DragonTigerHeader extends LinearLayout {

        @InjectView(R.id.result_icon)
        ImageView resultIcon;
        @InjectView(R.id.left_cards_label)
        TextView dragonCardsLabel;
        @InjectView(R.id.left_cards)
        CardsHolder dragonCards;
        @InjectView(R.id.right_cards_label)
        TextView tigerCardsLabel;
        @InjectView(R.id.right_cards)
        CardsHolder tigerCards;
        @InjectView(R.id.bet_no)
        TextView betNo;
        @InjectView(R.id.game_code)
        TextView gameCode;
        @InjectView(R.id.date)
        TextView date;
        @InjectView(R.id.win_lose)
        DecimalField winLose;
        
        public DragonTigerHeader(Context context, History data) {
            super(context);
            inflate(context, R.layout.view_history_detail_baccarat, this);
            ButterKnife.inject(this);
            
            betNo.setText("No. " + String.valueOf(data.id));
            tigerCardsLabel.setText(R.string.tiger_short);
            // Tiger takes the banker-side cards and the right-hand views, matching the injector's
            // mapping of the right_cards ids.
            tigerCards.show(data.bankerCards());
            dragonCardsLabel.setText(R.string.dragon_short);
            dragonCards.show(data.playerCards());
            Time time = new Time(Configuration.TIME_ZONE);
            time.set(data.createTime);
            date.setText("At " + time.format("%d/%m/%y %H:%M"));
            gameCode.setText(String.format("Code %s - %s", data.shoeIndex, data.roundIndex));
            
            BigDecimal wl = data.returnAmount.subtract(data.betAmount);
            winLose.setDecimal(wl);
            if (wl.compareTo(BigDecimal.ZERO) >= 0)
                winLose.setTextColor(getResources().getColor(R.color.player));
            else
                winLose.setTextColor(getResources().getColor(R.color.banker));
            
            DragonTigerResult result = new DragonTigerResult(data.result);
            // Dragon is tested before tiger, and anything else falls through to the tie icon.
            if (result.isDragon())
                resultIcon.setImageResource(R.drawable.history_dragon_icon);
            else if (result.isTiger())
                resultIcon.setImageResource(R.drawable.history_tiger_icon);
            else 
                resultIcon.setImageResource(R.drawable.history_tie_icon);
        }
    }
    
    /**
     * Like SevenUpHeader, but it also binds the layout's dice view and shows the lucky number
     * there.
     */
    class BaccaratHeader extends LinearLayout {

        @InjectView(R.id.result_icon)
        ImageView resultIcon;
        @InjectView(R.id.left_cards_label)
        TextView playerCardsLabel;
        @InjectView(R.id.left_cards)
        CardsHolder playerCards;
        @InjectView(R.id.right_cards_label)
        TextView bankerCardsLabel;
        @InjectView(R.id.right_cards)
        CardsHolder bankerCards;
        @InjectView(R.id.bet_no)
        TextView betNo;
        @InjectView(R.id.game_code)
        TextView gameCode;
        @InjectView(R.id.date)
        TextView date;
        @InjectView(R.id.win_lose)
        DecimalField winLose;
        @InjectView(R.id.dice)
        ImageView dice;
        
        public BaccaratHeader(Context context, History data) {
            super(context);
            inflate(context, R.layout.view_history_detail_baccarat, this);
            ButterKnife.inject(this);
            
            playerCardsLabel.setText(R.string.player_short);
            bankerCardsLabel.setText(R.string.banker_short);
            
            betNo.setText("No. " + String.valueOf(data.id));
            // Left holder shows the player's hand and right holder the banker's, matching the
            // labels set just above.
            bankerCards.show(data.bankerCards());
            playerCards.show(data.playerCards());
            Time time = new Time(Configuration.TIME_ZONE);
            time.set(data.createTime);
            date.setText("At " + time.format("%d/%m/%y %H:%M"));
            gameCode.setText(String.format("Code %s - %s", data.shoeIndex, data.roundIndex));
            
            BigDecimal wl = data.returnAmount.subtract(data.betAmount);
            winLose.setDecimal(wl);
            if (wl.compareTo(BigDecimal.ZERO) >= 0)
                winLose.setTextColor(getResources().getColor(R.color.player));
            else
                winLose.setTextColor(getResources().getColor(R.color.banker));
            
            BaccaratResult result = new BaccaratResult(data.result);
            // Banker, then player, then tie as the fallback, so every result sets some icon.
            if (result.isBanker())
                resultIcon.setImageResource(R.drawable.history_banker_icon);
            else if (result.isPlayer())
                resultIcon.setImageResource(R.drawable.history_player_icon);
            else 
                resultIcon.setImageResource(R.drawable.history_tie_icon);
            
            // Only lucky numbers 1 to 12 name a colordice drawable; any other value leaves the
            // dice view as the layout sets it.
            if (data.luckyNumber >= 1 && data.luckyNumber <= 12) {
	            int resID = getResources().getIdentifier("colordice_num" + data.luckyNumber, "drawable", getContext().getPackageName());
	            dice.setImageResource(resID);
            }
        }
    }
    
    
}
