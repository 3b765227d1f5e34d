package gameplay.casinomobile.domains;

import android.content.Context;

import gameplay.casinomobile.R;
import gameplay.casinomobile.controls.trends.algorithm.Trendable;

import org.codehaus.jackson.annotate.JsonProperty;

/**
 * The result string is the drawn ball, "1" to "30". Each ball belongs to one of five elements in
 * turn (1 metal, 2 wood, 3 water, 4 fire, 5 earth, 6 metal, ...); 1..15 is small, 16..30 big. The
 * trend methods return constants.
 */
public class TambolaResult extends GameResult {

    private static final int[] ELEMENTS = {R.string.element_metal, R.string.element_wood,
            R.string.element_water, R.string.element_fire, R.string.element_earth};

    public String result;
    public String cards;
    public int table;
    public int round;
    public int shoe;
    @JsonProperty("roundid")
    public long roundId;
    public int ball;

    public TambolaResult() {

    }

    public TambolaResult(String result) {
        this.result = result;
        this.ball = Integer.parseInt(result);
    }

    /** The ball's element, 1..5. */
    public int element() {
        return (ball - 1) % 5 + 1;
    }

    public CharSequence element(Context context) {
        return context.getString(ELEMENTS[element() - 1]);
    }

    /**
     * Whether a bet key wins: "F"n the ball n, "E"n element n, "A1" big, "A2" small, "B1" odd,
     * "B2" even.
     */
    public boolean contains(String betKey) {
        int n = Integer.parseInt(betKey.substring(1));
        switch (betKey.charAt(0)) {
            case 'F': return ball == n;
            case 'E': return element() == n;
            case 'A': return (ball > 15) == (n == 1);
            case 'B': return ball % 2 == n % 2;
            default: return false;
        }
    }

    @Override public void init() {
    }

    @Override public void increaseGreenCount() {
    }

    @Override public boolean green() {
        return false;
    }

    @Override public boolean red() {
        return false;
    }

    @Override public boolean blue() {
        return false;
    }

    @Override public boolean hasUpper() {
        return false;
    }

    @Override public boolean hasLower() {
        return false;
    }

    @Override public boolean equals(Trendable other) {
        return false;
    }

    @Override public String pearlText(Context context) {
        return null;
    }

    @Override public int greenCount() {
        return 0;
    }

    /**
     * This intentionally does nothing, so no sound is queued for this game.
     */
    @Override public void annouceResult() {

    }
}
