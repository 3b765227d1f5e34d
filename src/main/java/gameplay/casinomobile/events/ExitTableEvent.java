package gameplay.casinomobile.events;

/**
 * The player left the table; the activity shows the lobby.
 */
public class ExitTableEvent {
}
