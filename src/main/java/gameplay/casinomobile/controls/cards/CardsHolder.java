package gameplay.casinomobile.controls.cards;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import gameplay.casinomobile.R;

/**
 * A row of small cards, each shown as its code, for the history rows and headers.
 */
public class CardsHolder extends LinearLayout {

    public CardsHolder(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Replaces the cards shown with the given ones, in order.
     */
    public void show(String[] cards) {
        removeAllViews();
        for (String card : cards) {
            TextView view = (TextView) LayoutInflater.from(getContext()).inflate(R.layout.view_card_small, this, false);
            view.setText(card);
            addView(view);
        }
    }
}
