/*
 * A lobby screen with two studio buttons and an optional back button, each of which posts a
 * SelectLobbyEvent carrying a fixed state string on the event bus. Dependencies are injected and
 * views are looked up in onCreateView. Wiring happens in onStart, so the views must already exist
 * when it runs. While the fragment is started it is registered on the bus and attached to the
 * client, and onStop undoes both in the same order. A login-duplicated message from the client is
 * passed on as a LoginDuplicatedEvent.
 */
package gameplay.casinomobile.controls.lobby;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import com.squareup.otto.Bus;

import gameplay.casinomobile.R;
import gameplay.casinomobile.core.BaseActivity;
import gameplay.casinomobile.events.LoginDuplicatedEvent;
import gameplay.casinomobile.events.SelectLobbyEvent;
import gameplay.casinomobile.net.Client;
import gameplay.casinomobile.net.Received;
import gameplay.casinomobile.utils.Configuration;

import javax.inject.Inject;

public class W88CasinoLobbyFragment extends Fragment {

    ImageButton back;
    ImageButton studio1;
    ImageButton studio2;

    @Inject
    Client client;

    @Inject
    Bus bus;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ((BaseActivity) getActivity()).inject(this);
        // Injection has to happen before onStart, because onStart uses bus and client right away.
        View view = inflater.inflate(R.layout.view_lobby_w88_casino, container, false);
        this.studio1 = (ImageButton) view.findViewById(R.id.studio1);
        this.studio2 = (ImageButton) view.findViewById(R.id.studio2);
        this.back = (ImageButton) view.findViewById(R.id.back);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Paired with the unregister and detach in onStop, so the fragment only gets bus and
        // client callbacks between start and stop.
        bus.register(this);
        client.attach(this);
        // This runs on every start, but setOnClickListener replaces the previous listener, so no
        // extra handlers build up.
        setupListener(studio1, "2.1");
        setupListener(studio2, "2.2");

        // Only when the configured operator equals that literal does back get a listener; any
        // other operator hides it.
        if(Configuration.OPERATOR.equals("W88"))
        {
            // The empty state string is what back sends in place of a studio code.
            setupListener(this.back, "");

        }
        else
        {
            this.back.setVisibility(View.GONE);
        }


    }

    @Override
    public void onStop() {
        super.onStop();
        bus.unregister(this);
        client.detach(this);
    }

    @Received
    public void loginduplicated() {
        bus.post(new LoginDuplicatedEvent());
    }

    /**
     * The state is captured as final so the anonymous listener posts the same string on every
     * click.
     */
    protected void setupListener(ImageButton view, final String state) {
        view.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                bus.post(new SelectLobbyEvent(state));
            }
        });
    }
}
