package gameplay.casinomobile.games;

import gameplay.casinomobile.R;

/**
 * Three Pictures: keys and codes 1..9 are the ThreepicturesResult positions plus one.
 */
public class ThreepicturesTypes extends BetTypes {

    public ThreepicturesTypes() {
        numbered(R.string.bet_p1_win, R.string.bet_p1_lose, R.string.bet_p1_tie,
                R.string.bet_p2_win, R.string.bet_p2_lose, R.string.bet_p2_tie,
                R.string.bet_p3_win, R.string.bet_p3_lose, R.string.bet_p3_tie);
    }
}
