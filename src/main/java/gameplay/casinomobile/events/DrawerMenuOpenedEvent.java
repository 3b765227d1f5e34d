package gameplay.casinomobile.events;

/**
 * The side menu was opened.
 */
public class DrawerMenuOpenedEvent {
}
