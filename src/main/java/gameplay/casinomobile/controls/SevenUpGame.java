package gameplay.casinomobile.controls;

import android.content.Context;

import gameplay.casinomobile.R;
import gameplay.casinomobile.controls.basic.PointCounter;
import gameplay.casinomobile.domains.GameInfo;
import gameplay.casinomobile.domains.GameResult;
import gameplay.casinomobile.domains.SevenUpResult;
import gameplay.casinomobile.games.SevenUpTypes;

import org.codehaus.jackson.node.ObjectNode;

/**
 * Seven Up table: one card a side, dealt at position 1 (the player's fixed seven) and 2 (the
 * banker's card), each worth its rank, so the counters count as in Dragon Tiger.
 */
public class SevenUpGame extends BaccaratGame {

    public SevenUpGame(Context context, int tid) {
        super(context, tid);
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_sevenup;
    }

    @Override
    protected void afterInitialize() {
        bankerCounter.calculator = playerCounter.calculator = new PointCounter.DragonTigerCalculator();
    }

    @Override
    protected GameInfo createGameInfo(int tableId) {
        return new GameInfo(new SevenUpTypes(), tableId, 5);
    }

    @Override
    public GameResult createResult(ObjectNode content) {
        SevenUpResult result = new SevenUpResult(content.get("result").asText());
        result.table = gameInfo.tableId;
        result.roundId = content.get("roundid").asLong();
        result.shoe = content.get("shoe").asInt();
        result.round = content.get("round").asInt();
        result.cards = content.get("cards").asText();
        return result;
    }
}
