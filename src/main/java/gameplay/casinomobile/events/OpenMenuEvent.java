package gameplay.casinomobile.events;

/**
 * Asks the activity to open the side menu.
 */
public class OpenMenuEvent {
}
