package gameplay.casinomobile.controls.basic;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.SparseIntArray;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import gameplay.casinomobile.R;

/**
 * Shows a side's name (the tag's android:text) and the points of the cards dealt to it. Card
 * values (1 for an ace up to 13 for a king) are kept by deal position, and the calculator turns
 * them into points.
 */
public class PointCounter extends LinearLayout {
    @InjectView(R.id.label) public TextView label;
    @InjectView(R.id.point) public TextView point;

    public Calculator calculator = new BaccaratCalculator();

    private final SparseIntArray mValues = new SparseIntArray();

    public PointCounter(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.view_point_counter, this);
        ButterKnife.inject(this);
        TypedArray a = context.obtainStyledAttributes(attrs, new int[] {android.R.attr.text});
        label.setText(a.getText(0));
        a.recycle();
    }

    public void reset() {
        mValues.clear();
        refresh(false);
    }

    /**
     * A card of the given value was dealt at pos. With animate the new point pops in.
     */
    public void place(int pos, int value, boolean animate) {
        mValues.put(pos, value);
        refresh(animate);
    }

    public void remove(int pos) {
        mValues.delete(pos);
        refresh(false);
    }

    /**
     * No card shows no point at all.
     */
    private void refresh(boolean animate) {
        if (mValues.size() == 0) {
            point.setText("");
            return;
        }
        int[] values = new int[mValues.size()];
        for (int i = 0; i < values.length; i++) {
            values[i] = mValues.valueAt(i);
        }
        point.setText(String.valueOf(calculator.count(values)));
        if (animate) {
            point.setScaleX(1.5f);
            point.setScaleY(1.5f);
            point.animate().scaleX(1f).scaleY(1f).setDuration(300);
        }
    }

    /** Turns the card values of one hand into its points. */
    public interface Calculator {
        int count(int[] values);
    }

    /** Baccarat: tens and faces count 0, and only the last digit of the sum counts. */
    public static class BaccaratCalculator implements Calculator {
        @Override
        public int count(int[] values) {
            int sum = 0;
            for (int value : values) {
                sum += value < 10 ? value : 0;
            }
            return sum % 10;
        }
    }

    /** Dragon Tiger: a hand is one card, worth its rank (ace 1, king 13). */
    public static class DragonTigerCalculator implements Calculator {
        @Override
        public int count(int[] values) {
            int sum = 0;
            for (int value : values) {
                sum += value;
            }
            return sum;
        }
    }
}
