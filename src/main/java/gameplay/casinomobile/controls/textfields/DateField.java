package gameplay.casinomobile.controls.textfields;

import android.content.Context;
import android.text.format.Time;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.squareup.otto.Bus;

import gameplay.casinomobile.R;
import gameplay.casinomobile.events.SelectDateEvent;
import gameplay.casinomobile.utils.Configuration;

/**
 * A day in Configuration.TIME_ZONE, shown as dd/mm/yyyy; today at first. A tap posts
 * SelectDateEvent on the bus given by its host, and the picker writes back through setDate.
 */
public class DateField extends LinearLayout implements View.OnClickListener {

    @InjectView(R.id.icon) ImageView icon;
    @InjectView(R.id.label) TextView label;

    /** Midnight of the shown day. */
    public Time time;

    private Bus mBus;

    public DateField(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.view_date_field, this);
        ButterKnife.inject(this);

        time = new Time(Configuration.TIME_ZONE);
        time.setToNow();
        setDate(time.year, time.month, time.monthDay);
        setOnClickListener(this);
    }

    public void setBus(Bus bus) {
        mBus = bus;
    }

    /**
     * month is 0-based, as DatePicker gives it.
     */
    public void setDate(int year, int month, int day) {
        time.set(0, 0, 0, day, month, year);
        time.normalize(true);
        label.setText(time.format("%d/%m/%Y"));
    }

    /**
     * Epoch millis of the start of the shown day, or of the day after it when end is set, so
     * that [start.getMillis(false), end.getMillis(true)) covers both days whole.
     */
    public long getMillis(boolean end) {
        Time t = new Time(time);
        if (end)
            t.monthDay++;
        return t.normalize(true);
    }

    @Override
    public void onClick(View v) {
        mBus.post(new SelectDateEvent(this));
    }
}
