/*
 * Shows a list of bet histories, with one row per History whose layout and contents depend on the
 * game. show wraps the array in an adapter; for each position the adapter builds a fresh row,
 * choosing the row class by gameId. Every row constructor inflates an item layout, binds its view
 * fields through ButterKnife, then fills in the bet number, time, shoe and round code, and a
 * colored win/lose amount. It finishes with game-specific images chosen by building drawable
 * resource names from the result data. The row classes share the layout ids, so several games
 * reuse one layout.
 */
package gameplay.casinomobile.controls.history;

import android.content.Context;
import android.text.format.Time;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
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
import gameplay.casinomobile.domains.messages.History;
import gameplay.casinomobile.utils.Configuration;

import java.math.BigDecimal;

/**
 * Only the two-argument constructor exists, so this view can be created from XML layout inflation,
 * which passes a Context and AttributeSet.
 */
public class HistoriesListView extends ListView {
    public HistoriesListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Each call installs a new adapter over the given array, replacing any earlier list. The array
     * must not be null, because getCount reads its length.
     */
    public void show(History[] histories) {
        this.setAdapter(new HistoryAdapter(histories));
    }

    /**
     * Holds the array it was given without copying it. Count, items and ids all come straight from
     * that array.
     */
    private class HistoryAdapter extends BaseAdapter {
        /**
         * Indexed by list position; changes made to this array elsewhere show up only when the
         * list next asks for rows.
         */
        private final History[] mHistories;

        public HistoryAdapter(History[] histories) {
            this.mHistories = histories;
        }

        @Override
        public int getCount() {
            // An empty array gives a count of zero, so the list shows no rows and no History is
            // ever read.
            return mHistories.length;
        }

        @Override
        public Object getItem(int position) {
            return mHistories[position];
        }

        @Override
        public long getItemId(int position) {
            // The id is just the position, so ids are not stable if the array's order changes.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // convertView is not used, so a new row is inflated and bound every time a position is
            // shown, including when a row scrolls back into view.
            return createHistoryRow(mHistories[position]);
        }

        // Picks the row type by the history's game id.
        private View createHistoryRow(History history) {
            LinearLayout layout;
            // For example, gameId 101 takes the same BaccaratRow as 1, and gameId 9 builds a
            // TambolaRow. An id with no branch, such as 8, throws IllegalArgumentException from
            // inside getView.
            if (history.gameId == 1 || history.gameId == 101)
                layout = new BaccaratRow(getContext(), history);
            else if (history.gameId == 2)
                layout = new DragonTigerRow(getContext(), history);
            else if (history.gameId == 5)
                layout = new SevenUpRow(getContext(), history);
            else if (history.gameId == 4)
                layout = new RouletteRow(getContext(), history);
            else if (history.gameId == 3)
                layout = new SicboRow(getContext(), history);
            else if (history.gameId == 6)
                layout = new ThreepicturesRow(getContext(), history);
            else if (history.gameId == 7)
                layout = new ColordiceRow(getContext(), history);
            else if (history.gameId == 9)
                layout = new TambolaRow(getContext(), history);
            else if (history.gameId == 10)
                layout = new FantanRow(getContext(), history);
            else
                throw new IllegalArgumentException("No support this game.");

            // Every branch that reaches this line has assigned layout, because the final else
            // throws.
            return layout;
        }
    }

    /**
     * Row for gameIds 1 and 101. It fills the shared cards layout with player and banker cards, a
     * result icon, an optional lucky-number image, and the bet details.
     */
    class BaccaratRow extends LinearLayout {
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

        public BaccaratRow(Context context, History data) {
            super(context);

            // inflate adds the layout's children to this row; the injection below finds them by
            // id, so the two steps must stay in this order.
            inflate(context, R.layout.view_histories_item_cards_game, this);
            // Fills every @InjectView field and throws IllegalStateException if the layout lacks
            // any of them. No field below can be null after this returns.
            ButterKnife.inject(this);

            // For an id of 42 the text is "No. 42".
            betNo.setText("No. " + String.valueOf(data.id));

            playerCardsLabel.setText(R.string.player_short);
            playerCards.show(data.playerCards());

            bankerCardsLabel.setText(R.string.banker_short);
            bankerCards.show(data.bankerCards());

            // The time is shown in Configuration.TIME_ZONE, not the device zone. The format is
            // day/month/two-digit year, then 24-hour hour and minute.
            Time time = new Time(Configuration.TIME_ZONE);
            time.set(data.createTime);
            date.setText("At " + time.format("%d/%m/%y %H:%M"));

            // For shoeIndex 12 and roundIndex 34 this reads "Code 12 - 34".
            gameCode.setText(String.format("Code %s - %s", data.shoeIndex, data.roundIndex));

            // The net result is returnAmount minus betAmount; for example 150 - 100 = 50. Both
            // amounts must be non-null, or subtract throws NullPointerException.
            BigDecimal wl = data.returnAmount.subtract(data.betAmount);
            winLose.setDecimal(wl);
            // Zero counts as a win for coloring. A net of 0 or 50 takes R.color.player, and -20
            // takes R.color.banker.
            if (wl.compareTo(BigDecimal.ZERO) >= 0)
                winLose.setTextColor(getResources().getColor(R.color.player));
            else
                winLose.setTextColor(getResources().getColor(R.color.banker));

            // Banker is tested before player, and anything that is neither gets the tie icon.
            BaccaratResult result = new BaccaratResult(data.result);
            if (result.isBanker())
                resultIcon.setImageResource(R.drawable.history_banker_icon);
            else if (result.isPlayer())
                resultIcon.setImageResource(R.drawable.history_player_icon);
            else
                resultIcon.setImageResource(R.drawable.history_tie_icon);

            // Only lucky numbers from 1 to 12 set an image. Any other value, such as 0, leaves
            // dice showing whatever the layout defines.
            if(data.luckyNumber >= 1 && data.luckyNumber <= 12) {
                // The drawable is looked up by a name built at runtime; luckyNumber 7 looks up
                // "colordice_num7" in this app's package.
                int resID = getResources().getIdentifier("colordice_num" + data.luckyNumber, "drawable", getContext().getPackageName());
                dice.setImageResource(resID);
            }
        }
    }

    /**
     * Row for gameId 2. It reuses the shared cards layout with dragon in the left column and tiger
     * in the right.
     */
    class DragonTigerRow extends LinearLayout {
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

        public DragonTigerRow(Context context, History data) {
            super(context);

            inflate(context, R.layout.view_histories_item_cards_game, this);
            ButterKnife.inject(this);

            betNo.setText("No. " + String.valueOf(data.id));

            tigerCardsLabel.setText(R.string.tiger_short);
            // Tiger is filled from bankerCards and, below, dragon from playerCards, so History's
            // banker and player slots carry the tiger and dragon hands.
            tigerCards.show(data.bankerCards());

            dragonCardsLabel.setText(R.string.dragon_short);
            dragonCards.show(data.playerCards());

            Time time = new Time(Configuration.TIME_ZONE);
            time.set(data.createTime);
            date.setText("At " + time.format("%d/%m/%y %H:%M"));

            gameCode.setText(String.format("Code %s - %s", data.shoeIndex, data.roundIndex));

            BigDecimal wl = data.returnAmount.subtract(data.betAmount);
            winLose.setDecimal(wl);
            // Same rule as the other rows: a net of zero or more uses R.color.player, and a
            // negative net uses R.color.banker.
            if (wl.compareTo(BigDecimal.ZERO) >= 0)
                winLose.setTextColor(getResources().getColor(R.color.player));
            else
                winLose.setTextColor(getResources().getColor(R.color.banker));

            // Dragon is tested first, then tiger, and any other result falls through to the tie
            // icon.
            DragonTigerResult result = new DragonTigerResult(data.result);
            if (result.isDragon())
                resultIcon.setImageResource(R.drawable.history_dragon_icon);
            else if (result.isTiger())
                resultIcon.setImageResource(R.drawable.history_tiger_icon);
            else
                resultIcon.setImageResource(R.drawable.history_tie_icon);
        }
    }

    /**
     * Row for gameId 5. It fills the shared cards layout with player and banker cards, a result
     * icon and bet details; it sets no lucky-number image because it has no dice field.
     */
    class SevenUpRow extends LinearLayout {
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

        public SevenUpRow(Context context, History data) {
            super(context);

            inflate(context, R.layout.view_histories_item_cards_game, this);
            ButterKnife.inject(this);

            betNo.setText("No. " + String.valueOf(data.id));

            data.playerCards()[0] = "A7";
            playerCardsLabel.setText(R.string.player_short);
            playerCards.show(data.playerCards());

            bankerCardsLabel.setText(R.string.banker_short);
            bankerCards.show(data.bankerCards());

            Time time = new Time(Configuration.TIME_ZONE);
            time.set(data.createTime);
            date.setText("At " + time.format("%d/%m/%y %H:%M"));

            gameCode.setText(String.format("Code %s - %s", data.shoeIndex, data.roundIndex));

            BigDecimal wl = data.returnAmount.subtract(data.betAmount);
            winLose.setDecimal(wl);
            // A net of zero or more is colored with R.color.player and a negative net with
            // R.color.banker, as in every row here.
            if (wl.compareTo(BigDecimal.ZERO) >= 0)
                winLose.setTextColor(getResources().getColor(R.color.player));
            else
                winLose.setTextColor(getResources().getColor(R.color.banker));

            // Banker is checked before player; any other result shows the tie icon.
            SevenUpResult result = new SevenUpResult(data.result);
            if (result.isBanker())
                resultIcon.setImageResource(R.drawable.history_banker_icon);
            else if (result.isPlayer())
                resultIcon.setImageResource(R.drawable.history_player_icon);
            else
                resultIcon.setImageResource(R.drawable.history_tie_icon);
        }
    }

    /**
     * Row for gameId 4. It shows bet details and a single image for the winning number.
     */
    class RouletteRow extends LinearLayout {
        @InjectView(R.id.win_lose)
        DecimalField winLose;

        @InjectView(R.id.result_icon)
        ImageView resultIcon;

        @InjectView(R.id.bet_no)
        TextView betNo;

        @InjectView(R.id.game_code)
        TextView gameCode;

        @InjectView(R.id.date)
        TextView date;

        public RouletteRow(Context context, History data) {
            super(context);

            // The roulette item layout is also inflated by TambolaRow.
            inflate(context, R.layout.view_histories_item_roulette, this);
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

            // result must be non-null, since equals is called on it. "0" has its own drawable
            // name, not the one the else branch would build.
            if (data.result.equals("0"))
                resultIcon.setImageResource(R.drawable.roulette_0_small);
            else {
                // For result "17" the name looked up is "roulette_17" in this app's package.
                int resID = getResources().getIdentifier("roulette_" + data.result, "drawable", getContext().getPackageName());
                resultIcon.setImageResource(resID);
            }
        }
    }

    /**
     * Row for gameId 3. It shows the dice total, an icon for triple or small, three die images and
     * bet details.
     */
    class SicboRow extends LinearLayout {
        @InjectView(R.id.result_icon)
        ImageView resultIcon;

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

        @InjectView(R.id.total_label)
        TextView totalLabel;

        public SicboRow(Context context, History data) {
            super(context);

            // The sicbo item layout is shared with ColordiceRow.
            inflate(context, R.layout.view_histories_item_sicbo, this);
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

            SicboResult result = new SicboResult(data.result);
            // The total is turned into text by concatenation with an empty string; a total of 11
            // shows "11".
            totalLabel.setText("" + result.total);
            // Triple is checked before small. A result that is neither sets no icon, so resultIcon
            // keeps the image from the layout.
            if (result.triple())
                resultIcon.setImageResource(R.drawable.history_triple_icon);
            else if (result.small())
                resultIcon.setImageResource(R.drawable.history_small_icon);

            // Each die image name is built from getDice with index 0, 1 or 2; a value of 4 looks
            // up "sicbo_dice4".
            dice1.setImageResource(getResources().getIdentifier("sicbo_dice" + result.getDice(0), "drawable", getContext().getPackageName()));
            dice2.setImageResource(getResources().getIdentifier("sicbo_dice" + result.getDice(1), "drawable", getContext().getPackageName()));
            dice3.setImageResource(getResources().getIdentifier("sicbo_dice" + result.getDice(2), "drawable", getContext().getPackageName()));
        }
    }

    /**
     * Row for gameId 6. It shows four card groups with their labels, and bet details; there is no
     * result icon.
     */
    class ThreepicturesRow extends LinearLayout {
        @InjectView(R.id.win_lose)
        DecimalField winLose;

        @InjectView(R.id.p1_cards_label)
        TextView p1_cards_label;

        @InjectView(R.id.p2_cards_label)
        TextView p2_cards_label;

        @InjectView(R.id.p3_cards_label)
        TextView p3_cards_label;

        @InjectView(R.id.p4_cards_label)
        TextView p4_cards_label;

        @InjectView(R.id.p1_cards)
        CardsHolder p1_cards;

        @InjectView(R.id.p2_cards)
        CardsHolder p2_cards;

        @InjectView(R.id.p3_cards)
        CardsHolder p3_cards;

        @InjectView(R.id.p4_cards)
        CardsHolder p4_cards;

        @InjectView(R.id.bet_no)
        TextView betNo;

        @InjectView(R.id.game_code)
        TextView gameCode;

        @InjectView(R.id.date)
        TextView date;

        public ThreepicturesRow(Context context, History data) {
            super(context);

            inflate(context, R.layout.view_histories_item_threepictures, this);
            ButterKnife.inject(this);

            betNo.setText("No. " + String.valueOf(data.id));

            // result is used only to pick the text colors of the three player labels below.
            ThreepicturesResult result = new ThreepicturesResult(data.result);

            // data.cards must split into at least four '#'-separated groups, or the arr[3] reads
            // below throw ArrayIndexOutOfBoundsException. For example, "a#b#c#d" gives four
            // groups. "a#b#c#" gives only three, because split drops trailing empty strings.
            String[] arr = data.cards.split("#");
            // Group i of arr goes to holder p(i+1); arr[3] feeds p4_cards.
            p1_cards.show(History.parseCards(arr[0]));
            p2_cards.show(History.parseCards(arr[1]));
            p3_cards.show(History.parseCards(arr[2]));
            p4_cards.show(History.parseCards(arr[3]));

            // Each label is a prefix plus the text stringify returns for the same group shown in
            // the holder beside it.
            p1_cards_label.setText("P1: " + ThreepicturesResult.stringify(context, arr[0],true));
            p1_cards_label.setTextColor(result.getTextColor(context,1));
            p2_cards_label.setText("P2: " + ThreepicturesResult.stringify(context, arr[1],true));
            p2_cards_label.setTextColor(result.getTextColor(context,2));
            p3_cards_label.setText("P3: " + ThreepicturesResult.stringify(context, arr[2],true));
            p3_cards_label.setTextColor(result.getTextColor(context,3));
            // The fourth label is prefixed "D:" and gets no getTextColor call, so it keeps the
            // layout's text color. Only players 1 to 3 are colored by result.
            p4_cards_label.setText("D: " + ThreepicturesResult.stringify(context, arr[3],true));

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
        }
    }

    /**
     * Row for gameId 10. It shows a total, a tie or small icon, a fan image, an optional
     * lucky-number image and bet details.
     */
    class FantanRow extends LinearLayout {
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

        public FantanRow(Context context, History data) {
            super(context);

            inflate(context, R.layout.view_histories_item_fantan, this);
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

            FantanResult result = new FantanResult(data.result);
            // cards is copied onto the result before any of its getters (getTotalValue, tie,
            // small, fan) are called below.
            result.cards = data.cards;
            totalLabel.setText("" + result.getTotalValue());
            // Tie is checked before small. A result that is neither sets no icon, so the layout's
            // image stays.
            if (result.tie()) {
                resultIcon.setImageResource(R.drawable.history_tie_icon);
            } else if (result.small()) {
                resultIcon.setImageResource(R.drawable.history_small_icon);
            }

            // For fan() equal to 3 the drawable name looked up is "fantan_num3_large".
            fan.setImageResource(getResources().getIdentifier(
                        "fantan_num" + result.fan() + "_large", "drawable",
                                getContext().getPackageName()));

            // As in BaccaratRow, only lucky numbers from 1 to 12 set the dice image; any other
            // value leaves the layout default.
            if (data.luckyNumber >= 1 && data.luckyNumber <= 12) {
                int resID = getResources().getIdentifier("colordice_num" + data.luckyNumber, "drawable", getContext().getPackageName());
                dice.setImageResource(resID);
            }
        }
    }

    /**
     * Row for gameId 7. It inflates the sicbo layout and shows a total, a small icon when it
     * applies, three colordice images and bet details.
     */
    class ColordiceRow extends LinearLayout {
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

        public ColordiceRow(Context context, History data) {
            super(context);

            // The same layout as SicboRow, so the two rows share ids such as total_label and dice1
            // to dice3.
            inflate(context, R.layout.view_histories_item_sicbo, this);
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

            // The result is built from data.cards, not from data.result as in the other rows.
            ColordiceResult result = new ColordiceResult(data.cards);
            totalLabel.setText(""+result.total);
            // Only small sets an icon. Any other outcome leaves resultIcon with the layout's
            // image.
            if(result.small())
                resultIcon.setImageResource(R.drawable.history_small_icon);
    		
    		// Die image names use the same "colordice_num" prefix as the lucky-number images; a
    		// die value of 5 looks up "colordice_num5".
    		dice1.setImageResource(getResources().getIdentifier("colordice_num" + result.getDice(0), "drawable", getContext().getPackageName()));
    		dice2.setImageResource(getResources().getIdentifier("colordice_num" + result.getDice(1), "drawable", getContext().getPackageName()));
    		dice3.setImageResource(getResources().getIdentifier("colordice_num" + result.getDice(2), "drawable", getContext().getPackageName()));
        }
    }

    /**
     * Row for gameId 9. It reuses the roulette layout and shows bet details plus one image for the
     * result.
     */
    class TambolaRow extends LinearLayout {
        @InjectView(R.id.win_lose)
        DecimalField winLose;

        @InjectView(R.id.result_icon)
        ImageView resultIcon;

        @InjectView(R.id.bet_no)
        TextView betNo;

        @InjectView(R.id.game_code)
        TextView gameCode;

        @InjectView(R.id.date)
        TextView date;

        public TambolaRow(Context context, History data) {
            super(context);

            // Same layout and bound ids as RouletteRow.
            inflate(context, R.layout.view_histories_item_roulette, this);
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

            // The drawable name is "tambola_num" followed by the raw result string; a result of
            // "23" looks up "tambola_num23".
            int resID = getResources().getIdentifier("tambola_num" + data.result, "drawable", getContext().getPackageName());
            resultIcon.setImageResource(resID);
        }
    }
}
