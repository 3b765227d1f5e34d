package gameplay.casinomobile.controls.basic;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.squareup.otto.Bus;

import gameplay.casinomobile.R;
import gameplay.casinomobile.core.BaseActivity;
import gameplay.casinomobile.events.CloseFragmentEvent;
import gameplay.casinomobile.events.OpenMenuEvent;

import javax.inject.Inject;

/**
 * Title bar of the web and help screens. The menu button opens the side menu and the close button
 * closes the current fragment; the host sets the title and the refresh and hide actions.
 */
public class ActionBar extends RelativeLayout {
    @Inject Bus bus;

    @InjectView(R.id.btn_menu) public ImageButton menuButton;
    @InjectView(R.id.title) public TextView title;
    @InjectView(R.id.btn_close) public ImageButton closeButton;
    @InjectView(R.id.btn_refresh) public ImageButton refreshButton;
    @InjectView(R.id.btn_hide) public ImageButton hideButton;

    public ActionBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.view_actionbar, this);
        ButterKnife.inject(this);
        ((BaseActivity) context).inject(this);

        menuButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                bus.post(new OpenMenuEvent());
            }
        });
        closeButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                bus.post(new CloseFragmentEvent());
            }
        });
    }
}
