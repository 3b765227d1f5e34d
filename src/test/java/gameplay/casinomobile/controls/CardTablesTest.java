package gameplay.casinomobile.controls;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.ImageView;

import gameplay.casinomobile.AppDriver;
import gameplay.casinomobile.R;
import gameplay.casinomobile.controls.betarea.BaccaratSuper98BetArea;
import gameplay.casinomobile.controls.textfields.LabelAmount;
import gameplay.casinomobile.controls.trends.TrendBoard;
import gameplay.casinomobile.controls.trends.TrendsPanel;
import gameplay.casinomobile.controls.trends.algorithm.Trendable;
import gameplay.casinomobile.domains.BaccaratResult;
import gameplay.casinomobile.domains.Card;
import gameplay.casinomobile.domains.SevenUpResult;
import gameplay.casinomobile.domains.messages.History;
import gameplay.casinomobile.utils.Configuration;

import java.lang.reflect.Field;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

/**
 * The card tables entered from the lobby: a round on each, Super 98's payout, a refused bet. With the
 * driver's seed the first rounds of tables 52 and 103 hold a player and a banker pair, which are on the
 * trend board while the second round is played.
 */
@RunWith(RobolectricTestRunner.class)
public class CardTablesTest {
    private AppDriver d;
    /** The clips SoundManager asked for, in order. */
    private final List<ShadowMediaPlayer> sounds = new ArrayList<>();

    @Before
    public void setUp() {
        d = new AppDriver();
        d.server.setTiming(6, 300, 400);
        ShadowMediaPlayer.setCreateListener((player, shadow) -> sounds.add(shadow));
    }

    @After
    public void tearDown() {
        d.stop();
    }

    @Test
    public void baccarat() {
        d.loginToMain();
        play(enter(52), true);
    }

    @Test
    public void super98ShowsPayoutOnPowerup() {
        d.loginToMain();
        Game game = enter(103);
        View payout = ((BaccaratSuper98BetArea) game.ba).payout;
        assertEquals(View.INVISIBLE, payout.getVisibility());
        play(game, true);
        assertEquals(View.VISIBLE, payout.getVisibility());
    }

    @Test
    public void sevenUp() {
        d.loginToMain();
        play(enter(7), false);
    }

    @Test
    public void betOverTheBalanceIsRefusedAndRolledBack() {
        d.server.addUser("bob", "secret", 30);
        d.start();
        d.login("bob", "secret");
        Game game = enter(1);
        game.leftPanel.chipsPicker.findViewWithTag(50).performClick();
        game.ba.mBetButton.get("1").performClick();
        game.rightPanel.btnConfirm.performClick();
        String refused = d.activity().getString(R.string.bet_fail) + " "
                + d.activity().getString(R.string.error_insufficient_balance);
        d.waitFor(() -> ShadowToast.showedToast(refused));
        assertEquals("50.00", amount(game, R.id.total_pending));
        assertEquals("0.00", amount(game, R.id.total_bet));
        assertEquals("30.00", amount(game, R.id.balance));
    }

    /** Enters the table and waits for its next round: the first may close while the screen is built. */
    private Game enter(int table) {
        Game game = d.enterTable(table);
        long first = game.getGameInfo().roundId;
        d.waitFor(() -> game.getGameInfo().roundId != first);
        return game;
    }

    /**
     * Bets the smallest chip on banker and player, confirms, and checks the round: the counters show
     * the points of the dealt cards (baccarat: tens and faces 0, mod 10; seven up: the rank) and the
     * lit keys agree with them, the result reaches the trend board with its pair markers, the win is
     * paid and announced.
     */
    private void play(Game game, boolean baccarat) {
        BaccaratGame table = (BaccaratGame) game;
        List<?> trends = results(((TrendsPanel) game.trendsPanel).trendBoard);
        int before = trends.size();
        sounds.clear();
        game.ba.mBetButton.get("1").performClick();
        game.ba.mBetButton.get("2").performClick();
        assertEquals("20.00", amount(game, R.id.total_pending));
        game.rightPanel.btnConfirm.performClick();
        d.waitFor(() -> amount(game, R.id.total_bet).equals("20.00") && amount(game, R.id.balance).equals("9,980.00"));
        d.waitFor(() -> trends.size() == before + 1);
        Trendable r = (Trendable) trends.get(before);
        String[][] hands = hands(r);
        int p = points(hands[0], baccarat);
        int b = points(hands[1], baccarat);
        assertEquals("" + p, table.playerCounter.point.getText().toString());
        assertEquals("" + b, table.bankerCounter.point.getText().toString());
        assertEquals(hands[0].length + hands[1].length, table.cardsHolder.getChildCount());
        assertEquals(b > p, lit(game, "1"));
        assertEquals(p > b, lit(game, "2"));
        assertEquals(p == b, lit(game, "3"));
        // Pair markers of every result on the board: baccarat's banker and player pairs, seven up's
        // super 7 (the banker's A7).
        for (Object each : trends) {
            String[][] h = hands(each);
            assertEquals(baccarat ? rank(h[1][0]) == rank(h[1][1]) : h[1][0].equals("A7"), ((Trendable) each).hasUpper());
            assertEquals(baccarat && rank(h[0][0]) == rank(h[0][1]), ((Trendable) each).hasLower());
        }
        assertEquals(r.hasUpper(), lit(game, "4"));
        assertEquals(r.hasLower(), lit(game, "5"));
        if (baccarat) { // the naturals: two-card 8 or 9
            int p2 = points(Arrays.copyOf(hands[0], 2), true);
            int b2 = points(Arrays.copyOf(hands[1], 2), true);
            assertEquals(b2 == 8, lit(game, "8"));
            assertEquals(p2 == 8, lit(game, "9"));
            assertEquals(b2 == 9, lit(game, "10"));
            assertEquals(p2 == 9, lit(game, "11"));
        }

        // Banker pays 1.95 in baccarat, 2 in seven up; player 2; a baccarat tie returns both stakes.
        BigDecimal reward = new BigDecimal(b > p && baccarat ? "19.5" : "20");
        String balance = Configuration.currencyFormatter.format(reward.add(new BigDecimal(9980)));
        d.waitFor(() -> amount(game, R.id.balance).equals(balance));
        assertTrue(ShadowToast.showedToast(String.format(d.activity().getString(R.string.you_win),
                Configuration.currencyFormatter.format(reward))));
        List<Integer> clips = new ArrayList<>();
        for (ShadowMediaPlayer sound : sounds) {
            clips.add(sound.getSourceResId());
        }
        // Baccarat tells the winner's point (a tie's; a tie on 0 has a clip of its own).
        List<Integer> expected = new ArrayList<>();
        expected.add(b > p ? R.raw.sfx_banker_wins_on : p > b ? R.raw.sfx_player_wins_on
                : baccarat && b == 0 ? R.raw.sfx_tie_on_baccarat : R.raw.sfx_tie_on);
        if (baccarat && (p != b || b != 0)) {
            expected.add(d.activity().getResources().getIdentifier("sfx_point" + Math.max(p, b), "raw",
                    d.activity().getPackageName()));
        }
        expected.add(R.raw.sfx_congratulations_you_win);
        assertEquals(expected, clips);
    }

    /** The player's and the banker's card codes of a result. */
    private static String[][] hands(Object r) {
        String[] cards = (r instanceof BaccaratResult ? ((BaccaratResult) r).cards : ((SevenUpResult) r).cards).split("#");
        return new String[][] {History.parseCards(cards[0]), History.parseCards(cards[1])};
    }

    private static int rank(String code) {
        return new Card(code).getValue();
    }

    private static int points(String[] hand, boolean baccarat) {
        int sum = 0;
        for (String code : hand) {
            sum += baccarat && rank(code) >= 10 ? 0 : rank(code);
        }
        return baccarat ? sum % 10 : sum;
    }

    private static boolean lit(Game game, String key) {
        ImageView button = game.ba.mBetButton.get(key);
        return button != null && button.isPressed();
    }

    /** The results the trend board shows (it keeps them to itself). */
    private static List<?> results(TrendBoard board) {
        try {
            Field results = TrendBoard.class.getDeclaredField("mResults");
            results.setAccessible(true);
            return (List<?>) results.get(board);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    private static String amount(Game game, int id) {
        return ((LabelAmount) game.summary.findViewById(id)).amount.getText().toString();
    }
}
