package gameplay.casinomobile.controls.cards;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import gameplay.casinomobile.R;
import gameplay.casinomobile.domains.Card;

/**
 * The cards dealt this round, large and in deal-position order, each shown as its rank and suit
 * (card codes as in domains.Card).
 */
public class FullCardsHolder extends LinearLayout {
    /** Suits A..D: spades, hearts, clubs, diamonds. */
    private static final String SUITS = "\u2660\u2665\u2663\u2666";
    private static final String[] RANKS = {"A", "2", "3", "4", "5", "6", "7", "8", "9", "10", "J", "Q", "K"};

    private final SparseArray<TextView> mCards = new SparseArray<TextView>();
    /** Card height in pixels; 0 keeps the size from the card layout. */
    private int mCardHeight;

    public FullCardsHolder(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
    }

    /**
     * Sizes the cards to fit a panel of the given height.
     */
    public void setup(int height) {
        mCardHeight = height * 2 / 3;
        for (int i = 0; i < mCards.size(); i++) {
            size(mCards.valueAt(i));
        }
    }

    public void reset() {
        mCards.clear();
        removeAllViews();
    }

    public void place(int pos, String card, boolean animate) {
        remove(pos);
        TextView view = (TextView) LayoutInflater.from(getContext()).inflate(R.layout.view_card_full, this, false);
        int suit = card.charAt(0) - 'A';
        view.setText(RANKS[new Card(card).getValue() - 1] + SUITS.charAt(suit));
        view.setTextColor(suit % 2 == 1 ? Color.RED : Color.BLACK);
        size(view);
        mCards.put(pos, view);
        // The keys stay sorted, so the key's index is the card's place in the row.
        addView(view, mCards.indexOfKey(pos));
        if (animate) {
            view.setAlpha(0f);
            view.animate().alpha(1f).setDuration(300);
        }
    }

    /**
     * A position with no card is left as it is.
     */
    public void remove(int pos) {
        TextView view = mCards.get(pos);
        if (view != null) {
            removeView(view);
            mCards.remove(pos);
        }
    }

    private void size(TextView view) {
        if (mCardHeight > 0) {
            LayoutParams params = (LayoutParams) view.getLayoutParams();
            params.height = mCardHeight;
            params.width = mCardHeight * 5 / 7;
            view.setLayoutParams(params);
            view.setTextSize(TypedValue.COMPLEX_UNIT_PX, mCardHeight / 3);
        }
    }
}
