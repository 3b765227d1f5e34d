package gameplay.casinomobile.events;

/**
 * Asks for one page of the player's bets between two times (millis).
 */
public class SearchHistoryEvent {

    public final long startTime;
    public final long endTime;
    public final int page;

    public SearchHistoryEvent(long startTime, long endTime, int page) {
        this.startTime = startTime;
        this.endTime = endTime;
        this.page = page;
    }
}
