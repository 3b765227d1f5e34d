package gameplay.casinomobile.domains.messages;

/**
 * One card dealt to a position of the table.
 */
public class DealMessage {

    public int table;
    public int pos;
    public String card;

    public DealMessage() {
    }
}
