package gameplay.casinomobile.games;

import gameplay.casinomobile.R;

/**
 * Baccarat and Super 98: keys and codes 1..11 are the BaccaratResult positions plus one.
 */
public class BaccaratTypes extends BetTypes {

    public BaccaratTypes() {
        numbered(R.string.bet_banker, R.string.bet_player, R.string.bet_tie, R.string.bet_banker_pair,
                R.string.bet_player_pair, R.string.bet_big, R.string.bet_small,
                R.string.bet_banker_natural8, R.string.bet_player_natural8,
                R.string.bet_banker_natural9, R.string.bet_player_natural9);
    }
}
