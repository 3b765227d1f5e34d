package gameplay.casinomobile.events;

import gameplay.casinomobile.domains.messages.History;

/**
 * The server's reply to a bet-history search.
 */
public class ListBetHistories {

    public final History[] histories;

    public ListBetHistories(History[] histories) {
        this.histories = histories;
    }
}
