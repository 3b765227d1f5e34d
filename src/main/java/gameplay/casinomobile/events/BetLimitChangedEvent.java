package gameplay.casinomobile.events;

import gameplay.casinomobile.domains.GameInfo;

/**
 * The bet-type limits of the current game changed.
 */
public class BetLimitChangedEvent {

    public final GameInfo gameInfo;

    public BetLimitChangedEvent(GameInfo gameInfo) {
        this.gameInfo = gameInfo;
    }
}
