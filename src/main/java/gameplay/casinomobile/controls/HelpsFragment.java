/*
 * Shows a two-page help screen inside a fragment and, when it is closed, records the player's
 * choice and asks for the lobby. onCreateView has the activity inject the Bus, then builds
 * HelpsView, whose constructor inflates the layout, binds the views and wires the buttons. The
 * next button moves from page one to page two. Both close buttons share one listener, which writes
 * the check box into SharedPrefs and posts a SelectLobbyEvent.
 */
package gameplay.casinomobile.controls;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.squareup.otto.Bus;

import gameplay.casinomobile.R;
import gameplay.casinomobile.controls.basic.ActionBar;
import gameplay.casinomobile.core.BaseActivity;
import gameplay.casinomobile.events.SelectLobbyEvent;
import gameplay.casinomobile.utils.SharedPrefs;

import javax.inject.Inject;

/**
 * Two help pages shown after the first login: how to open the menu, then how to bring the title
 * bar back. Closing stores "do not show again" and goes on to the lobby.
 */
public class HelpsFragment extends Fragment {
    @Inject Bus bus;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ((BaseActivity) getActivity()).inject(this);
        // bus is filled before HelpsView exists, so the close listener finds it set on any click.
        return new HelpsView(getActivity());
    }

    class HelpsView extends FrameLayout {
        @InjectView(R.id.page1) RelativeLayout page1;
        @InjectView(R.id.page2) RelativeLayout page2;
        @InjectView(R.id.swipe_menu) RelativeLayout swipeMenu;
        @InjectView(R.id.btnNext) ImageButton nextButton;
        @InjectView(R.id.swipe_down) RelativeLayout swipeDownMenu;
        @InjectView(R.id.actionbar) ActionBar actionBar;
        @InjectView(R.id.btnClose) ImageButton closeButton;
        @InjectView(R.id.doNotShowCheckBox) CheckBox doNotShowCheckBox;

        public HelpsView(Context context) {
            super(context);
            inflate(context, R.layout.fragment_help, this);
            ButterKnife.inject(this);

            // The shared ActionBar also carries refresh and hide buttons; this screen sets only
            // the title and hides those two.
            actionBar.title.setText(R.string.help_title);
            actionBar.refreshButton.setVisibility(GONE);
            actionBar.hideButton.setVisibility(GONE);

            nextButton.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The switch goes one way: no control here shows page one again.
                    page1.setVisibility(GONE);
                    page2.setVisibility(VISIBLE);
                }
            });

            // The help is not on the back stack, so closing shows the lobby instead of popping.
            OnClickListener close = new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The box's state is stored as it stands, so closing with it unticked writes
                    // false.
                    SharedPrefs.putBoolean(getContext(), SharedPrefs.KEY_HELP, doNotShowCheckBox.isChecked());
                    bus.post(new SelectLobbyEvent(""));
                }
            };
            closeButton.setOnClickListener(close);
            // This replaces ActionBar's own close listener, which posts CloseFragmentEvent, so the
            // bar's close button also leads to the lobby.
            actionBar.closeButton.setOnClickListener(close);
        }
    }
}
