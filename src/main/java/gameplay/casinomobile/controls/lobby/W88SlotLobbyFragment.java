/*
 * A slot lobby with five game buttons and a back button, each of which posts a SelectLobbyEvent
 * with a fixed state string on the bus. It follows the same lifecycle as the casino lobby.
 * onCreateView injects dependencies and looks up the views. onStart registers on the bus, attaches
 * to the client and wires the listeners. onStop unregisters and detaches. A login-duplicated
 * message from the client is forwarded as a LoginDuplicatedEvent.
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

import javax.inject.Inject;

public class W88SlotLobbyFragment extends Fragment {

    @Inject
    Client client;

    @Inject
    Bus bus;

    /**
     * These fields are filled in onCreateView and are only used after it runs, in onStart.
     */
    ImageButton bravado;
    ImageButton palazzo;
    ImageButton divino;
    ImageButton massimo;
    ImageButton crescendo;
    ImageButton back;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ((BaseActivity) getActivity()).inject(this);
        View view = inflater.inflate(R.layout.view_lobby_w88_slot, container, false);
        this.bravado = (ImageButton) view.findViewById(R.id.bravado);
        this.palazzo = (ImageButton) view.findViewById(R.id.palazzo);
        this.massimo = (ImageButton) view.findViewById(R.id.massimo);
        this.divino = (ImageButton) view.findViewById(R.id.divino);
        this.crescendo = (ImageButton) view.findViewById(R.id.crescendo);
        this.back = (ImageButton) view.findViewById(R.id.back);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        bus.register(this);
        client.attach(this);
        setupListener(this.bravado, "3.1");
        setupListener(this.palazzo, "3.2");
        // The codes follow button order rather than field order: massimo sends "3.3" and divino
        // sends "3.4", even though divino is declared first.
        setupListener(this.massimo, "3.3");
        setupListener(this.divino, "3.4");
        setupListener(this.crescendo, "3.5");
        // Unlike the casino lobby, back is always wired here and sends an empty state string.
        setupListener(this.back, "");
    }

    @Override
    public void onStop() {
        super.onStop();
        // This reverses the registration in onStart, so no bus events or client callbacks reach a
        // stopped fragment.
        bus.unregister(this);
        client.detach(this);
    }

    @Received
    public void loginduplicated() {
        bus.post(new LoginDuplicatedEvent());
    }

    /**
     * Calling this again for the same button replaces its listener instead of adding a second one.
     */
    protected void setupListener(ImageButton view, final String state) {
        view.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                bus.post(new SelectLobbyEvent(state));
            }
        });
    }
}
