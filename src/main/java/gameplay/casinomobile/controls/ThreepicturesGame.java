/*
 * Builds a Three pictures table on the dice-game base and shows the four hands on its desk.
 * createResult parses the server fields into a ThreepicturesResult. commitSucceed splits its cards
 * into four hand texts, prefixed P1 to D, and colours the players' lines; startBet empties all
 * four for the next round. hands and LABELS share their indexes: 0 to 2 are the players and 3 is
 * the dealer.
 */
package gameplay.casinomobile.controls;

import android.content.Context;
import android.widget.TextView;

import gameplay.casinomobile.R;
import gameplay.casinomobile.controls.betarea.ThreepicturesBetArea;
import gameplay.casinomobile.domains.GameInfo;
import gameplay.casinomobile.domains.GameResult;
import gameplay.casinomobile.domains.ThreepicturesResult;
import gameplay.casinomobile.games.ThreepicturesTypes;

import org.codehaus.jackson.node.ObjectNode;

/**
 * Three pictures table: three players against the dealer; the desk names the four hands.
 */
public class ThreepicturesGame extends GameWithDice {

    private static final String[] LABELS = {"P1: ", "P2: ", "P3: ", "D: "};

    private TextView[] hands;

    public ThreepicturesGame(Context context, int tableID) {
        super(context, tableID);
        // The cast needs the layout's bet area to be a ThreepicturesBetArea.
        ba = (ThreepicturesBetArea) betArea;
        // Looked up under the desk, since the results rows beside the video use the same ids.
        hands = new TextView[]{(TextView) desk.findViewById(R.id.player1), (TextView) desk.findViewById(R.id.player2),
                (TextView) desk.findViewById(R.id.player3), (TextView) desk.findViewById(R.id.dealer)};
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_threepictures;
    }

    @Override
    protected GameInfo createGameInfo(int tableID) {
        return new GameInfo(new ThreepicturesTypes(), tableID, 6);
    }

    @Override
    public GameResult createResult(ObjectNode content) {
        // Each key must be present, or get returns null and the chained call throws.
        ThreepicturesResult result = new ThreepicturesResult(content.get("result").asText());
        result.table = gameInfo.tableId;
        result.roundId = content.get("roundid").asLong();
        result.shoe = content.get("shoe").asInt();
        result.round = content.get("round").asInt();
        result.cards = content.get("cards").asText();
        return result;
    }

    @Override
    public void commitSucceed(GameResult r) {
        super.commitSucceed(r);
        ThreepicturesResult result = (ThreepicturesResult) r;
        // cards holds players 1 to 3, then the dealer; only the players get a result colour.
        String[] arr = result.cards.split("#");
        for (int i = 0; i < 4; i++) {
            hands[i].setText(LABELS[i] + ThreepicturesResult.stringify(getContext(), arr[i], true));
            // The colour index starts at 1, so hand 0 asks for player 1.
            if (i < 3) hands[i].setTextColor(result.getTextColor(getContext(), i + 1));
        }
    }

    @Override
    public void startBet() {
        super.startBet();
        for (TextView hand : hands) hand.setText("");
    }
}
