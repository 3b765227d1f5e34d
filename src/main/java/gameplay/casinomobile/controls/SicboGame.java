/*
 * Sic bo table control built on GameWithDice: it narrows the inherited bet area and desk to the
 * sic bo types, clears the dice when betting starts, shows a waiting state when betting stops and
 * displays the dice after a successful commit. createResult maps a server JSON node into a
 * SicboResult.
 */
package gameplay.casinomobile.controls;

import android.content.Context;

import gameplay.casinomobile.R;
import gameplay.casinomobile.controls.basic.SicboDices;
import gameplay.casinomobile.controls.betarea.SicboBetArea;
import gameplay.casinomobile.domains.GameInfo;
import gameplay.casinomobile.domains.GameResult;
import gameplay.casinomobile.domains.SicboResult;
import gameplay.casinomobile.games.SicboTypes;

import org.codehaus.jackson.node.ObjectNode;

public class SicboGame extends GameWithDice {

    private SicboDices holder;

    /**
     * The casts rely on the superclass constructor having created betArea and desk; other view
     * classes fail with ClassCastException.
     */
    public SicboGame(Context context, int tableID) {
        super(context, tableID);
        ba = (SicboBetArea) betArea;
        holder = (SicboDices) desk;
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_sicbo;
    }

    @Override
    protected GameInfo createGameInfo(int tableID) {
        return new GameInfo(new SicboTypes(), tableID, 3);
    }

    @Override
    public GameResult createResult(ObjectNode content) {
        // Unlike the roulette version, no ball value is set; a missing key returns null from get
        // and throws NullPointerException.
        SicboResult result = new SicboResult(content.get("result").asText());
        result.table = gameInfo.tableId;
        result.roundId = content.get("roundid").asInt();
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

    @Override
    public void stopBet() {
        super.stopBet();
        holder.waiting();
    }
}
