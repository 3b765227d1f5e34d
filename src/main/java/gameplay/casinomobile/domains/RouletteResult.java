package gameplay.casinomobile.domains;

import android.content.Context;

import gameplay.casinomobile.controls.trends.algorithm.Trendable;
import gameplay.casinomobile.games.RouletteTypes;

import org.codehaus.jackson.annotate.JsonProperty;

/**
 * The result string is the winning number, "0" to "36" (cards holds the same number as text).
 * Every rule below reads ball. As a trend, red numbers are red, black ones blue and zero green.
 */
public class RouletteResult extends GameResult {

    public String result;
    public String cards;
    public int table;
    public int round;
    public int shoe;
    @JsonProperty("roundid")
    public long roundId;
    public int ball;

    public RouletteResult() {

    }

    public RouletteResult(String result) {
        this.result = result;
        this.ball = Integer.parseInt(result);
    }

    public boolean zero() {
        return ball == 0;
    }

    public boolean red() {
        return RouletteTypes.isRed(ball);
    }

    public boolean black() {
        return !zero() && !red();
    }

    public boolean odd() {
        return ball % 2 == 1;
    }

    public boolean even() {
        return !zero() && ball % 2 == 0;
    }

    public boolean ball1_18() {
        return ball >= 1 && ball <= 18;
    }

    public boolean ball19_36() {
        return ball >= 19;
    }

    public boolean ball1_12() {
        return ball >= 1 && ball <= 12;
    }

    public boolean ball13_24() {
        return ball >= 13 && ball <= 24;
    }

    public boolean ball25_36() {
        return ball >= 25;
    }

    /** Whether the bet key (see RouletteTypes) covers the ball, e.g. "E1" for the 1st column. */
    public boolean contains(String betKey) {
        return RouletteTypes.typeToList(betKey).contains(ball);
    }

    @Override public void init() {
    }

    @Override public void increaseGreenCount() {
    }

    @Override public boolean green() {
        return zero();
    }

    @Override public boolean blue() {
        return black();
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
        return result;
    }

    @Override public int greenCount() {
        return 0;
    }

    /**
     * This intentionally does nothing; there is no clip per number.
     */
    @Override public void annouceResult() {

    }
}
