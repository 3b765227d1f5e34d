package gameplay.casinomobile.domains.messages;

import java.math.BigDecimal;
import java.util.ArrayList;

/**
 * One round the player bet on. cards holds '#'-joined groups of concatenated card codes, player
 * (or dragon) group first, e.g. "A7D12#B3C1C9".
 */
public class History {

    public long id;
    public int gameId;
    public long createTime;
    public int shoeIndex;
    public int roundIndex;
    public BigDecimal betAmount;
    public BigDecimal returnAmount;
    public String result;
    public String cards;
    public int luckyNumber;

    /**
     * Kept once parsed, so a row may change a card and show the changed array (HistoriesListView).
     */
    private String[] mPlayerCards;
    private String[] mBankerCards;

    public History() {
    }

    /**
     * Splits a group before each suit letter: "A7D12" gives ["A7", "D12"], "" gives [].
     */
    public static String[] parseCards(String group) {
        ArrayList<String> cards = new ArrayList<String>();
        int start = 0;
        for (int i = 1; i <= group.length(); i++) {
            if (i == group.length() || Character.isLetter(group.charAt(i))) {
                cards.add(group.substring(start, i));
                start = i;
            }
        }
        return cards.toArray(new String[cards.size()]);
    }

    public String[] playerCards() {
        if (mPlayerCards == null) {
            mPlayerCards = parseCards(cards.split("#")[0]);
        }
        return mPlayerCards;
    }

    public String[] bankerCards() {
        if (mBankerCards == null) {
            mBankerCards = parseCards(cards.split("#")[1]);
        }
        return mBankerCards;
    }
}
