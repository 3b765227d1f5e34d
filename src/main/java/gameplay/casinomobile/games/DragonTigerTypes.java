package gameplay.casinomobile.games;

import gameplay.casinomobile.R;

/**
 * Dragon Tiger: keys and codes 1..7 are the DragonTigerResult positions plus one.
 */
public class DragonTigerTypes extends BetTypes {

    public DragonTigerTypes() {
        numbered(R.string.bet_dragon, R.string.bet_tiger, R.string.bet_tie, R.string.bet_dragon_odd,
                R.string.bet_tiger_odd, R.string.bet_dragon_even, R.string.bet_tiger_even);
    }
}
