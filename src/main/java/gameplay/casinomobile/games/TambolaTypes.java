package gameplay.casinomobile.games;

import gameplay.casinomobile.R;

/**
 * Tambola bet keys (see TambolaResult.contains): F1..F30 a ball, E1..E5 an element, A1 big,
 * A2 small, B1 odd, B2 even. Codes are the letters' indexes (A 1, B 2, E 5, F 6).
 */
public class TambolaTypes extends BetTypes {

    public TambolaTypes() {
        letters(R.string.bet_big_small, R.string.bet_odd_even, 0, 0, R.string.bet_element, R.string.bet_number);
        key("A1", R.string.bet_big);
        key("A2", R.string.bet_small);
        key("B1", R.string.bet_odd);
        key("B2", R.string.bet_even);
    }
}
