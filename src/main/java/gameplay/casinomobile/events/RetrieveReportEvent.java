package gameplay.casinomobile.events;

/**
 * Asks for the player's report between two times (millis).
 */
public class RetrieveReportEvent {

    public final long startTime;
    public final long endTime;

    public RetrieveReportEvent(long startTime, long endTime) {
        this.startTime = startTime;
        this.endTime = endTime;
    }
}
