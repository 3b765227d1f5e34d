package gameplay.casinomobile.events;

/**
 * The player did something, so the idle timer starts again.
 */
public class ResetLongTimeNoBetEvent {
}
