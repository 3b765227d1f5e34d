/*
 * Robolectric unit tests of the result classes and bet type tables, with no server or screen. Each
 * test builds results from their text forms and checks the flags, numbers, names and colours they
 * give. The bet areas, results lists and history pages read these same values. `context` is the
 * Robolectric application, used where a method needs resources for strings or colours.
 */
package gameplay.casinomobile.domains;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import gameplay.casinomobile.R;
import gameplay.casinomobile.games.BetTypes;
import gameplay.casinomobile.games.RouletteTypes;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The rules the bet areas, results lists and history pages read from the result classes. */
@RunWith(RobolectricTestRunner.class)
public class ResultRulesTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void rouletteOutsideBetsAndCoveredNumbers() {
        RouletteResult r17 = new RouletteResult("17");
        // 17 is black, odd, in 1-18 and in 13-24, and of the E keys only E2 contains it.
        assertTrue(r17.black() && r17.odd() && r17.ball1_18() && r17.ball13_24() && r17.contains("E2"));
        assertFalse(r17.red() || r17.even() || r17.ball19_36() || r17.contains("E1") || r17.contains("E3"));
        RouletteResult r36 = new RouletteResult("36");
        assertTrue(r36.red() && r36.even() && r36.ball19_36() && r36.ball25_36() && r36.contains("E3"));
        RouletteResult r0 = new RouletteResult("0");
        assertTrue(r0.zero());
        // Zero is none of the colour, parity or range results.
        assertFalse(r0.red() || r0.black() || r0.odd() || r0.even() || r0.ball1_18() || r0.ball1_12());

        // `typeToList` gives the numbers a bet key covers. The asserts below fix one key of each
        // kind, for example J2 gives 2, 3, 5, 6 and K1 gives 1 to 6; an empty key gives an empty
        // list.
        assertEquals(Arrays.asList(17), RouletteTypes.typeToList("F17"));
        assertEquals(Arrays.asList(0, 2), RouletteTypes.typeToList("G2"));
        assertEquals(Arrays.asList(2, 5), RouletteTypes.typeToList("G5"));
        assertEquals(Arrays.asList(2, 3), RouletteTypes.typeToList("G38"));
        assertEquals(Arrays.asList(4, 5, 6), RouletteTypes.typeToList("H4"));
        assertEquals(Arrays.asList(0, 1, 2), RouletteTypes.typeToList("H1"));
        assertEquals(Arrays.asList(2, 3, 5, 6), RouletteTypes.typeToList("J2"));
        assertEquals(Arrays.asList(1, 2, 3, 4, 5, 6), RouletteTypes.typeToList("K1"));
        assertEquals(12, RouletteTypes.typeToList("D3").size());
        assertTrue(RouletteTypes.typeToList("").isEmpty());
    }

    @Test
    public void sicboBigSmallTriplesAndDoubles() {
        // Dice are "#"-separated. 1 + 4 + 6 = 11 counts as big and odd, and `getDice(1)` returns
        // the second die, 4.
        SicboResult r = new SicboResult("1#4#6");
        assertEquals(11, r.total);
        assertEquals(4, r.getDice(1));
        assertTrue(r.big() && r.odd());
        assertFalse(r.small() || r.even() || r.triple() || r.doubles());
        SicboResult triple = new SicboResult("3#3#3");
        assertTrue(triple.triple());
        assertEquals(3, triple.tripleDice());
        // A triple is neither big, small, odd nor even, and not doubles.
        assertFalse(triple.big() || triple.small() || triple.odd() || triple.even() || triple.doubles());
        SicboResult doubles = new SicboResult("5#2#2");
        assertTrue(doubles.doubles() && doubles.small());
        // `doubleDice` gives the paired value: 2 in 5, 2, 2.
        assertEquals(2, doubles.doubleDice());
    }

    @Test
    public void tambolaElementsAndSides() {
        TambolaResult r6 = new TambolaResult("6");
        // Ball 6's element name comes from resources, so it needs the context.
        assertEquals("Metal", r6.element(context).toString());
        assertTrue(r6.contains("F6") && r6.contains("E1") && r6.contains("A2") && r6.contains("B2"));
        assertFalse(r6.contains("F7") || r6.contains("E2") || r6.contains("A1") || r6.contains("B1"));
        TambolaResult r30 = new TambolaResult("30");
        // `element()` without a context gives the number, 5 for ball 30.
        assertEquals(5, r30.element());
        assertTrue(r30.contains("A1") && r30.contains("E5"));
        // 15 and 16 fall on different sides: 15 in A2, 16 in A1.
        assertTrue(new TambolaResult("15").contains("A2") && new TambolaResult("16").contains("A1"));
    }

    @Test
    public void threePicturesAndSevenUpHands() {
        assertEquals("3 Pictures", ThreepicturesResult.stringify(context, "A11B12C13", true).toString());
        // A1, B9, C12: 1 + 9 = 10 gives 0 points, and the 12 counts as a picture. With `false` the
        // picture part is left out.
        assertEquals("0 Points, 1 Pictures", ThreepicturesResult.stringify(context, "A1B9C12", true).toString());
        assertEquals("0 Points", ThreepicturesResult.stringify(context, "A1B9C12", false).toString());
        // A3, D4, B10: 3 + 4 = 7 points, and the 10 adds no points. No picture part is shown.
        assertEquals("7 Points", ThreepicturesResult.stringify(context, "A3D4B10", true).toString());
        ThreepicturesResult r = new ThreepicturesResult("100001010");
        // `getTextColor` gives the player colour for position 1, tie for 2 and banker for 3 of
        // this result.
        assertEquals(context.getResources().getColor(R.color.player), r.getTextColor(context, 1));
        assertEquals(context.getResources().getColor(R.color.tie), r.getTextColor(context, 2));
        assertEquals(context.getResources().getColor(R.color.banker), r.getTextColor(context, 3));

        SevenUpResult banker = new SevenUpResult("1000");
        SevenUpResult player = new SevenUpResult("0101");
        // Banker and player results report opposite sides and colours and must not be equal.
        assertTrue(banker.isBanker() && banker.red() && player.isPlayer() && player.blue() && player.hasUpper());
        assertFalse(banker.isPlayer() || player.isBanker() || banker.equals(player));
    }

    @Test
    public void betTypesNameTheBetsOfEveryGame() {
        // History details name bets by key for these games, by code for the others.
        String[][] keys = {{"4", "F0", "G60", "H2", "J23", "K11", "A1", "E3"}, {"3", "A4", "B17", "C6", "E1", "F1", "G15"},
                {"6", "9"}, {"7", "A1", "C11", "D12", "F12"}, {"9", "F30", "E5", "A2", "B1"}, {"10", "25"}};
        // Each row starts with a game id for `findTypes`, followed by keys; none of them may map
        // to -1.
        for (String[] game : keys)
            for (int i = 1; i < game.length; i++)
                assertNotEquals(game[i], -1, BetTypes.findTypes(Integer.parseInt(game[0])).typeToName(game[i]));
        // Each pair is a game id and its highest bet code. Every code from 1 up to it must map to
        // a name, not -1.
        int[][] codes = {{1, 11}, {101, 11}, {2, 7}, {5, 4}};
        for (int[] game : codes)
            for (int code = 1; code <= game[1]; code++)
                assertNotEquals(-1, (int) BetTypes.findTypes(game[0]).codeToName(code));
    }
}
