/*
 * Shows a list of past game results, one row per result, with the row kind picked by a table
 * number. show wraps the result array in an adapter, and for each position the adapter builds a
 * fresh row. Each row's constructor inflates a layout, binds its views through ButterKnife, casts
 * the GameResult to the matching result type and writes text, colours and images into the views.
 * Several rows switch between a grey and a plain layout through Configuration.newTheme(). A table
 * number with no row kind, or a result whose type does not match the table, makes row building
 * throw.
 */
package gameplay.casinomobile.controls.trends.results;

import android.content.Context;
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
import gameplay.casinomobile.domains.ColordiceResult;
import gameplay.casinomobile.domains.FantanResult;
import gameplay.casinomobile.domains.GameResult;
import gameplay.casinomobile.domains.RouletteResult;
import gameplay.casinomobile.domains.SicboResult;
import gameplay.casinomobile.domains.TambolaResult;
import gameplay.casinomobile.domains.ThreepicturesResult;
import gameplay.casinomobile.utils.Configuration;

public class ResultsListView extends ListView {
    public ResultsListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Installs a new adapter on each call; the array is kept by reference, not copied, and table
     * fixes the row kind for every position.
     */
    public void show(GameResult[] histories, final int table) {
        setAdapter(new HistoryAdapter(histories, table));
    }

    /**
     * Adapter over the result array whose rows all use the one table number given at construction.
     */
    private class HistoryAdapter extends BaseAdapter {
        private final GameResult[] mHistories;
        private final int mTable;

        public HistoryAdapter(GameResult[] histories, int table) {
            mHistories = histories;
            mTable = table;
        }

        @Override
        public int getCount() {
            // A null histories array fails here with NullPointerException once the list counts its
            // rows.
            return mHistories.length;
        }

        @Override
        public Object getItem(int position) {
            return mHistories[position];
        }

        @Override
        public long getItemId(int position) {
            // The position doubles as the item id, so ids run from 0 to length minus 1.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // convertView is not reused: every call builds and inflates a new row for the result
            // at position.
            return createHistoryRow(mHistories[position]);
        }

        /**
         * Maps the table number to a row kind, e.g. 55 gives a SicboRow, 66 a RouletteRow, 11 a
         * TambolaRow and 62 a FantanRow; any other number, say 7, throws IllegalArgumentException
         * out of getView.
         */
        private View createHistoryRow(GameResult history) {
            LinearLayout layout = null;

            if (mTable == 5 || mTable == 55) { // Sicbo
                layout = new SicboRow(getContext(), history);
            } else if (mTable == 6 || mTable == 56 || mTable == 66) { // Roulette
                layout = new RouletteRow(getContext(), history);
            } else if (mTable == 8 || mTable == 58) { // Threepictures
                layout = new ThreepicturesRow(getContext(), history);
            } else if (mTable == 9 || mTable == 59) { // Colordice
                layout = new ColordiceRow(getContext(), history);
            } else if (mTable == 11) {
                layout = new TambolaRow(getContext(), history);
            } else if (mTable == 12 || mTable == 62) {
                layout = new FantanRow(getContext(), history);
            } else {
                throw new IllegalArgumentException("No support this game.");
            }

            return layout;
        }
    }

    class SicboRow extends LinearLayout {

        @InjectView(R.id.total_label)
        TextView totalLabel;

        @InjectView(R.id.dice1)
        ImageView dice1;

        @InjectView(R.id.dice2)
        ImageView dice2;

        @InjectView(R.id.dice3)
        ImageView dice3;

        public SicboRow(Context context, GameResult history) {
            super(context);

            inflate(context,
                    Configuration.newTheme() ? R.layout.view_trends_result_sicbo_item_grey : R.layout.view_trends_result_sicbo_item,
                    this);
            // Inflate must come before ButterKnife.inject, since the views are looked up among the
            // children the layout adds to this row; otherwise inject throws IllegalStateException.
            ButterKnife.inject(this);

            // The cast throws ClassCastException when the table number and the result type
            // disagree.
            SicboResult info = (SicboResult) history;
            totalLabel.setText("" + info.total);
            // Triple is checked first, so a triple shows in the tie colour even if it is also
            // small; a big non-triple keeps the colour from the layout.
            if (info.triple()) {
                totalLabel.setTextColor(getResources().getColor(R.color.tie));
            } else if (info.small()) {
                totalLabel.setTextColor(getResources().getColor(Configuration.newTheme() ? R.color.black : R.color.roulette_result_black));
            }

            setDiceLayout(dice1, info.getDice(0));
            setDiceLayout(dice2, info.getDice(1));
            setDiceLayout(dice3, info.getDice(2));
        }

        private ImageView setDiceLayout(ImageView v, int num) {
            // Builds the drawable name from the die value, e.g. 4 gives sicbo_dice4; getIdentifier
            // returns 0 when no drawable has that name.
            final String res = "sicbo_dice" + num;
            int resID = getResources().getIdentifier(res, "drawable", getContext().getPackageName());
            v.setImageResource(resID);

            return v;
        }
    }

    class RouletteRow extends LinearLayout {

        @InjectView(R.id.round_label)
        TextView roundLabel;

        @InjectView(R.id.red_label)
        TextView redLabel;

        @InjectView(R.id.black_label)
        TextView blackLabel;

        @InjectView(R.id.green_label)
        TextView greenLabel;

        public RouletteRow(Context context, GameResult history) {
            super(context);

            inflate(context,
                    Configuration.newTheme() ? R.layout.view_trends_result_item_grey : R.layout.view_trends_result_item, this);
            ButterKnife.inject(this);

            RouletteResult info = (RouletteResult) history;

            // The round label reads shoe-round, e.g. shoe 3 and round 12 give 3-12.
            roundLabel.setText(String.format("%s-%s", info.shoe, info.round));
            // Zero is tested before red, so a zero result lands only in the green column; each row
            // fills exactly one of the three colour labels and leaves the other two as the layout
            // has them.
            if (info.zero()) {
                greenLabel.setText(info.cards);
            } else if (info.red()) {
                redLabel.setText(info.cards);
            } else {
                blackLabel.setText(info.cards);
            }
        }
    }

    class ColordiceRow extends LinearLayout {

        @InjectView(R.id.total_label)
        TextView totalLabel;

        @InjectView(R.id.dice1)
        ImageView dice1;

        @InjectView(R.id.dice2)
        ImageView dice2;

        @InjectView(R.id.dice3)
        ImageView dice3;

        public ColordiceRow(Context context, GameResult history) {
            super(context);

            // Reuses the sicbo item layouts, so the same view ids apply as in SicboRow.
            inflate(context,
                    Configuration.newTheme() ? R.layout.view_trends_result_sicbo_item_grey : R.layout.view_trends_result_sicbo_item,
                    this);
            ButterKnife.inject(this);

            ColordiceResult info = (ColordiceResult) history;
            totalLabel.setText("" + info.total);
            // Unlike SicboRow there is no triple check: only small totals change colour, and other
            // totals keep the layout colour.
            if (info.small()) {
                totalLabel.setTextColor(getResources().getColor(Configuration.newTheme() ? R.color.black : R.color.roulette_result_black));
            }

            setDiceLayout(dice1, info.getDice(0));
            setDiceLayout(dice2, info.getDice(1));
            setDiceLayout(dice3, info.getDice(2));
        }

        private ImageView setDiceLayout(ImageView v, int num) {
            // Names follow colordice_num plus the die value, e.g. colordice_num6 for a 6.
            final String res = "colordice_num" + num;
            int resID = getResources().getIdentifier(res, "drawable", getContext().getPackageName());
            v.setImageResource(resID);

            return v;
        }
    }

    class FantanRow extends LinearLayout {

        @InjectView(R.id.round_label)
        TextView roundLabel;

        @InjectView(R.id.dice)
        ImageView dice;

        @InjectView(R.id.element_label)
        TextView elementLabel;

        public FantanRow(Context context, GameResult history) {
            super(context);

            // Borrows the tambola item layouts, which hold the round label, image and element
            // label this row needs.
            inflate(context,
                    Configuration.newTheme() ? R.layout.view_trends_result_tambola_item_grey : R.layout.view_trends_result_tambola_item,
                    this);
            ButterKnife.inject(this);

            FantanResult info = (FantanResult)history;
            roundLabel.setText(String.format("%s-%s", info.shoe, info.round));
            // The image name comes from fan(), e.g. 3 gives fantan_num3, and the element label
            // shows getTotalValue() as text.
            final String res = "fantan_num" + info.fan();
            int resID = getResources().getIdentifier(res, "drawable", getContext().getPackageName());
            dice.setImageResource(resID);
            elementLabel.setText("" + info.getTotalValue());
        }
    }

    class TambolaRow extends LinearLayout {

        @InjectView(R.id.round_label)
        TextView roundLabel;

        @InjectView(R.id.dice)
        ImageView dice;

        @InjectView(R.id.element_label)
        TextView elementLabel;

        public TambolaRow(Context context, GameResult history) {
            super(context);

            // Always uses the plain tambola layout, whatever Configuration.newTheme() returns.
            inflate(context, R.layout.view_trends_result_tambola_item, this);
            ButterKnife.inject(this);

            TambolaResult info = (TambolaResult)history;
            roundLabel.setText(String.format("%s-%s", info.shoe, info.round));
            // Ball 27 gives tambola_num27_small; the label text comes from element(context).
            final String res = "tambola_num" + info.ball + "_small";
            int resID = getResources().getIdentifier(res, "drawable", getContext().getPackageName());
            dice.setImageResource(resID);
            elementLabel.setText(info.element(context));
        }
    }

    class ThreepicturesRow extends LinearLayout {

        @InjectView(R.id.player1)
        TextView player1;

        @InjectView(R.id.player2)
        TextView player2;

        @InjectView(R.id.player3)
        TextView player3;

        @InjectView(R.id.dealer)
        TextView dealer;

        public ThreepicturesRow(Context context, GameResult history) {
            super(context);

            inflate(context,
                    Configuration.newTheme() ? R.layout.view_trends_result_threepictures_item_grey : R.layout.view_trends_result_threepictures_item,
                    this);
            ButterKnife.inject(this);

            ThreepicturesResult info = (ThreepicturesResult)history;
            // Cards must split on '#' into at least four parts, players 1 to 3 then the dealer, or
            // the indexing below throws ArrayIndexOutOfBoundsException.
            String[] arr = info.cards.split("#");
            // player 1
            player1.setText(ThreepicturesResult.stringify(context, arr[0], true));
            // Each player's colour comes from getTextColor with its player number 1 to 3; the
            // dealer below gets text only and keeps the layout colour.
            player1.setTextColor(info.getTextColor(context, 1));

            // player 2
            player2.setText(ThreepicturesResult.stringify(context, arr[1], true));
            player2.setTextColor(info.getTextColor(context, 2));

            // player 3
            player3.setText(ThreepicturesResult.stringify(context, arr[2], true));
            player3.setTextColor(info.getTextColor(context, 3));

            // dealer
            dealer.setText(ThreepicturesResult.stringify(context, arr[3], true));
        }
    }
}
