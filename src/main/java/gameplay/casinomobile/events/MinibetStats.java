package gameplay.casinomobile.events;

import gameplay.casinomobile.domains.messages.ReportMessage;

/**
 * The mini-game bet statistics of the player's report.
 */
public class MinibetStats {

    public final ReportMessage reportMessage;

    public MinibetStats(ReportMessage reportMessage) {
        this.reportMessage = reportMessage;
    }
}
