package gameplay.casinomobile.events;

/**
 * Asks for a lobby by its navigation id, e.g. "2" or "2.1".
 */
public class SelectLobbyEvent {

    public final String lobbyID;

    public SelectLobbyEvent(String lobbyId) {
        this.lobbyID = lobbyId;
    }
}
