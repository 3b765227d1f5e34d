package gameplay.casinomobile.games;

import gameplay.casinomobile.R;

/**
 * Seven Up: keys and codes 1..4 are the SevenUpResult positions plus one.
 */
public class SevenUpTypes extends BetTypes {

    public SevenUpTypes() {
        numbered(R.string.bet_banker, R.string.bet_player, R.string.bet_tie, R.string.bet_super7);
    }
}
