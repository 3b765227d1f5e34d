/*
 * Shows a lobby page whose layout, button ids and states come from the constructor. onCreateView
 * wires button i to post state i as a SelectLobbyEvent. onStart attaches to the bus and client and
 * onStop detaches from both, so a duplicate-login message is turned into a LoginDuplicatedEvent
 * only while the page is started.
 */
package gameplay.casinomobile.controls.lobby;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.squareup.otto.Bus;

import gameplay.casinomobile.R;
import gameplay.casinomobile.core.BaseActivity;
import gameplay.casinomobile.events.LoginDuplicatedEvent;
import gameplay.casinomobile.events.SelectLobbyEvent;
import gameplay.casinomobile.net.Client;
import gameplay.casinomobile.net.Received;

import javax.inject.Inject;

/**
 * First W88 lobby: the sports, casino, slots and keno buttons post states "1" to "4". Subclasses
 * pass their own layout, buttons and states.
 */
public class W88LobbyFragment extends Fragment {

    @Inject
    Client client;

    @Inject
    Bus bus;

    private final int mLayoutId;
    /**
     * mButtonIds and mStates are parallel: index i of one pairs with index i of the other, so
     * mStates must be at least as long, or onCreateView runs past its end.
     */
    private final int[] mButtonIds;
    private final String[] mStates;

    public W88LobbyFragment() {
        this(R.layout.view_lobby_w88, new int[]{R.id.sports, R.id.casino, R.id.slots, R.id.keno},
                new String[]{"1", "2", "3", "4"});
    }

    /**
     * Fragments are re-created through their public no-argument constructor, so each subclass
     * declares one that calls this.
     */
    W88LobbyFragment(int layoutId, int[] buttonIds, String[] states) {
        mLayoutId = layoutId;
        mButtonIds = buttonIds;
        mStates = states;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ((BaseActivity) getActivity()).inject(this);
        View view = inflater.inflate(mLayoutId, container, false);
        for (int i = 0; i < mButtonIds.length; i++) {
            // Each id must exist in the layout; a missing one gives findViewById null, and
            // setupListener then fails on it.
            setupListener(view.findViewById(mButtonIds[i]), mStates[i]);
        }
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Paired with onStop, so each registration and attach is undone once.
        bus.register(this);
        client.attach(this);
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

    private void setupListener(View view, final String state) {
        view.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Each listener keeps its own state; e.g. the second default button posts "2".
                bus.post(new SelectLobbyEvent(state));
            }
        });
    }
}
