/*
 * Roulette table control built on GameWithDice: it narrows the inherited bet area and desk to the
 * roulette types, then hooks the betting cycle so that starting a bet hides the marker and clears
 * the shown number, stopping shows a waiting state, and a committed result is displayed.
 * createResult turns a server JSON node into a RouletteResult for the inherited flow.
 */
package gameplay.casinomobile.controls;

import android.content.Context;

import gameplay.casinomobile.R;
import gameplay.casinomobile.controls.basic.RouletteNumber;
import gameplay.casinomobile.controls.betarea.RouletteBetArea;
import gameplay.casinomobile.domains.GameInfo;
import gameplay.casinomobile.domains.GameResult;
import gameplay.casinomobile.domains.RouletteResult;
import gameplay.casinomobile.games.RouletteTypes;

import org.codehaus.jackson.node.ObjectNode;

public class RouletteGame extends GameWithDice {
    private RouletteNumber holder;

    /**
     * The casts run after super, so the superclass constructor must already have set betArea and
     * desk; a layout without these roulette views fails here with ClassCastException.
     */
    public RouletteGame(Context context, int tableID) {
        super(context, tableID);
        ba = (RouletteBetArea) betArea;
        holder = (RouletteNumber) desk;
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_roulette;
    }

    @Override
    public void startBet() {
        super.startBet();
        ba.hide_marker();
        holder.clear();
    }

    @Override
    protected GameInfo createGameInfo(int tableID) {
        return new GameInfo(new RouletteTypes(), tableID, 4);
    }

    @Override
    public GameResult createResult(ObjectNode content) {
        // The result field is read twice, as text for the constructor and as an int for ball; any
        // missing key makes get return null and throws NullPointerException.
        RouletteResult result = new RouletteResult(content.get("result").asText());
        result.table = gameInfo.tableId;
        result.roundId = content.get("roundid").asInt();
        result.shoe = content.get("shoe").asInt();
        result.round = content.get("round").asInt();
        result.cards = content.get("cards").asText();
        result.ball = content.get("result").asInt();
        return result;
    }

    @Override
    public void commitSucceed(GameResult result) {
        // super runs first so the inherited commit handling finishes before the number holder
        // shows the result.
        super.commitSucceed(result);
        holder.show(result);
    }

    @Override
    public void stopBet() {
        super.stopBet();
        holder.waiting();
    }
}
