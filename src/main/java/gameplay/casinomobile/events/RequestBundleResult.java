package gameplay.casinomobile.events;

import gameplay.casinomobile.domains.messages.History;

/**
 * Asks for the bets of a history entry and to show its detail.
 */
public class RequestBundleResult {

    public final History mHistory;

    public RequestBundleResult(History history) {
        this.mHistory = history;
    }
}
