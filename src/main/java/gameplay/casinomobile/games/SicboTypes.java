package gameplay.casinomobile.games;

import gameplay.casinomobile.R;

/**
 * Sic bo bet keys, as laid out by SicboBetArea: A1 big, A2 small, A3 odd, A4 even; B4..B17 totals;
 * C1..C6 single faces; E1 any triple; F1..F6 doubles; G1..G15 two-face combinations (1-2, 1-3,
 * ..., 5-6). Codes are the letters' indexes (A 1, B 2, C 3, E 5, F 6, G 7).
 */
public class SicboTypes extends BetTypes {

    public SicboTypes() {
        letters(R.string.bet_big_small_odd_even, R.string.bet_total, R.string.bet_single, 0, R.string.bet_any_triple,
                R.string.bet_double, R.string.bet_combination);
        key("A1", R.string.bet_big);
        key("A2", R.string.bet_small);
        key("A3", R.string.bet_odd);
        key("A4", R.string.bet_even);
    }
}
