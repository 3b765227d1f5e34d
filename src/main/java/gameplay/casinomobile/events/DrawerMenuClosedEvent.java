package gameplay.casinomobile.events;

/**
 * The side menu was closed.
 */
public class DrawerMenuClosedEvent {
}
