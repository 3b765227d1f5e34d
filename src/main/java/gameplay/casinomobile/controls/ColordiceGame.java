/*
 * Drives the colour-dice table on top of GameWithDice. The constructor keeps typed references to
 * the bet area and the dice desk, and createResult turns a round message into a ColordiceResult.
 * The lifecycle overrides update the desk after the base round handling: it is cleared when bets
 * open, set to waiting when they close, and shows the dice once the result is committed.
 */
package gameplay.casinomobile.controls;

import android.content.Context;

import gameplay.casinomobile.R;
import gameplay.casinomobile.controls.basic.SicboDices;
import gameplay.casinomobile.controls.betarea.ColordiceBetArea;
import gameplay.casinomobile.domains.ColordiceResult;
import gameplay.casinomobile.domains.GameInfo;
import gameplay.casinomobile.domains.GameResult;
import gameplay.casinomobile.games.ColordiceTypes;

import org.codehaus.jackson.node.ObjectNode;

/**
 * Colour dice table: sic bo's lifecycle on the dice desk, with three dice of 1 to 12.
 */
public class ColordiceGame extends GameWithDice {

    /**
     * This is the same view as desk, held as SicboDices; a desk of another class makes the
     * constructor throw ClassCastException.
     */
    private SicboDices holder;

    public ColordiceGame(Context context, int tableID) {
        super(context, tableID);
        // Both casts need the views the base constructor binds, so they must run after super.
        ba = (ColordiceBetArea) betArea;
        holder = (SicboDices) desk;
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_colordice;
    }

    @Override
    protected GameInfo createGameInfo(int tableID) {
        return new GameInfo(new ColordiceTypes(), tableID, 7);
    }

    @Override
    public GameResult createResult(ObjectNode content) {
        // The dice ("cards", e.g. "5#12#4") give dices and total; result is then replaced by the
        // winning bet keys ("A1#B2#F5"), which ColordiceBetArea lights.
        ColordiceResult result = new ColordiceResult(content.get("cards").asText());
        result.result = content.get("result").asText();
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

    @Override
    public void stopBet() {
        super.stopBet();
        holder.waiting();
    }
}
