/*
 * Robolectric tests that drive the whole app through AppDriver and its test server, one table at a
 * time. Each game test hands `play` a table id, two bet keys, the expected reward and a check of
 * the desk; `play` enters the table, waits in `newRound` for a new round's betting to open, places
 * chips with `touch`, confirms, then waits for the balance, the results list and the win toast.
 * The fields `game` and `row` are set while a test runs and read by the desk checks and by `desk`,
 * `text` and `amount`, so those helpers work only after a table has been entered. `setUp` leaves
 * every test logged in at the main screen.
 */
package gameplay.casinomobile.controls;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.TextView;

import gameplay.casinomobile.AppDriver;
import gameplay.casinomobile.R;
import gameplay.casinomobile.controls.textfields.LabelAmount;
import gameplay.casinomobile.controls.trends.ResultsPanel;
import gameplay.casinomobile.domains.ColordiceResult;
import gameplay.casinomobile.domains.FantanResult;
import gameplay.casinomobile.domains.GameResult;
import gameplay.casinomobile.domains.RouletteResult;
import gameplay.casinomobile.domains.SicboResult;
import gameplay.casinomobile.domains.TambolaResult;
import gameplay.casinomobile.domains.ThreepicturesResult;
import gameplay.casinomobile.utils.Configuration;

import java.math.BigDecimal;
import java.util.function.Consumer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The dice, ball and picture tables entered from the lobby: a round each, roulette cover, refused bet. */
@RunWith(RobolectricTestRunner.class)
public class DiceTablesTest {
    /**
     * Owns the app and its test server; `tearDown` stops it after every test.
     */
    private AppDriver d;
    private Game game;
    /**
     * Set by `play` to the view the results adapter builds for item 0, just before the desk check
     * runs, so a check such as tambola's can look inside it.
     */
    private View row;

    @Before
    public void setUp() {
        d = new AppDriver();
        d.server.setTiming(4, 400, 1000); // room to bet, and to look before the next round clears
        d.loginToMain();
    }

    @After
    public void tearDown() {
        d.stop();
    }

    @Test
    public void roulette() {
        play(6, "A1", "A2", "20", r -> {
            assertEquals("" + ((RouletteResult) r).ball, text(R.id.total_point));
            // A straight-up roulette key is "F" plus the number, so ball 17 must light "F17" while
            // the result is shown.
            assertTrue(game.ba.mBetButton.get("F" + ((RouletteResult) r).ball).isPressed());
        });
    }

    @Test
    public void sicbo() {
        play(5, "A1", "A2", "20", r -> {
            assertEquals("" + ((SicboResult) r).total, text(R.id.total_point));
            assertEquals(View.VISIBLE, desk().findViewById(R.id.dice3).getVisibility());
        });
    }

    @Test
    public void colordiceOnStudio2() {
        play(59, "A1", "A2", "20", r -> {
            assertEquals("" + ((ColordiceResult) r).total, text(R.id.total_point));
            assertEquals(View.VISIBLE, desk().findViewById(R.id.dice1).getVisibility());
        });
    }

    @Test
    public void tambola() {
        // The reward here is 19.5, so `play` waits for a balance of 9,980 + 19.5, printed by
        // `Configuration.currencyFormatter`.
        play(11, "A1", "A2", "19.5", r -> {
            assertEquals("" + ((TambolaResult) r).ball, text(R.id.total_point));
            assertTrue(game.ba.mBetButton.get("F" + ((TambolaResult) r).ball).isPressed());
            assertNotNull(((ImageView) row.findViewById(R.id.dice)).getDrawable());
        });
    }

    @Test
    public void fantan() {
        play(12, "1", "2", "20", r -> {
            FantanResult f = (FantanResult) r;
            assertEquals("" + f.getTotalValue(), text(R.id.total));
            // The fan key is the number `fan()` returns plus 2, as text: fan 1 must light key "3".
            assertTrue(game.ba.mBetButton.get("" + (f.fan() + 2)).isPressed());
        });
    }

    @Test
    public void threePictures() {
        // The dealer label is "D: " followed by `stringify` of the fourth "#"-separated field of
        // the cards (index 3).
        play(8, "1", "2", "20", r -> assertEquals("D: " + ThreepicturesResult.stringify(d.activity(),
                ((ThreepicturesResult) r).cards.split("#")[3], true), text(R.id.dealer)));
    }

    @Test
    public void rouletteBetShowsCoveredNumbers() {
        game = d.enterTable(6);
        newRound();
        touch("J1", MotionEvent.ACTION_DOWN);
        // While the finger stays down on J1, exactly the straight-up buttons 1, 2, 4 and 5 are lit
        // among F0 to F36. The assertion message names the number that fails.
        for (int n = 0; n <= 36; n++) {
            assertEquals("F" + n, n == 1 || n == 2 || n == 4 || n == 5, game.ba.mBetButton.get("F" + n).isPressed());
        }
        // Lifting the finger clears the lit numbers and leaves one chip pending.
        touch("J1", MotionEvent.ACTION_UP);
        assertFalse(game.ba.mBetButton.get("F1").isPressed());
        assertEquals("10.00", amount(R.id.total_pending));
    }

    @Test
    public void refusedBetOverTheTableLimitRollsBack() {
        game = d.enterTable(56);
        newRound();
        game.leftPanel.chipsPicker.findViewWithTag(500).performClick();
        // Three down/up pairs put three 500 chips on A1, so 1,500.00 is pending before the
        // confirm.
        touch("A1", MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP, MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP,
                MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP);
        game.rightPanel.btnConfirm.performClick();
        String refused = d.activity().getString(R.string.bet_fail) + " " + d.activity().getString(R.string.error_over_limit);
        // The expected toast is `bet_fail` and `error_over_limit` joined by a space. `waitFor`
        // polls until the server's refusal has shown it.
        d.waitFor(() -> ShadowToast.showedToast(refused));
        // After the refusal the chips stay pending, nothing counts as bet and the 10,000 balance
        // is untouched.
        assertEquals("1,500.00", amount(R.id.total_pending));
        assertEquals("0.00", amount(R.id.total_bet));
        assertEquals("10,000.00", amount(R.id.balance));
    }

    /**
     * Enters the table, bets the smallest chip on both keys (one of them wins), confirms, and checks
     * the round: bets confirmed, one key lit, the result listed (its row made) and on the
     * desk (as the check says, before the next round clears it), the reward added.
     */
    private void play(int table, String key1, String key2, String reward, Consumer<GameResult> desk) {
        game = d.enterTable(table);
        ResultsPanel panel = (ResultsPanel) game.trendsPanel;
        // The number of results already listed. The wait further down needs exactly one more
        // entry, this round's result.
        int listed = newRound();
        touch(key1, MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP);
        touch(key2, MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP);
        // Two taps with the default chip, 10 each, make 20.00 pending.
        assertEquals("20.00", amount(R.id.total_pending));
        game.rightPanel.btnConfirm.performClick();
        // Once confirmed, the 20 bet is taken from the 10,000 starting balance, which leaves
        // 9,980.00.
        d.waitFor(() -> amount(R.id.total_bet).equals("20.00") && amount(R.id.balance).equals("9,980.00"));
        assertEquals("0.00", amount(R.id.total_pending));
        d.waitFor(() -> panel.historiesList.getAdapter().getCount() == listed + 1);
        // `!=` between two booleans is true only when exactly one of the two keys is lit.
        assertTrue(game.ba.mBetButton.get(key1).isPressed() != game.ba.mBetButton.get(key2).isPressed());
        ListAdapter results = panel.historiesList.getAdapter();
        // Item 0 is taken as this round's result: its row is built here and the item itself goes
        // to the desk check.
        row = results.getView(0, null, panel.historiesList);
        desk.accept((GameResult) results.getItem(0));
        // Expected balance is the 9,980 left after betting plus the reward. For "20" that is
        // 10,000, formatted the way the balance label prints it.
        String balance = Configuration.currencyFormatter.format(new BigDecimal(reward).add(new BigDecimal(9980)));
        d.waitFor(() -> amount(R.id.balance).equals(balance));
        // The win toast fills the `you_win` format with the reward, formatted the same way.
        assertTrue(ShadowToast.showedToast(String.format(d.activity().getString(R.string.you_win),
                Configuration.currencyFormatter.format(new BigDecimal(reward)))));
    }

    /** Takes what came, then waits for the next round's bets to open; gives the results listed. */
    private int newRound() {
        // Runs pending work first so that `roundId` is current before it is saved.
        d.idle(0);
        long round = game.getGameInfo().roundId;
        // Waits for both a new round id and a visible countdown, so betting is open for the whole
        // of the next steps.
        d.waitFor(() -> game.getGameInfo().roundId != round && game.countdown.getVisibility() == View.VISIBLE);
        return ((ResultsPanel) game.trendsPanel).historiesList.getAdapter().getCount();
    }

    /** A finger on the bet type's button, as these actions. */
    private void touch(String key, int... actions) {
        for (int action : actions) {
            // `obtain(downTime, eventTime, action, x, y, metaState)` builds one event at (1, 1)
            // per action, in the order given.
            game.ba.mBetButton.get(key).dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 1, 1, 0));
            d.idle(100); // a finger's pace
        }
    }

    private View desk() {
        // Only dice-style games have `desk`; for any other game this cast throws
        // ClassCastException, so call it only from dice-table checks.
        return ((GameWithDice) game).desk;
    }

    private String text(int id) {
        return ((TextView) desk().findViewById(id)).getText().toString();
    }

    private String amount(int id) {
        // Reads the figure inside one of the summary panel's LabelAmount fields, for example
        // "9,980.00".
        return ((LabelAmount) game.summary.findViewById(id)).amount.getText().toString();
    }
}
