/*
 * Holds one baccarat round. result is a string of '0'/'1' flags read by position through the
 * static indices, and cards holds the dealt cards in '#'-separated segments. The flag accessors
 * feed the Trendable methods: tie is green, banker red, player blue, and the banker and player
 * pairs are the upper and lower marks. annouceResult queues a win sound and a point sound through
 * SoundManager.
 */
package gameplay.casinomobile.domains;

import android.content.Context;

import gameplay.casinomobile.R;
import gameplay.casinomobile.controls.media.SoundManager;
import gameplay.casinomobile.controls.trends.algorithm.Trendable;
import gameplay.casinomobile.domains.messages.History;

import org.codehaus.jackson.annotate.JsonProperty;

public class BaccaratResult extends GameResult{

    public String result;
    public String cards;
    public int table;
    public int round;
    public int shoe;
    @JsonProperty("roundid")
    public long roundId;

    /**
     * Each value is a character index into result; for example, with '1' at index 1 and '0' at
     * indices 0 and 2, isPlayer is true while isBanker and isTie are false.
     */
    public static int BANKER = 0;
    public static int PLAYER = 1;
    public static int TIE = 2;
    public static int BANKER_PAIR = 3;
    public static int PLAYER_PAIR = 4;
    public static int BIG = 5;
    public static int SMALL = 6;
    public static int BANKER_NATURAL_8 = 7;
    public static int PLAYER_NATURAL_8 = 8;
    public static int BANKER_NATURAL_9 = 9;
    public static int PLAYER_NATURAL_9 = 10;

    /**
     * Starts at zero on construction; init resets it and increaseGreenCount adds one, so its value
     * depends on how often the caller bumps it.
     */
    private int mGreenCount;

    public BaccaratResult() {

    }

    public BaccaratResult(String result) {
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

    public boolean isBankerPair() {
        return is(BANKER_PAIR);
    }

    public boolean isPlayerPair() {
        return is(PLAYER_PAIR);
    }

    public boolean isBig() {
        return is(BIG);
    }

    public boolean isSmall() {
        return is(SMALL);
    }

    public boolean isBankerNatural8() {
        return is(BANKER_NATURAL_8);
    }

    public boolean isBankerNatural9() {
        return is(BANKER_NATURAL_9);
    }

    public boolean isPlayerNatural8() {
        return is(PLAYER_NATURAL_8);
    }

    public boolean isPlayerNatural9() {
        return is(PLAYER_NATURAL_9);
    }

    public boolean is(int index) {
        // Only the character '1' reads as true. A null result throws NullPointerException, and a
        // result shorter than index + 1 throws StringIndexOutOfBoundsException.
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
        return isBankerPair();
    }

    @Override public boolean hasLower() {
        return isPlayerPair();
    }

    /**
     * Compares only the three colour flags, so pairs, naturals, cards and round ids are ignored;
     * two banker wins from different rounds count as equal.
     */
    @Override public boolean equals(Trendable other) {
        return other != null && other instanceof BaccaratResult
                && red() == other.red()
                && blue() == other.blue()
                && green() == other.green();
    }

    @Override public String pearlText(Context context) {
        // Any result with neither the banker nor the player flag set gets the tie label.
        return isBanker() ? context.getString(R.string.banker_short)
                : (isPlayer() ? context.getString(R.string.player_short) : context.getString(R.string.tie_short));
    }

    @Override public int greenCount() {
        return mGreenCount;
    }

    @Override public void annouceResult() {
        int point = 0;
        // The first '#' segment is read when player won and the second otherwise, so banker wins
        // and ties both use the second segment; fewer than two segments makes a non-player result
        // throw ArrayIndexOutOfBoundsException.
        String[] arr = cards.split("#");
        String[] mcards;
        if(isPlayer())
            mcards = History.parseCards(arr[0]);
        else
            mcards = History.parseCards(arr[1]);


        for (String s: mcards) {
            Card card =  new Card(s);
            // A card valued 10 or more adds nothing, and the inner loop keeps only the sum's last
            // digit. For example, values 7, 5 and 12 give 7, then 12 reduced to 2, then 12
            // skipped, so point is 2.
            if(card.getValue()< 10) {
                point += card.getValue();
                while (point >= 10) {
                    point -= 10;
                }
            }
        }
        if(isBanker()){
            SoundManager.append(R.raw.sfx_banker_wins_on);
            // The clip is looked up by name, so a point of 7 requests "sfx_point7".
            SoundManager.appendWithStringID("sfx_point" + point);
        } else if(isPlayer()) {
            SoundManager.append(R.raw.sfx_player_wins_on);
            SoundManager.appendWithStringID("sfx_point" + point);
        } else {
            // A tie whose point is 0 plays only the baccarat tie clip; any other tie plays the
            // general tie clip and then the point clip.
            if(point == 0) {
                SoundManager.append(R.raw.sfx_tie_on_baccarat);
            } else {
                SoundManager.append(R.raw.sfx_tie_on);
                SoundManager.appendWithStringID("sfx_point" + point);
            }
        }

    }
}
