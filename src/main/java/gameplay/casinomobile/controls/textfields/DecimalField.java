/*
 * Shows a BigDecimal as text, formatted by the shared Configuration.currencyFormatter.
 */
package gameplay.casinomobile.controls.textfields;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import gameplay.casinomobile.utils.Configuration;

import java.math.BigDecimal;

/**
 * TextView that shows an amount in the app's currency format.
 */
public class DecimalField extends TextView {

    public DecimalField(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDecimal(BigDecimal value) {
        // Every field shares the same formatter, so a change to it changes them all.
        setText(Configuration.currencyFormatter.format(value));
    }
}
