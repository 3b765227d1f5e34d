/*
 * A TextView that shows a Calendar using a date format pattern and counts forward one second per
 * tick while attached to a window. The pattern comes from a styled attribute, with a default if it
 * is missing. The starting time comes from the configured time zone. Callers can replace the time
 * with setTime or setMills, and each change rewrites the text at once.
 */
package gameplay.casinomobile.controls.textfields;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.format.DateFormat;
import android.util.AttributeSet;
import android.widget.TextView;

import gameplay.casinomobile.R;
import gameplay.casinomobile.utils.Configuration;

import java.util.Calendar;
import java.util.TimeZone;

public class TimeField extends TextView {

    /**
     * A public, mutable Calendar; the ticker adds to it in place, so an instance passed to setTime
     * is changed by the ticker.
     */
    public Calendar time;
    public String format;
    /**
     * Keeps repeated attaches from queuing a second ticker and lets detach skip removal when
     * nothing was posted.
     */
    private boolean started = false;

    /**
     * Reposts itself every 1000 ms, which keeps the clock running until onDetachedFromWindow
     * removes the pending callback.
     */
    private final Runnable mTicker = new Runnable() {
        public void run() {
            increase();
            TimeField.this.postDelayed(mTicker, 1000);
        }
    };

    public TimeField(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize(context, attrs);
    }

    public TimeField(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initialize(context, attrs);
    }

    private void initialize(Context context, AttributeSet attrs) {
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.TimeField);
        this.format = a.getString(0);
        // A null or whitespace-only attribute falls back to the default pattern, so refresh always
        // has a format.
        if (this.format == null || this.format.trim().length() == 0) this.format = "MM/dd/yy hh:mm:ss(z)";
        a.recycle();
        // This runs after format is set, because setTime calls refresh right away.
        setTime(Calendar.getInstance(TimeZone.getTimeZone(Configuration.TIME_ZONE)));
    }

    /**
     * This changes the existing Calendar in place, so its time zone is kept and time must not be
     * null.
     */
    public void setMills(long value) {
        this.time.setTimeInMillis(value);
        refresh();
    }

    public void setTime(Calendar time) {
        this.time = time;
        refresh();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        startTicker();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (this.started) {
            // The pending ticker is removed so it stops adding seconds and no longer holds this
            // view.
            this.getHandler().removeCallbacks(mTicker);
            this.started = false;
        }
    }

    private void startTicker() {
        if (!this.started) {
            this.started = true;
            this.postDelayed(mTicker, 1000);
        }
    }

    /**
     * The clock adds one second to the stored Calendar rather than rereading the system clock. For
     * example, 23:59:59 plus one second rolls over to 00:00:00 of the next day.
     */
    private void increase() {
        if (this.time != null) {
            this.time.add(Calendar.SECOND, 1);
            refresh();
        }
    }

    private void refresh() {
        this.setText(DateFormat.format(this.format, this.time));
    }
}
