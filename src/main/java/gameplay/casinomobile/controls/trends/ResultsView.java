package gameplay.casinomobile.controls.trends;

import gameplay.casinomobile.domains.GameInfo;
import gameplay.casinomobile.domains.GameResult;
import gameplay.casinomobile.domains.RoundResults;

/**
 * What a game screen needs from its results panel: TrendsPanel for card games, ResultsPanel for
 * dice games. getHeight comes from View.
 */
public interface ResultsView {
    void setServerTime(long mills);

    void show(RoundResults<GameResult> results);

    void setGameInfo(GameInfo gameInfo);

    int getHeight();
}
