/*
 * Checks that TrendCell equality follows its colour flags: reds equal each other, red differs from
 * blue and from a (true, true, false) cell, and null is unequal.
 */
package gameplay.casinomobile.controls.trends.algorithm;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class TrendCellTest {

    @Test
    public void cellsEqualOnlyWithTheSameColourFlags() {
        assertTrue(TrendCell.newRed().equals(TrendCell.newRed()));
        assertFalse(TrendCell.newRed().equals(TrendCell.newBlue()));
        assertFalse(TrendCell.newRed().equals(new TrendCell(true, true, false)));
        assertFalse(TrendCell.newBlue().equals((Trendable) null));
    }
}
