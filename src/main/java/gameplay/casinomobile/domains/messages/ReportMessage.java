package gameplay.casinomobile.domains.messages;

import java.math.BigDecimal;

/**
 * Bet totals of the player over a period: rounds bet, stakes, returns and their difference.
 */
public class ReportMessage {

    public int count;
    public BigDecimal betAmount;
    public BigDecimal returnAmount;
    public BigDecimal winLose;

    public ReportMessage() {
    }
}
