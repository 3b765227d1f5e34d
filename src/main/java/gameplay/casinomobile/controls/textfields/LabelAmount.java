/*
 * Shows a label beside an amount, with the label text taken from the XML tag at construction.
 * Callers fill the amount through amount.setDecimal.
 */
package gameplay.casinomobile.controls.textfields;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import gameplay.casinomobile.R;

/**
 * A label and an amount on one line. The label comes from the tag's android:text.
 */
public class LabelAmount extends LinearLayout {
    @InjectView(R.id.label) public TextView label;
    @InjectView(R.id.amount) public DecimalField amount;

    public LabelAmount(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.view_label_amount, this);
        ButterKnife.inject(this);
        // Only android:text is read; without it getText gives null and the label shows nothing.
        TypedArray a = context.obtainStyledAttributes(attrs, new int[] {android.R.attr.text});
        label.setText(a.getText(0));
        // The TypedArray is released after its value is read.
        a.recycle();
    }
}
