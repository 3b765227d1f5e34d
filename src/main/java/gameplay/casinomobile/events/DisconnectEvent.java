package gameplay.casinomobile.events;

/**
 * The connection to the game server was lost.
 */
public class DisconnectEvent {
}
