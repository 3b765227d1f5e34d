/*
 * Builds a Tambola table on the dice-game base, with its own layout, game info and result parser.
 * Each server result becomes a TambolaResult. After a commit the desk shows the ball's tambola_num
 * drawable, a new betting round clears it, and the end of betting puts up the waiting sign.
 */
package gameplay.casinomobile.controls;

import android.content.Context;

import gameplay.casinomobile.R;
import gameplay.casinomobile.controls.basic.RouletteNumber;
import gameplay.casinomobile.controls.betarea.TambolaBetArea;
import gameplay.casinomobile.domains.GameInfo;
import gameplay.casinomobile.domains.GameResult;
import gameplay.casinomobile.domains.TambolaResult;
import gameplay.casinomobile.games.TambolaTypes;

import org.codehaus.jackson.node.ObjectNode;

/**
 * Tambola table: one ball of 1 to 30 per round, shown on the roulette desk.
 */
public class TambolaGame extends GameWithDice {

    private RouletteNumber holder;

    public TambolaGame(Context context, int tableID) {
        super(context, tableID);
        // Both casts need fragment_tambola to hold a TambolaBetArea and a RouletteNumber desk;
        // otherwise construction throws ClassCastException.
        ba = (TambolaBetArea) betArea;
        holder = (RouletteNumber) desk;
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_tambola;
    }

    @Override
    protected GameInfo createGameInfo(int tableID) {
        return new GameInfo(new TambolaTypes(), tableID, 9);
    }

    @Override
    public GameResult createResult(ObjectNode content) {
        // Every key read here must be present in content, because a missing key makes get return
        // null and the chained call throws.
        TambolaResult result = new TambolaResult(content.get("result").asText());
        result.table = gameInfo.tableId;
        result.roundId = content.get("roundid").asLong();
        result.shoe = content.get("shoe").asInt();
        result.round = content.get("round").asInt();
        result.cards = content.get("cards").asText();
        return result;
    }

    @Override
    public void commitSucceed(GameResult result) {
        super.commitSucceed(result);
        holder.showBall("tambola_num", ((TambolaResult) result).ball);
    }

    @Override
    public void startBet() {
        super.startBet();
        holder.clear();
    }

    @Override
    public void stopBet() {
        super.stopBet();
        holder.waiting();
    }
}
