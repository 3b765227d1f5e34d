package gameplay.casinomobile.games;

import gameplay.casinomobile.R;

/**
 * Fan Tan: keys and codes 1..25 are the FantanResult positions plus one.
 */
public class FantanTypes extends BetTypes {

    public FantanTypes() {
        int[] kinds = {R.string.bet_odd, R.string.bet_even, R.string.bet_fan, R.string.bet_nim,
                R.string.bet_kwok, R.string.bet_small, R.string.bet_big, R.string.bet_tie};
        // Position of the first key of each kind above.
        int[] from = {0, 1, 2, 6, 18, 22, 23, 24, 25};
        int[] names = new int[25];
        for (int i = 0; i < kinds.length; i++)
            for (int k = from[i]; k < from[i + 1]; k++)
                names[k] = kinds[i];
        numbered(names);
    }
}
