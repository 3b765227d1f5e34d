package gameplay.casinomobile.domains.messages;

/**
 * The min and max of one bet type at a table. code names the bet type (see GameInfo.codeToName).
 */
public class BetTypeLimit {

    public int table;
    public int code;
    public double min;
    public double max;
    public String name;

    public BetTypeLimit() {
    }
}
