package gameplay.casinomobile.domains;

import gameplay.casinomobile.controls.trends.algorithm.Trendable;

/**
 * The result of one round. Each game's subclass declares its own result, cards, table, round,
 * shoe and roundId fields (read from the server's JSON), so this base declares none.
 */
public abstract class GameResult implements Trendable {
}
