package gameplay.casinomobile.games;

import gameplay.casinomobile.R;

/**
 * Colour dice bet keys, as laid out by ColordiceBetArea: A1 small, A2 big, B1 odd, B2 even;
 * D1..D12 a number on two dice or more; F1..F12 a number; C1..C3 one, C4..C6 two, C7..C9 three
 * dice of a colour (red, blue, green); C10 any triple colour; C11 three stars. Codes are the
 * letters' indexes (A 1, B 2, C 3, D 4, F 6).
 */
public class ColordiceTypes extends BetTypes {

    public ColordiceTypes() {
        letters(R.string.bet_big_small, R.string.bet_odd_even, R.string.bet_same_color, R.string.bet_double,
                0, R.string.bet_number);
        key("A1", R.string.bet_small);
        key("A2", R.string.bet_big);
        key("B1", R.string.bet_odd);
        key("B2", R.string.bet_even);
        key("C10", R.string.bet_any_triple_color);
        key("C11", R.string.bet_three_stars);
    }
}
