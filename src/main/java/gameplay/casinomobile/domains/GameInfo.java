package gameplay.casinomobile.domains;

import gameplay.casinomobile.domains.messages.BetTypeLimit;
import gameplay.casinomobile.domains.messages.Message;
import gameplay.casinomobile.games.BetTypes;

/**
 * The state of the table being played: its game, bet types and limits, and the current round.
 */
public class GameInfo {

    /** Round phases, as the "status" of a lastround message; 0 is between rounds. */
    public static final int START_BET = 1;
    public static final int STOP_BET = 2;
    public static final int FINISH = 3;

    public final BetTypes types;
    public int tableId;
    /** Game id as in History.gameId: 1 baccarat, 101 super 98, 2 dragon tiger, 3 sicbo, ... */
    public int gameID;
    public BetTypeLimit[] betTypeLimits;

    public int tick;
    public long roundId;
    public int shoeIndex;
    public int roundIndex;

    public GameInfo(BetTypes types, int tableId, int gameID) {
        this.types = types;
        this.tableId = tableId;
        this.gameID = gameID;
    }

    /**
     * Takes the round from a lastround message: "roundid", "shoe" and "round". Its "status" (a
     * phase above) and "powerup" are left to the caller.
     */
    public void initWith(Message message) {
        roundId = message.content.get("roundid").asLong();
        shoeIndex = message.content.get("shoe").asInt();
        roundIndex = message.content.get("round").asInt();
    }

    /** String resource naming a bet-type code of this game, -1 if the code has no name. */
    public int codeToName(int code) {
        return types.codeToName(code);
    }
}
