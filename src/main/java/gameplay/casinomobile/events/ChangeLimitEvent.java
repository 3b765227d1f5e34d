package gameplay.casinomobile.events;

import gameplay.casinomobile.domains.Limit;

/**
 * The player picked another limit for the table being played.
 */
public class ChangeLimitEvent {

    public final int tableID;
    public final Limit limit;

    public ChangeLimitEvent(int tableId, Limit limit) {
        this.tableID = tableId;
        this.limit = limit;
    }
}
