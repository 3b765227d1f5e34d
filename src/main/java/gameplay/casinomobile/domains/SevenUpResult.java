/*
 * Every query reads one '0'/'1' flag of result by its position constant, and the Trendable methods
 * map those flags to trend colors and the pearl label. The only state besides the parsed fields is
 * mGreenCount, which the trend caller resets with init, bumps with increaseGreenCount and reads
 * with greenCount.
 */
package gameplay.casinomobile.domains;

import android.content.Context;

import gameplay.casinomobile.R;
import gameplay.casinomobile.controls.media.SoundManager;
import gameplay.casinomobile.controls.trends.algorithm.Trendable;

import org.codehaus.jackson.annotate.JsonProperty;

/**
 * The result string is '0'/'1' flags: banker, player, tie and super 7 (bet keys "1".."4"). The
 * player always holds the seven of spades ("A7"); the banker's card wins above 7, loses below 7,
 * and a 7 is a tie; super 7 is the banker drawing "A7" too. Trend colors are
 * banker red, player blue and tie green.
 */
public class SevenUpResult extends GameResult {

    public String result;
    public String cards;
    public int table;
    public int round;
    public int shoe;
    @JsonProperty("roundid")
    public long roundId;

    /**
     * Positions into result: with "0010", is(TIE) is true and every other flag is false.
     */
    public static int BANKER = 0;
    public static int PLAYER = 1;
    public static int TIE = 2;
    public static int SUPER7 = 3;

    /**
     * Only init, increaseGreenCount and greenCount touch it; the flags never change it.
     */
    private int mGreenCount;

    public SevenUpResult() {

    }

    public SevenUpResult(String result) {
        this.result = result;
    }

    public boolean isBanker() {
        return is(BANKER);
    }

    public boolean isPlayer() {
        return is(PLAYER);
    }

    public boolean isTie() {
        return is(TIE);
    }

    public boolean isSuper7() {
        return is(SUPER7);
    }

    /**
     * result must be longer than index, or charAt throws; any character other than '1' counts as
     * unset.
     */
    public boolean is(int index) {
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
        return isBanker();
    }

    @Override public boolean blue() {
        return isPlayer();
    }

    @Override public boolean hasUpper() {
        return isSuper7();
    }

    @Override public boolean hasLower() {
        return false;
    }

    /**
     * Only the three color flags are compared, so a banker win with super 7 equals a plain banker
     * win.
     */
    @Override public boolean equals(Trendable other) {
        return other != null && other instanceof SevenUpResult
                && red() == other.red()
                && blue() == other.blue()
                && green() == other.green();
    }

    /**
     * A result with neither the banker nor the player flag, even all zeros, shows the tie label.
     */
    @Override public String pearlText(Context context) {
        return isBanker() ? context.getString(R.string.banker_short)
                : (isPlayer() ? context.getString(R.string.player_short) : context.getString(R.string.tie_short));
    }

    @Override public int greenCount() {
        return mGreenCount;
    }

    /**
     * Same fallback as pearlText: no banker or player flag queues the tie clip, and super 7 adds
     * no clip.
     */
    @Override public void annouceResult() {
        if (isBanker())
            SoundManager.append(R.raw.sfx_banker_wins_on);
        else if (isPlayer())
            SoundManager.append(R.raw.sfx_player_wins_on);
        else
            SoundManager.append(R.raw.sfx_tie_on);
    }
}
