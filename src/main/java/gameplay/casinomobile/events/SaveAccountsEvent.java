package gameplay.casinomobile.events;

/**
 * Asks the activity to store the player's login details.
 */
public class SaveAccountsEvent {
}
