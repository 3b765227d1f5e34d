package gameplay.casinomobile.domains;

import android.content.Context;

import gameplay.casinomobile.R;
import gameplay.casinomobile.controls.trends.algorithm.Trendable;
import gameplay.casinomobile.domains.messages.History;

import org.codehaus.jackson.annotate.JsonProperty;

/**
 * cards holds four 3-card hands joined by '#': players 1 to 3, then the dealer. A hand's point is
 * the sum of its cards below ten, mod 10; jack, queen and king are pictures. Each player is
 * compared with the dealer: three pictures beat any point, then the higher point wins, then more
 * pictures win, else it is a tie. The result string is '0'/'1' flags, three per player in order
 * win, lose, tie (player 1 at 0..2, player 2 at 3..5, player 3 at 6..8; bet keys "1".."9").
 * The trend methods return constants.
 */
public class ThreepicturesResult extends GameResult {

    public String result;
    public String cards;
    public int table;
    public int round;
    public int shoe;
    @JsonProperty("roundid")
    public long roundId;

    public ThreepicturesResult() {

    }

    public ThreepicturesResult(String result) {
        this.result = result;
    }

    public boolean is(int index) {
        return result.charAt(index) == '1';
    }

    /** player is 1..3. */
    public boolean win(int player) {
        return is((player - 1) * 3);
    }

    public boolean lose(int player) {
        return is((player - 1) * 3 + 1);
    }

    /** Win in the player colour, loss in the banker colour, tie in the tie colour. */
    public int getTextColor(Context context, int player) {
        int color = win(player) ? R.color.player : (lose(player) ? R.color.banker : R.color.tie);
        return context.getResources().getColor(color);
    }

    /**
     * Names a hand: "3 Pictures", or its point ("7 Points"), followed by its picture count when
     * withPictures is set and it has any ("7 Points, 2 Pictures").
     */
    public static CharSequence stringify(Context context, String hand, boolean withPictures) {
        int pictures = 0, point = 0;
        for (String code : History.parseCards(hand)) {
            int value = new Card(code).getValue();
            if (value > 10)
                pictures++;
            else if (value < 10)
                point = (point + value) % 10;
        }
        if (pictures == 3)
            return context.getString(R.string.tp_three_pictures);
        if (withPictures && pictures > 0)
            return context.getString(R.string.tp_points_pictures, point, pictures);
        return context.getString(R.string.tp_points, point);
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
