package gameplay.casinomobile.domains.messages;

/**
 * The cards dealt so far in the running round, replayed on entering a table.
 */
public class CardsMessage {

    public int table;
    public DealMessage[] value;

    public CardsMessage() {
    }
}
