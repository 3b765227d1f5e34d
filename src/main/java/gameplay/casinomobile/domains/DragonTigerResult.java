/*
 * Holds one dragon-tiger round, with result as a '0'/'1' flag string read by position. Index 0 is
 * dragon, 1 tiger and 2 tie, and 3 to 6 are odd and even for each side. The Trendable methods map
 * tie, dragon and tiger to green, red and blue, and report no upper or lower marks. pearlText
 * gives the short label, and annouceResult queues one winner sound.
 */
package gameplay.casinomobile.domains;

import android.content.Context;

import gameplay.casinomobile.R;
import gameplay.casinomobile.controls.media.SoundManager;
import gameplay.casinomobile.controls.trends.algorithm.Trendable;

import org.codehaus.jackson.annotate.JsonProperty;

public class DragonTigerResult extends GameResult {

    public String result;
    public String cards;
    public int table;
    public int round;
    public int shoe;
    @JsonProperty("roundid")
    public long roundId;

    /**
     * Starts at zero; init resets it and increaseGreenCount adds one each call.
     */
    private int mGreenCount;

    public DragonTigerResult() {

    }

    public DragonTigerResult(String result) {
        this.result = result;
    }

    public boolean isDragon() {
        return is(0);
    }

    public boolean isTiger() {
        return is(1);
    }

    public boolean isTie() {
        return is(2);
    }

    public boolean isDragonOdd() {
        return is(3);
    }

    public boolean isTigerOdd() {
        return is(4);
    }

    public boolean isDragonEven() {
        return is(5);
    }

    public boolean isTigerEven() {
        return is(6);
    }

    public boolean is(int index) {
        // Only '1' counts as set; for example, with '1' at index 2 and '0' at 0 and 1, isTie is
        // true and pearlText returns the tie label. A result too short for the index throws
        // StringIndexOutOfBoundsException.
        return result.charAt(index) == '1';
    }

    @Override public void init() {
        mGreenCount = 0;
    }

    @Override public void increaseGreenCount() {
        mGreenCount++;
    }

    @Override public boolean green() {
        return isTie();
    }

    @Override public boolean red() {
        return isDragon();
    }

    @Override public boolean blue() {
        return isTiger();
    }

    @Override public boolean hasUpper() {
        return false;
    }

    @Override public boolean hasLower() {
        return false;
    }

    @Override public String pearlText(Context context) {
        return isDragon() ? context.getString(R.string.dragon_short)
                : (isTiger() ? context.getString(R.string.tiger_short) : context.getString(R.string.tie_short));
    }

    /**
     * Matches only on the three colour flags, so the odd/even flags and round data play no part.
     */
    @Override public boolean equals(Trendable other) {
        return other != null && other instanceof DragonTigerResult
                && red() == other.red()
                && blue() == other.blue()
                && green() == other.green();
    }

    @Override public int greenCount() {
        return mGreenCount;
    }

    @Override public void annouceResult() {
        // Tiger is checked before dragon; a result with neither flag set falls through to the tie
        // sound.
        if(isTiger()){
            SoundManager.append(R.raw.sfx_tiger_wins);
        }
        else if(isDragon()){
            SoundManager.append(R.raw.sfx_dragon_wins);
        }
        else{
            SoundManager.append(R.raw.sfx_tie);
        }
    }
}
