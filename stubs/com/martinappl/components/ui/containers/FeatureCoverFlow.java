// Stand-in for the cover-flow library that provides FeatureCoverFlow, which no registry serves here.
package com.martinappl.components.ui.containers;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Gallery;

/**
 * Stand-in for the FeatureCoverFlow of the com.martinappl.components cover-flow library, which no
 * registry serves. A horizontal Gallery that centres the chosen item and reports taps through the
 * AdapterView item-click listener; only the members the app calls are added.
 */
public class FeatureCoverFlow extends Gallery {

    public FeatureCoverFlow(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Index of the centred item, -1 while there are no items.
     */
    public int getScrollPosition() {
        return getSelectedItemPosition();
    }

    /**
     * Centres the item at position. Asks for a layout only when the position changes, so calling it
     * from a layout listener does not loop.
     */
    public void scrollToPosition(int position) {
        if (position != getSelectedItemPosition())
            setSelection(position);
    }
}
