package gameplay.casinomobile.events;

/**
 * Asks the activity to pop the current fragment.
 */
public class CloseFragmentEvent {
}
