package gameplay.casinomobile.domains;

/**
 * A playing card from its code. Card code format: the suit letter A..D (spades, hearts, clubs,
 * diamonds) then the rank 1..13 (ace 1, jack 11, queen 12, king 13); "A7" is the seven of spades,
 * "D12" the queen of diamonds. A hand joins its codes ("A7D12"), hands are joined by '#'.
 */
public class Card {

    private final int mValue;

    public Card(String code) {
        mValue = Integer.parseInt(code.substring(1));
    }

    /** The rank, 1..13. */
    public int getValue() {
        return mValue;
    }
}
