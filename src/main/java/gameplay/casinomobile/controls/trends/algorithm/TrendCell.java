/*
 * Holds one trend entry as three colour flags fixed at construction. It answers the Trendable
 * colour queries from those flags and gives constant answers elsewhere: no upper or lower mark,
 * empty pearl text and a green count of zero.
 */
package gameplay.casinomobile.controls.trends.algorithm;

import android.content.Context;

public class TrendCell implements Trendable {
    private boolean isGreen;
    private boolean isRed;
    private boolean isBlue;

    /**
     * Factory for a cell with only the red flag set; newBlue below does the same for blue, and
     * neither factory sets green.
     */
    public static TrendCell newRed() {
        return new TrendCell(false, true, false);
    }

    public static TrendCell newBlue() {
        return new TrendCell(false, false, true);
    }

    public TrendCell(boolean isGreen, boolean isRed, boolean isBlue) {
        this.isGreen = isGreen;
        this.isRed = isRed;
        this.isBlue = isBlue;
    }

    @Override
    public void init() {

    }

    @Override
    public void increaseGreenCount() {

    }

    @Override
    public boolean green() {
        return isGreen;
    }

    @Override
    public boolean red() {
        return isRed;
    }

    @Override
    public boolean blue() {
        return isBlue;
    }

    @Override
    public boolean hasUpper() {
        return false;
    }

    @Override
    public boolean hasLower() {
        return false;
    }

    @Override
    public String pearlText(Context context) {
        return "";
    }

    @Override
    public int greenCount() {
        return 0;
    }

    @Override
    public void annouceResult() {

    }

    /**
     * Two cells match only when other is a TrendCell and all three flags agree, so newRed() equals
     * new TrendCell(false, true, false) but not newBlue(); a null or a Trendable of another class
     * gives false.
     */
    @Override
    public boolean equals(Trendable other) {
        return (other != null && other instanceof TrendCell
                && this.isRed == other.red()
                && this.isGreen == other.green()
                && this.isBlue == other.blue());
    }
}
