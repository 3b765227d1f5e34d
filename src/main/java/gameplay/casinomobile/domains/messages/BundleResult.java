package gameplay.casinomobile.domains.messages;

import java.math.BigDecimal;

/**
 * One bet of a history entry: its bet key (type) or numeric code, the stake and the amount returned.
 */
public class BundleResult {

    public String type;
    public int code;
    public BigDecimal betAmount;
    public BigDecimal returnAmount;

    public BundleResult() {
    }
}
