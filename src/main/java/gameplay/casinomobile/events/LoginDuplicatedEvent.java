package gameplay.casinomobile.events;

/**
 * The account logged in elsewhere; this session ends.
 */
public class LoginDuplicatedEvent {
}
