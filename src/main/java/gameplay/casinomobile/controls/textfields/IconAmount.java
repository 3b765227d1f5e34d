/*
 * Shows an icon beside an amount, with the icon read from the XML tag at construction. Callers
 * fill the amount through amount.setDecimal.
 */
package gameplay.casinomobile.controls.textfields;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.InjectView;

import gameplay.casinomobile.R;

/**
 * An icon and an amount on one line. The icon comes from the tag's android:src.
 */
public class IconAmount extends LinearLayout {
    @InjectView(R.id.icon) public ImageView icon;
    @InjectView(R.id.amount) public DecimalField amount;

    public IconAmount(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.view_icon_amount, this);
        ButterKnife.inject(this);
        // Only android:src is read; without it getDrawable gives null and the icon stays empty.
        TypedArray a = context.obtainStyledAttributes(attrs, new int[] {android.R.attr.src});
        icon.setImageDrawable(a.getDrawable(0));
        // The TypedArray must be returned to the pool after reading it and before it goes out of
        // use.
        a.recycle();
    }
}
