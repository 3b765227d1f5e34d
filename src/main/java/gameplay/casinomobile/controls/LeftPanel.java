/*
 * Inflates the left strip as a vertical layout, binds its menu button, chip picker and
 * selected-chip image, and links the picker to that image so that picking a chip can update it.
 */
package gameplay.casinomobile.controls;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.InjectView;

import gameplay.casinomobile.R;
import gameplay.casinomobile.controls.betarea.ChipsPicker;

/**
 * The game screen's left strip: the menu button, the chip in hand and the chips to pick from.
 */
public class LeftPanel extends LinearLayout {
    @InjectView(R.id.btn_menu) public ImageButton menuButton;
    @InjectView(R.id.chips_picker) public ChipsPicker chipsPicker;
    @InjectView(R.id.chipSelection) public ImageView chipSelection;

    public LeftPanel(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        inflate(context, R.layout.view_left_panel, this);
        ButterKnife.inject(this);
        // This must follow ButterKnife.inject, since both views are null until then.
        chipsPicker.setSelectionView(chipSelection);
    }

    /**
     * Passes the chip straight to ChipsPicker.select; the picker decides which values are valid.
     */
    public void initSelectedChip(int chip) {
        chipsPicker.select(chip);
    }
}
