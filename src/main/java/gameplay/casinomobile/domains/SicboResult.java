package gameplay.casinomobile.domains;

import android.content.Context;

import gameplay.casinomobile.R;
import gameplay.casinomobile.controls.media.SoundManager;
import gameplay.casinomobile.controls.trends.algorithm.Trendable;

import java.util.ArrayList;

import org.codehaus.jackson.annotate.JsonProperty;

/**
 * The result string is the three dice joined by '#', e.g. "1#4#6". A total of 4..10 is small and
 * 11..17 big; a triple is neither big nor small, odd nor even. The trend methods return constants.
 */
public class SicboResult extends GameResult {

    public String result;
    public String cards;
    public int table;
    public int round;
    public int shoe;
    @JsonProperty("roundid")
    public long roundId;
    public ArrayList<Integer> dices;
    public int total = 0;

    public SicboResult() {

    }

    /** "1#4#6" gives dices [1, 4, 6] and total 11. */
    public SicboResult(String result) {
        this.result = result;
        dices = new ArrayList<Integer>();
        for (String s : result.split("#")) {
            int d = Integer.parseInt(s);
            dices.add(d);
            total += d;
        }
    }

    public int getDice(int index) {
        return dices.get(index);
    }

    public boolean triple() {
        return getDice(0) == getDice(1) && getDice(1) == getDice(2);
    }

    /** The face of a triple. */
    public int tripleDice() {
        return getDice(0);
    }

    /** Exactly two dice show the same face. */
    public boolean doubles() {
        return !triple() && doubleDice() > 0;
    }

    /** The face shown twice, 0 if no two dice match. */
    public int doubleDice() {
        if (getDice(0) == getDice(1) || getDice(0) == getDice(2)) return getDice(0);
        return getDice(1) == getDice(2) ? getDice(1) : 0;
    }

    public boolean big() {
        return !triple() && total >= 11;
    }

    public boolean small() {
        return !triple() && total <= 10;
    }

    public boolean odd() {
        return !triple() && total % 2 == 1;
    }

    public boolean even() {
        return !triple() && total % 2 == 0;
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
     * Announces the three dice, then big or small; a triple announces no side.
     */
    @Override public void annouceResult() {
        for (int d : dices)
            SoundManager.appendWithStringID("sfx_point" + d);
        if (big())
            SoundManager.append(R.raw.sfx_big);
        else if (small())
            SoundManager.append(R.raw.sfx_small);
    }
}
