package gameplay.casinomobile.events;

import gameplay.casinomobile.domains.messages.ReportMessage;

/**
 * The live-bet statistics of the player's report.
 */
public class LiveBetStats {

    public final ReportMessage reportMessage;

    public LiveBetStats(ReportMessage reportMessage) {
        this.reportMessage = reportMessage;
    }
}
