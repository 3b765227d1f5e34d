package gameplay.casinomobile.controls.lobby;

import gameplay.casinomobile.R;

/**
 * W88 sports lobby: A-Sports posts "1.1", E-Sports "1.2" and back returns to the first lobby.
 */
public class W88SportLobbyFragment extends W88LobbyFragment {

    public W88SportLobbyFragment() {
        super(R.layout.view_lobby_w88_sport, new int[]{R.id.a_sports, R.id.e_sports, R.id.back},
                new String[]{"1.1", "1.2", ""});
    }
}
