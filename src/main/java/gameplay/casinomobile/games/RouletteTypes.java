package gameplay.casinomobile.games;

import gameplay.casinomobile.R;

import java.util.ArrayList;

/**
 * Roulette bet keys, as laid out by RouletteBetArea (numbers sit in 12 columns of three, 3n-2 at
 * the bottom, 3n at the top):
 * F0..F36 straight; G1..G3 split of 0 with 1..3, G4..G36 split of n-3 and n, G37..G60 the
 * vertical splits of each column (odd: bottom and middle, even: middle and top); J1..J22 corners
 * (odd: lower, even: upper, two per column edge), J23 first four 0-1-2-3; K1..K11 lines of two
 * columns; H1 trio 0-1-2, H2 trio 0-2-3, H3..H14 streets; A1 red, A2 black; B1 odd, B2 even;
 * C1 19-36, C2 1-18; D1..D3 dozens; E1..E3 columns (E1 holds 1, 4, ..., 34).
 * Codes are the letters' indexes (A 1 red/black ... F 6 straight, G 7 split, H 8 street, J 10
 * corner, K 11 line).
 */
public class RouletteTypes extends BetTypes {

    private static final int[] RED = {1, 3, 5, 7, 9, 12, 14, 16, 18, 19, 21, 23, 25, 27, 30, 32, 34, 36};

    public RouletteTypes() {
        letters(R.string.bet_red_black, R.string.bet_odd_even, R.string.bet_low_high, R.string.bet_dozen,
                R.string.bet_column, R.string.bet_straight, R.string.bet_split, R.string.bet_street, 0,
                R.string.bet_corner, R.string.bet_line);
        key("H1", R.string.bet_trio);
        key("H2", R.string.bet_trio);
        key("J23", R.string.bet_first_four);
        key("A1", R.string.bet_red);
        key("A2", R.string.bet_black);
        key("B1", R.string.bet_odd);
        key("B2", R.string.bet_even);
        key("C1", R.string.bet_19_36);
        key("C2", R.string.bet_1_18);
        key("D1", R.string.bet_1_12);
        key("D2", R.string.bet_13_24);
        key("D3", R.string.bet_25_36);
        key("E1", R.string.bet_column1);
        key("E2", R.string.bet_column2);
        key("E3", R.string.bet_column3);
    }

    public static boolean isRed(int number) {
        for (int red : RED)
            if (red == number) return true;
        return false;
    }

    /** The numbers a bet key covers; empty for "" or an unknown key. */
    public static ArrayList<Integer> typeToList(String betKey) {
        ArrayList<Integer> list = new ArrayList<Integer>();
        if (betKey.length() < 2)
            return list;
        int n = Integer.parseInt(betKey.substring(1));
        int b;
        switch (betKey.charAt(0)) {
            case 'F':
                list.add(n);
                break;
            case 'G':
                if (n <= 3) {
                    add(list, 0, n);
                } else if (n <= 36) {
                    add(list, n - 3, n);
                } else {
                    b = (n - 37) / 2 * 3 + (n % 2 == 1 ? 1 : 2);
                    add(list, b, b + 1);
                }
                break;
            case 'J':
                if (n == 23) {
                    add(list, 0, 1, 2, 3);
                } else {
                    b = (n - 1) / 2 * 3 + (n % 2 == 1 ? 1 : 2);
                    add(list, b, b + 1, b + 3, b + 4);
                }
                break;
            case 'K':
                b = (n - 1) * 3;
                add(list, b + 1, b + 2, b + 3, b + 4, b + 5, b + 6);
                break;
            case 'H':
                if (n <= 2) {
                    add(list, 0, n, n + 1);
                } else {
                    b = (n - 3) * 3;
                    add(list, b + 1, b + 2, b + 3);
                }
                break;
            default:
                for (int i = 1; i <= 36; i++)
                    if (outside(betKey.charAt(0), n, i))
                        list.add(i);
        }
        return list;
    }

    private static boolean outside(char kind, int n, int i) {
        switch (kind) {
            case 'A': return isRed(i) == (n == 1);
            case 'B': return i % 2 == n % 2;
            case 'C': return (i >= 19) == (n == 1);
            case 'D': return (i - 1) / 12 == n - 1;
            case 'E': return i % 3 == n % 3;
            default: return false;
        }
    }

    private static void add(ArrayList<Integer> list, int... numbers) {
        for (int i : numbers)
            list.add(i);
    }
}
