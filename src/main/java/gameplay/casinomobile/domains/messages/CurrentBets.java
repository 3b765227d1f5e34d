package gameplay.casinomobile.domains.messages;

import java.math.BigDecimal;
import java.util.Map;

/**
 * The player's accepted bets in the running round, by bet key, sent on entering a table.
 */
public class CurrentBets {

    public int table;
    public Map<String, BigDecimal> bets;

    public CurrentBets() {
    }
}
