package gameplay.casinomobile.events;

/**
 * A table was picked in the lobby.
 */
public class TableSelectedEvent {

    public final int tableId;

    public TableSelectedEvent(int tableId) {
        this.tableId = tableId;
    }
}
