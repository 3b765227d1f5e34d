package gameplay.casinomobile.domains.messages;

import java.math.BigDecimal;

/**
 * The total returned to the player for a round, stakes included.
 */
public class RewardMessage {

    public int table;
    public BigDecimal reward;

    public RewardMessage() {
    }
}
