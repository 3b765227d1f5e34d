/*
 * Drives the fan-tan table on top of GameWithDice. It types the bet area and the desk, builds a
 * FantanResult from each round message, and shows that result on the desk after the base commit.
 * startBet clears the desk. stopBet is not overridden, so the desk keeps its state from the close
 * of bets until the next round opens.
 */
package gameplay.casinomobile.controls;

import android.content.Context;

import gameplay.casinomobile.R;
import gameplay.casinomobile.controls.basic.FantanPanel;
import gameplay.casinomobile.controls.betarea.FantanBetArea;
import gameplay.casinomobile.domains.FantanResult;
import gameplay.casinomobile.domains.GameInfo;
import gameplay.casinomobile.domains.GameResult;
import gameplay.casinomobile.games.FantanTypes;

import org.codehaus.jackson.node.ObjectNode;

/**
 * Fan tan table: the desk shows the winning fan and the bead total, counted from the cards.
 */
public class FantanGame extends GameWithDice {

    private FantanPanel holder;

    public FantanGame(Context context, int tableID) {
        super(context, tableID);
        ba = (FantanBetArea) betArea;
        holder = (FantanPanel) desk;
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_fantan;
    }

    @Override
    protected GameInfo createGameInfo(int tableID) {
        return new GameInfo(new FantanTypes(), tableID, 10);
    }

    @Override
    public GameResult createResult(ObjectNode content) {
        // The result object is built from "result"; "cards" is only copied onto it, and roundid,
        // shoe and round come from the same message.
        FantanResult result = new FantanResult(content.get("result").asText());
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
        holder.show(result);
    }

    @Override
    public void startBet() {
        super.startBet();
        holder.clear();
    }
}
