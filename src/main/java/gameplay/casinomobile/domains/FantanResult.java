/*
 * Holds one fan-tan round. result is a '0'/'1' flag string read by position through 25 static
 * indices, from 0 to 24. big, small, tie and fan read those flags. getTotalValue adds up the
 * values of every card across all '#'-separated segments of cards. The Trendable methods return
 * false, zero or null, and annouceResult queues no sound.
 */
package gameplay.casinomobile.domains;

import android.content.Context;

import gameplay.casinomobile.controls.trends.algorithm.Trendable;
import gameplay.casinomobile.domains.messages.History;

import org.codehaus.jackson.annotate.JsonProperty;

public class FantanResult extends GameResult {

    public String result;
    public String cards;
    public int table;
    public int round;
    public int shoe;
    @JsonProperty("roundid")
    public long roundId;

    /**
     * Each value is a character index into result; TIE is 24, so result needs at least 25
     * characters before tie() can be read without an exception.
     */
    public static int ODD = 0;
    public static int EVEN = 1;
    public static int FAN1 = 2;
    public static int FAN2 = 3;
    public static int FAN3 = 4;
    public static int FAN4 = 5;
    public static int ONENIM2 = 6;
    public static int ONENIM3 = 7;
    public static int ONENIM4 = 8;
    public static int TWONIM1 = 9;
    public static int TWONIM3 = 10;
    public static int TWONIM4 = 11;
    public static int THREENIM1 = 12;
    public static int THREENIM2 = 13;
    public static int THREENIM4 = 14;
    public static int FOURNIM1 = 15;
    public static int FOURNIM2 = 16;
    public static int FOURNIM3 = 17;
    public static int KWOK1AND2 = 18;
    public static int KWOK1AND4 = 19;
    public static int KWOK2AND3 = 20;
    public static int KWOK3AND4 = 21;
    public static int SMALL = 22;
    public static int BIG = 23;
    public static int TIE = 24;



    public FantanResult() {

    }

    public FantanResult(String result) {
        this.result = result;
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

    public boolean is(int index) {
        // Only '1' counts as set; a null or too-short result throws as String.charAt does.
        return result.charAt(index) == '1';
    }

    @Override public void annouceResult() {

    }

    public int getTotalValue() {
        int total = 0;
        // Unlike baccarat scoring, values are added in full with no reduction to a last digit; a
        // null cards throws NullPointerException at the split.
        String[] arr = cards.split("#");
        for(int i = 0; i < arr.length; i++) {
            for (String s: History.parseCards(arr[i])) {
                total += new Card(s).getValue();
            }
        }
        return total;
    }

    public Boolean big() {
        return is(FantanResult.BIG);
    }

    public Boolean small() {
        return is(FantanResult.SMALL);
    }

    public Boolean tie() {
        return is(FantanResult.TIE);
    }

    public int fan() {
        // The flags are checked in order FAN1 to FAN4 and the first set one wins, so flags set at
        // both FAN2 and FAN3 give 2; if none of the four is set the result is 0.
        return is(FantanResult.FAN1) ? 1 : (is(FantanResult.FAN2) ? 2 : (is(FantanResult.FAN3) ? 3 : (is(FantanResult.FAN4) ? 4 : 0)));
    }
}
