package gameplay.casinomobile.domains.messages;

import gameplay.casinomobile.domains.Limit;

import java.util.List;

/**
 * The bet limits a table offers.
 */
public class TableLimit {

    public int table;
    public List<Limit> limits;

    public TableLimit() {
    }

    /**
     * The limit with this id, or null.
     */
    public Limit find(int limitId) {
        for (Limit limit : limits) {
            if (limit.id == limitId) {
                return limit;
            }
        }
        return null;
    }
}
