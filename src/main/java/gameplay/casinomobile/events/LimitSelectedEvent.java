package gameplay.casinomobile.events;

/**
 * A table and its limit were chosen; the activity enters the table.
 */
public class LimitSelectedEvent {

    public final int limitID;
    public final int tableID;

    public LimitSelectedEvent(int limitId, int tableId) {
        this.limitID = limitId;
        this.tableID = tableId;
    }
}
