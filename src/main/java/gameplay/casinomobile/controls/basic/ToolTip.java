/*
 * Inflates the tool tip layout into this row and sets its label to the text given by android:text
 * on the view's XML tag.
 */
package gameplay.casinomobile.controls.basic;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import gameplay.casinomobile.R;

/**
 * A small bubble with one line of text, taken from the tag's android:text.
 */
public class ToolTip extends LinearLayout {
    @InjectView(R.id.label) public TextView label;

    public ToolTip(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.view_tool_tip, this);
        // Runs after inflate, since label is looked up among the inflated views.
        ButterKnife.inject(this);
        TypedArray a = context.obtainStyledAttributes(attrs, new int[] {android.R.attr.text});
        // Index 0 is the one attribute asked for.
        label.setText(a.getText(0));
        a.recycle();
    }
}
