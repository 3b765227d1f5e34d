/*
 * Parses one colour-dice round in which result lists the dice faces split by '#'. The constructor
 * sums the faces into total and derives the big/small and odd/even flags from that sum.
 * annouceResult voices the first three dice, then big or small. The Trendable methods all return
 * false, zero or null, so trend code gets no colours or marks from this type.
 */
package gameplay.casinomobile.domains;

import android.content.Context;

import gameplay.casinomobile.R;
import gameplay.casinomobile.controls.media.SoundManager;
import gameplay.casinomobile.controls.trends.algorithm.Trendable;

import java.util.ArrayList;

import org.codehaus.jackson.annotate.JsonProperty;

public class ColordiceResult extends GameResult {

    public String result;
    public String cards;
    public int table;
    public int round;
    public int shoe;
    @JsonProperty("roundid")
    public long roundId;
    public ArrayList<Integer> dices;
    public int total = 0;

    /**
     * Boxed Booleans that start false, so an instance built with the no-argument constructor
     * reports all four as false while dices stays null.
     */
    private Boolean odd = false, even = false, big = false, small = false;

    public ColordiceResult() {

    }

    public ColordiceResult(String result) {
        this.result = result;
        String[] arr = result.split("#");
        dices = new ArrayList<Integer>();
        this.total = 0;
        // For example, "3#5#6" gives dices [3, 5, 6] and total 14; a part that is not an integer
        // makes Integer.parseInt throw NumberFormatException.
        for(int i = 0; i < arr.length; i++) {
            int d = Integer.parseInt(arr[i]);
            dices.add(d);
            total += d;
        }
        // Totals from 3 to 19 are small and from 20 to 36 are big, so 14 is small; a total outside
        // both ranges sets neither flag, while odd/even is derived for every total, with zero
        // counting as even.
        if(total >= 3 && total <= 19) {
            this.small = true;
        } else if(total >= 20 && total <= 36) {
            this.big = true;
        }
        this.even = total % 2 == 0;
        this.odd = !this.even;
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


    @Override public void annouceResult() {
        // Needs at least three entries in dices or get throws IndexOutOfBoundsException; any dice
        // after the third are not voiced.
        SoundManager.appendWithStringID("sfx_point" + String.valueOf(this.dices.get(0)));
        SoundManager.appendWithStringID("sfx_point" + String.valueOf(this.dices.get(1)));
        SoundManager.appendWithStringID("sfx_point" + String.valueOf(this.dices.get(2)));
        // Every total that is not big plays the small clip, including totals outside both ranges.
        if(this.big) {
            SoundManager.append(R.raw.sfx_big);
        } else {
            SoundManager.append(R.raw.sfx_small);
        }

    }

    public int getDice(int index) {
        return this.dices.get(index);
    }

    public Boolean big() {
        return this.big;
    }

    public Boolean small() {
        return this.small;

    }

    public Boolean odd() {
        return this.odd;
    }

    public Boolean even() {
        return this.even;
    }
}
