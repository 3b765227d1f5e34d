package gameplay.casinomobile.domains.messages;

/**
 * Takes the card at one position off the table. value is the position.
 */
public class ClearCardMessage {

    public int table;
    public int value;

    public ClearCardMessage() {
    }
}
