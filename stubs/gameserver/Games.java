// Stand-in for the game rules of the live casino's game server: deals cards, throws dice and balls, and pays bets.
package gameserver;

import gameplay.casinomobile.domains.FantanResult;
import gameplay.casinomobile.games.RouletteTypes;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Random;
import java.util.Set;

/**
 * One round of a game is drawn by play(); payout() gives what a bet key returns (stake included).
 * Flag results are '0'/'1' strings; bet key N of those games is flag N-1.
 */
final class Games {

    private static final double[] BACCARAT = {1.95, 2, 9, 12, 12, 1.54, 2.5, 9, 9, 9, 9};
    private static final double[] DRAGON_TIGER = {2, 2, 9, 1.75, 1.75, 2.05, 2.05};
    private static final double[] SEVEN_UP = {2, 2, 12, 50};
    private static final double[] FANTAN = {2, 2, 4, 4, 4, 4, 3, 3, 3, 3, 3, 3, 3, 3, 3, 3, 3, 3,
            2, 2, 2, 2, 2, 2, 9};
    /** Sicbo totals 4..17. */
    private static final int[] SICBO_TOTAL = {61, 31, 18, 13, 9, 7, 7, 7, 7, 9, 13, 18, 31, 61};
    /** Fantan "X nim Y" in FantanResult order, and the "kwok" pairs. */
    private static final int[][] NIM = new int[12][];
    private static final int[][] KWOK = {{1, 2}, {1, 4}, {2, 3}, {3, 4}};

    static {
        int i = 0;
        for (int x = 1; x <= 4; x++) {
            for (int y = 1; y <= 4; y++) {
                if (x != y) {
                    NIM[i++] = new int[]{x, y};
                }
            }
        }
    }

    private Games() {
    }

    /** What one round drew. deals holds {pos, card} in dealing order. */
    static class Round {
        final List<String[]> deals = new ArrayList<String[]>();
        String result;
        String cards;
        int lucky;
        int[] dice;
        int ball;
        int fan;
        Set<String> winners;

        String deal(int pos, String card) {
            deals.add(new String[]{"" + pos, card});
            return card;
        }
    }

    /** Eight decks, shuffled again when fewer than 20 cards are left. */
    static class Shoe {
        private final Random mRandom;
        private final List<String> mCards = new ArrayList<String>();

        Shoe(Random random) {
            mRandom = random;
        }

        void reset() {
            mCards.clear();
            for (int deck = 0; deck < 8; deck++) {
                for (char suit = 'A'; suit <= 'D'; suit++) {
                    for (int rank = 1; rank <= 13; rank++) {
                        mCards.add("" + suit + rank);
                    }
                }
            }
            Collections.shuffle(mCards, mRandom);
        }

        String draw() {
            if (mCards.size() < 20) {
                reset();
            }
            return mCards.remove(mCards.size() - 1);
        }
    }

    static boolean hasCards(int game) {
        return game == 1 || game == 101 || game == 2 || game == 5 || game == 6 || game == 10;
    }

    /** Games whose results form a road per shoe (sent as "trends"); the others send "history15". */
    static boolean hasTrends(int game) {
        return game == 1 || game == 101 || game == 2 || game == 5;
    }

    /** The bet-type codes of a game are 1..this (as in its games.*Types class). */
    static int betTypeCount(int game) {
        switch (game) {
            case 1: case 101: return 11;
            case 2: case 3: case 7: return 7;
            case 5: case 9: return 4;
            case 6: return 9;
            case 10: return 5;
            default: return 10;
        }
    }

    static Round play(int game, Random random, Shoe shoe) {
        Round r = new Round();
        if (game == 1 || game == 101) {
            baccarat(r, shoe);
        } else if (game == 2) {
            String dragon = r.deal(1, shoe.draw());
            String tiger = r.deal(2, shoe.draw());
            int d = rank(dragon);
            int t = rank(tiger);
            r.result = flags(d > t, t > d, d == t, odd(d), odd(t), d % 2 == 0, t % 2 == 0);
            r.cards = dragon + "#" + tiger;
        } else if (game == 5) {
            r.deal(1, "A7");
            String card = r.deal(2, shoe.draw());
            int v = rank(card);
            r.result = flags(v > 7, v < 7, v == 7, card.equals("A7"));
            r.cards = "A7#" + card;
        } else if (game == 6) {
            threePictures(r, shoe);
        } else if (game == 10) {
            fantan(r, shoe);
        } else if (game == 3 || game == 7) {
            int faces = game == 3 ? 6 : 12;
            r.dice = new int[]{1 + random.nextInt(faces), 1 + random.nextInt(faces), 1 + random.nextInt(faces)};
            r.cards = r.dice[0] + "#" + r.dice[1] + "#" + r.dice[2];
            r.result = r.cards;
            if (game == 7) {
                r.winners = colordice(r.dice);
                r.result = join(r.winners);
            }
        } else {
            r.ball = game == 4 ? random.nextInt(37) : 1 + random.nextInt(30);
            r.result = r.cards = "" + r.ball;
        }
        if (game == 1 || game == 101 || game == 10) {
            r.lucky = 1 + random.nextInt(12);
        }
        return r;
    }

    /** Deals P1 B1 P2 B2, then the third cards by the drawing rule. */
    private static void baccarat(Round r, Shoe shoe) {
        String p1 = r.deal(1, shoe.draw());
        String b1 = r.deal(2, shoe.draw());
        String p2 = r.deal(3, shoe.draw());
        String b2 = r.deal(4, shoe.draw());
        int p = (point(p1) + point(p2)) % 10;
        int b = (point(b1) + point(b2)) % 10;
        int playerTwo = p;
        int bankerTwo = b;
        String player = p1 + p2;
        String banker = b1 + b2;
        int count = 4;
        if (p < 8 && b < 8) {
            int third = -1;
            if (p <= 5) {
                String card = r.deal(5, shoe.draw());
                player += card;
                third = point(card);
                p = (p + third) % 10;
                count++;
            }
            boolean bankerDraws = third < 0 ? b <= 5
                    : b <= 2 || b == 3 && third != 8 || b == 4 && third >= 2 && third <= 7
                    || b == 5 && third >= 4 && third <= 7 || b == 6 && third >= 6 && third <= 7;
            if (bankerDraws) {
                String card = r.deal(6, shoe.draw());
                banker += card;
                b = (b + point(card)) % 10;
                count++;
            }
        }
        r.result = flags(b > p, p > b, p == b, rank(b1) == rank(b2), rank(p1) == rank(p2), count > 4,
                count == 4, bankerTwo == 8, playerTwo == 8, bankerTwo == 9, playerTwo == 9);
        r.cards = player + "#" + banker;
    }

    /**
     * Three players and the dealer get three cards each; each player is compared with the dealer
     * (flags win, lose, tie per player).
     */
    private static void threePictures(Round r, Shoe shoe) {
        int[] score = new int[4];
        String[] hands = new String[4];
        for (int k = 0; k < 4; k++) {
            int pictures = 0;
            int points = 0;
            hands[k] = "";
            for (int j = 0; j < 3; j++) {
                String card = r.deal(k * 3 + j + 1, shoe.draw());
                hands[k] += card;
                if (rank(card) > 10) {
                    pictures++;
                } else {
                    points += rank(card);
                }
            }
            score[k] = pictures == 3 ? 1000 : points % 10 * 10 + pictures;
        }
        boolean[] f = new boolean[9];
        for (int k = 0; k < 3; k++) {
            f[k * 3] = score[k] > score[3];
            f[k * 3 + 1] = score[k] < score[3];
            f[k * 3 + 2] = score[k] == score[3];
        }
        r.result = flags(f);
        r.cards = hands[0] + "#" + hands[1] + "#" + hands[2] + "#" + hands[3];
    }

    /** Two groups of two cards; the fan is the total of their ranks mod 4 (0 counts as 4). */
    private static void fantan(Round r, Shoe shoe) {
        int[] sums = new int[2];
        String[] groups = {"", ""};
        for (int g = 0; g < 2; g++) {
            for (int j = 0; j < 2; j++) {
                String card = r.deal(g * 2 + j + 1, shoe.draw());
                groups[g] += card;
                sums[g] += rank(card);
            }
        }
        int fan = (sums[0] + sums[1]) % 4 == 0 ? 4 : (sums[0] + sums[1]) % 4;
        boolean[] f = new boolean[25];
        f[FantanResult.ODD] = fan % 2 == 1;
        f[FantanResult.EVEN] = fan % 2 == 0;
        f[FantanResult.FAN1 - 1 + fan] = true;
        for (int i = 0; i < NIM.length; i++) {
            f[FantanResult.ONENIM2 + i] = fan == NIM[i][0];
        }
        for (int i = 0; i < KWOK.length; i++) {
            f[FantanResult.KWOK1AND2 + i] = fan == KWOK[i][0] || fan == KWOK[i][1];
        }
        f[FantanResult.SMALL] = fan <= 2;
        f[FantanResult.BIG] = fan >= 3;
        f[FantanResult.TIE] = sums[0] == sums[1];
        r.fan = fan;
        r.result = flags(f);
        r.cards = groups[0] + "#" + groups[1];
    }

    /** The winning keys of three 12-sided dice; faces 1-4 are red, 5-8 blue, 9-12 green. */
    private static Set<String> colordice(int[] dice) {
        Set<String> keys = new LinkedHashSet<String>();
        int total = dice[0] + dice[1] + dice[2];
        keys.add(total <= 19 ? "A1" : "A2");
        keys.add(total % 2 == 1 ? "B1" : "B2");
        for (int n = 1; n <= 12; n++) {
            int c = count(dice, n);
            if (c >= 1) {
                keys.add("F" + n);
            }
            if (c >= 2) {
                keys.add("D" + n);
            }
        }
        int[] colours = new int[3];
        for (int d : dice) {
            colours[(d - 1) / 4]++;
        }
        for (int k = 0; k < 3; k++) {
            if (colours[k] > 0) {
                keys.add("C" + (k + 1 + (colours[k] - 1) * 3));
            }
            if (colours[k] == 3) {
                keys.add("C10");
            }
        }
        if (count(dice, dice[0]) == 3) {
            keys.add("C11");
        }
        return keys;
    }

    static BigDecimal payout(int game, Round r, String key, BigDecimal amount) {
        int i = key.matches("\\d+") ? Integer.parseInt(key) - 1 : -1;
        double odds = 0;
        if (game == 1 || game == 101) {
            odds = flag(r, i) ? BACCARAT[i] : i >= 0 && i < 2 && flag(r, 2) ? 1 : 0;
        } else if (game == 2) {
            odds = flag(r, i) ? DRAGON_TIGER[i] : i >= 0 && i < 2 && flag(r, 2) ? 0.5 : 0;
        } else if (game == 5) {
            odds = flag(r, i) ? SEVEN_UP[i] : 0;
        } else if (game == 6) {
            odds = flag(r, i) ? (i % 3 == 2 ? 9 : 2) : i >= 0 && i < 9 && i % 3 != 2 && flag(r, i / 3 * 3 + 2) ? 1 : 0;
        } else if (game == 10) {
            odds = flag(r, i) ? FANTAN[i] : i >= 6 && i < 18 && r.fan == NIM[i - 6][1] ? 1 : 0;
        } else if (game == 3) {
            odds = sicbo(r.dice, key);
        } else if (game == 7) {
            odds = r.winners.contains(key) ? colordiceOdds(key) : 0;
        } else if (game == 4) {
            List<Integer> covered = RouletteTypes.typeToList(key);
            odds = covered.contains(r.ball) ? 36.0 / covered.size() : 0;
        } else if (game == 9) {
            // Elements in turn: ball 1 element 1, ..., ball 6 element 1 again (TambolaResult).
            odds = key.equals("F" + r.ball) ? 29 : key.equals("E" + ((r.ball - 1) % 5 + 1)) ? 4.5
                    : key.equals(r.ball > 15 ? "A1" : "A2") || key.equals(r.ball % 2 == 1 ? "B1" : "B2") ? 1.95 : 0;
        }
        return amount.multiply(BigDecimal.valueOf(odds));
    }

    private static double sicbo(int[] d, String key) {
        int total = d[0] + d[1] + d[2];
        boolean triple = count(d, d[0]) == 3;
        int n = number(key);
        switch (key.charAt(0)) {
            case 'A':
                return !triple && (n == 1 && total >= 11 || n == 2 && total <= 10
                        || n == 3 && total % 2 == 1 || n == 4 && total % 2 == 0) ? 2 : 0;
            case 'B':
                return n == total && n >= 4 && n <= 17 ? SICBO_TOTAL[n - 4] : 0;
            case 'C':
                return count(d, n) > 0 ? 1 + count(d, n) : 0;
            case 'F':
                return count(d, n) >= 2 ? 11 : 0;
            case 'E':
                return triple ? 31 : 0;
            case 'G':
                // G1 = (1,2), G2 = (1,3), ... G15 = (5,6), as in SicboBetArea.
                int c = 1;
                for (int a = 1; a < 6; a++) {
                    for (int b = a + 1; b < 7; b++, c++) {
                        if (c == n) {
                            return count(d, a) > 0 && count(d, b) > 0 ? 6 : 0;
                        }
                    }
                }
                return 0;
            default:
                return 0;
        }
    }

    private static double colordiceOdds(String key) {
        int n = number(key);
        switch (key.charAt(0)) {
            case 'D':
                return 40;
            case 'F':
                return 4;
            case 'C':
                return n == 11 ? 100 : n == 10 ? 8 : n >= 7 ? 24 : n >= 4 ? 4 : 2;
            default:
                return 2;
        }
    }

    /** The number after a key's letter, -1 if there is none. */
    private static int number(String key) {
        return key.length() > 1 && key.substring(1).matches("\\d+") ? Integer.parseInt(key.substring(1)) : -1;
    }

    private static boolean flag(Round r, int i) {
        return i >= 0 && i < r.result.length() && r.result.charAt(i) == '1';
    }

    private static int count(int[] dice, int n) {
        int c = 0;
        for (int d : dice) {
            if (d == n) {
                c++;
            }
        }
        return c;
    }

    static int rank(String card) {
        return Integer.parseInt(card.substring(1));
    }

    /** Baccarat value: tens and pictures count 0. */
    private static int point(String card) {
        return rank(card) >= 10 ? 0 : rank(card);
    }

    /** Dragon tiger odd/even: a 7 is neither. */
    private static boolean odd(int rank) {
        return rank % 2 == 1 && rank != 7;
    }

    private static String flags(boolean... f) {
        StringBuilder s = new StringBuilder();
        for (boolean b : f) {
            s.append(b ? '1' : '0');
        }
        return s.toString();
    }

    private static String join(Set<String> keys) {
        StringBuilder s = new StringBuilder();
        for (String k : keys) {
            s.append(s.length() == 0 ? "" : "#").append(k);
        }
        return s.toString();
    }
}
