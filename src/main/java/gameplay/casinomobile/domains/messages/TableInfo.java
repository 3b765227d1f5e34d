package gameplay.casinomobile.domains.messages;

/**
 * One lobby slot. gameName is filled in by the lobby from its own strings.
 */
public class TableInfo {

    public int table;
    public int gameId;
    public String gameName;

    public TableInfo() {
    }
}
