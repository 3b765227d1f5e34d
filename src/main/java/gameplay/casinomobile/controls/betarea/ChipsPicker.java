/*
 * Builds one framed chip button per value passed to list and tracks the chip in hand. Clicking a
 * button calls select, which stores the value, marks as selected only the buttons whose tag equals
 * it, and shows its drawable in the selection view. setSelectionView must come before any select,
 * and list before getSmallestChip.
 */
package gameplay.casinomobile.controls.betarea;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import gameplay.casinomobile.R;

/**
 * The chips of the table's limit, one button each; the one clicked is the chip in hand, shown
 * selected here and in the selection view.
 */
public class ChipsPicker extends LinearLayout {
    private int[] mChips;
    private int mSelected;
    private ImageView mSelection;

    public ChipsPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The drawable of a chip value, chip_N. */
    public static int chipDrawable(Context context, int chip) {
        return context.getResources().getIdentifier("chip_" + chip, "drawable", context.getPackageName());
    }

    public void setSelectionView(ImageView selection) {
        mSelection = selection;
    }

    public void list(int[] chips) {
        mChips = chips;
        removeAllViews();
        int size = getResources().getDimensionPixelSize(R.dimen.chip_size);
        // A tenth of the chip size is padding, so the frame shows as a ring: with size 60 the chip
        // image is 48 across.
        int ring = size / 10;
        for (final int chip : chips) {
            ImageView button = new ImageView(getContext());
            button.setImageResource(chipDrawable(getContext(), chip));
            button.setBackgroundResource(R.drawable.chip_frame);
            button.setPadding(ring, ring, ring, ring);
            // The tag holds the value as an Integer, which select compares against.
            button.setTag(chip);
            button.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    select(chip);
                }
            });
            addView(button, new LayoutParams(size, size));
        }
    }

    public int getSmallestChip() {
        // Starts from the first chip, so an empty list fails here; for {5, 1, 10} the result is 1.
        int smallest = mChips[0];
        for (int chip : mChips) {
            smallest = Math.min(smallest, chip);
        }
        return smallest;
    }

    /**
     * 0 until select is first called.
     */
    public int getSelectedChip() {
        return mSelected;
    }

    public void select(int chip) {
        mSelected = chip;
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setSelected(getChildAt(i).getTag().equals(chip));
        }
        mSelection.setImageResource(chipDrawable(getContext(), chip));
    }
}
