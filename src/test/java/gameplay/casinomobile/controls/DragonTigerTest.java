/*
 * Robolectric tests of Dragon Tiger table 4, driven through AppDriver and its test server. `setUp`
 * only sets the round timing, and the login happens in `enter`. That lets a test first change the
 * server's user or timing, as the balance and odd/even tests do. After `enter`, tests tap bet keys
 * with `bet`, press the right panel's buttons and read the summary figures with `amount`. `lit`
 * tells which of dragon, tiger and tie lit up, and `trends` reads the trend board's results list
 * by reflection.
 */
package gameplay.casinomobile.controls;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;

import gameplay.casinomobile.AppDriver;
import gameplay.casinomobile.R;
import gameplay.casinomobile.controls.textfields.LabelAmount;
import gameplay.casinomobile.controls.trends.TrendBoard;
import gameplay.casinomobile.controls.trends.TrendsPanel;
import gameplay.casinomobile.domains.Card;
import gameplay.casinomobile.domains.DragonTigerResult;
import gameplay.casinomobile.domains.messages.BetTypeLimit;

import java.lang.reflect.Field;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Dragon Tiger (table 4) from the lobby: a round, refused bets, rebet, change of limit and of table. */
@RunWith(RobolectricTestRunner.class)
public class DragonTigerTest {
    private AppDriver d;
    private DragonTigerGame game;

    @Before
    public void setUp() {
        d = new AppDriver();
        d.server.setTiming(8, 200, 500); // room to bet, and to look before the next round clears
    }

    @After
    public void tearDown() {
        d.stop();
    }

    @Test
    public void round() {
        enter();
        assertEquals(View.VISIBLE, game.countdown.getVisibility());
        // The countdown shown on entry must have a maximum of 7.
        assertEquals(7, game.countdown.getMaximum());
        bet("1");
        bet("2");
        bet("3");
        // Three 10 chips went on keys 1, 2 and 3; undo removes the last, leaving 10 on dragon and
        // 10 on tiger.
        game.rightPanel.btnUndo.performClick();
        assertEquals("20.00", amount(R.id.total_pending));
        game.rightPanel.btnConfirm.performClick();
        d.waitFor(() -> amount(R.id.total_bet).equals("20.00") && amount(R.id.balance).equals("9,980.00"));
        assertEquals("0.00", amount(R.id.total_pending));
        // First waits for betting to close, then for the result to light one of the three main
        // keys.
        d.waitFor(() -> game.countdown.getVisibility() != View.VISIBLE);
        d.waitFor(() -> lit() != null);
        int dragon = Integer.parseInt(game.dragonCounter.point.getText().toString());
        int tiger = Integer.parseInt(game.tigerCounter.point.getText().toString());
        // Higher dragon point lights "1", higher tiger lights "2", equal lights "3"; for example
        // dragon 9 and tiger 4 expect "1".
        assertEquals(dragon > tiger ? "1" : dragon < tiger ? "2" : "3", lit());
        // Key 4 must be lit only for an odd dragon point other than 7 (5 yes, 7 no); key 7 only
        // for an even tiger point.
        assertEquals(dragon % 2 == 1 && dragon != 7, game.ba.mBetButton.get("4").isPressed());
        assertEquals(tiger % 2 == 0, game.ba.mBetButton.get("7").isPressed());
        List<?> trends = trends();
        // The trend board holds one result per round index so far, so the last entry is this
        // round's.
        assertEquals(game.getGameInfo().roundIndex, trends.size());
        DragonTigerResult result = (DragonTigerResult) trends.get(trends.size() - 1);
        // `is(0)` must be true exactly when the dragon point was higher.
        assertEquals(dragon > tiger, result.is(0));
        // The result's cards are "#"-separated: the first is the dragon card and the second the
        // tiger card, and their values must match the counters.
        assertEquals(new Card(result.cards.split("#")[0]).getValue(), dragon);
        assertEquals(new Card(result.cards.split("#")[1]).getValue(), tiger);
        // With 10 each on dragon and tiger, the expected balance is 9,990.00 on a tie and
        // 10,000.00 otherwise.
        String balance = dragon == tiger ? "9,990.00" : "10,000.00";
        d.waitFor(() -> amount(R.id.balance).equals(balance));
    }

    @Test
    public void betOverTheBalanceFails() {
        // Registers the test user with a balance of 30 before `enter` logs in, so a 50 chip
        // exceeds it.
        d.server.addUser(AppDriver.NICKNAME, AppDriver.PASSWORD, 30);
        enter();
        game.leftPanel.chipsPicker.findViewWithTag(50).performClick();
        bet("2");
        game.rightPanel.btnConfirm.performClick();
        String refused = d.activity().getString(R.string.bet_fail) + " "
                + d.activity().getString(R.string.error_insufficient_balance);
        d.waitFor(() -> ShadowToast.showedToast(refused));
        assertEquals("50.00", amount(R.id.total_pending));
        assertEquals("0.00", amount(R.id.total_bet));
        assertEquals("30.00", amount(R.id.balance));
        game.rightPanel.btnUndo.performClick(); // the refused chips are pending again
        assertEquals("0.00", amount(R.id.total_pending));
    }

    @Test
    public void oddEvenRefusedAfterRound35() {
        d.server.setTiming(1, 20, 20); // about 0.1 s a round
        enter();
        // Waits until the round index passes 35. Tapping the odd/even key 6 must then only show a
        // toast and add no chip.
        d.waitFor(() -> game.getGameInfo().roundIndex > 35);
        bet("6");
        assertTrue(ShadowToast.showedToast(d.activity().getString(R.string.odd_even_not_available)));
        assertEquals("0.00", amount(R.id.total_pending));
    }

    @Test
    public void rebetRepeatsTheLastRound() {
        enter();
        int round = game.getGameInfo().roundIndex;
        bet("1");
        game.leftPanel.chipsPicker.findViewWithTag(50).performClick();
        // 10 on dragon plus a 50 chip on tie makes 60.00.
        bet("3");
        game.rightPanel.btnConfirm.performClick();
        d.waitFor(() -> amount(R.id.total_bet).equals("60.00"));
        // Once the next round starts, rebet must put last round's 60.00 pending again.
        d.waitFor(() -> game.getGameInfo().roundIndex > round);
        game.rightPanel.btnRebet.performClick();
        assertEquals("60.00", amount(R.id.total_pending));
        game.rightPanel.btnConfirm.performClick();
        d.waitFor(() -> amount(R.id.total_bet).equals("60.00"));
        assertEquals("0.00", amount(R.id.total_pending));
    }

    /** Undo, confirm, cancel, closing bets and rebet, as ActionsManager keeps them. */
    @Test
    public void betBookkeeping() {
        enter();
        int round = game.getGameInfo().roundIndex;
        bet("1");
        bet("1");
        game.leftPanel.chipsPicker.findViewWithTag(50).performClick();
        bet("2");
        // Two 10 chips on key 1 and one 50 chip on key 2 make 70.00.
        assertEquals("70.00", amount(R.id.total_pending));
        game.rightPanel.btnUndo.performClick(); // only the last chip
        assertEquals("20.00", amount(R.id.total_pending));
        game.rightPanel.btnConfirm.performClick();
        game.rightPanel.btnUndo.performClick(); // nothing: the chips are being committed
        // Cancel also leaves the chips being committed alone, so 20.00 stays pending until the
        // server confirms it.
        game.rightPanel.btnCancel.performClick();
        assertEquals("20.00", amount(R.id.total_pending));
        d.waitFor(() -> amount(R.id.total_bet).equals("20.00"));
        assertEquals("0.00", amount(R.id.total_pending));
        bet("1");
        bet("2");
        game.rightPanel.btnCancel.performClick(); // all pending chips go, confirmed ones stay
        assertEquals("0.00", amount(R.id.total_pending));
        assertEquals("20.00", amount(R.id.total_bet));
        bet("3");
        d.waitFor(() -> game.countdown.getVisibility() != View.VISIBLE); // bets close: pending chips go
        assertEquals("0.00", amount(R.id.total_pending));
        d.waitFor(() -> game.getGameInfo().roundIndex > round);
        // When the round ends, the confirmed total resets to 0.00.
        assertEquals("0.00", amount(R.id.total_bet));
        game.rightPanel.btnRebet.performClick();
        game.rightPanel.btnRebet.performClick(); // once only
        // Rebet repeats only the confirmed 20.00, not the cancelled chips or those dropped at
        // close.
        assertEquals("20.00", amount(R.id.total_pending));
    }

    @Test
    public void changeLimit() {
        enter();
        game.leftPanel.menuButton.performClick();
        ((ListView) d.activity().findViewById(R.id.side_menus)).performItemClick(null, 0, 0);
        d.idle(0);
        LimitSelector selector = d.fragment(LimitSelector.class);
        // Picking limit 2 must give four chips from 100 to 5000, select the 100 chip, show a
        // toast, and set the first bet type's maximum to 10000.
        selector.limitPicker.setSelection(2);
        d.waitFor(() -> game.leftPanel.chipsPicker.getChildCount() == 4
                && game.leftPanel.chipsPicker.getChildAt(0).getTag().equals(100));
        assertEquals(5000, game.leftPanel.chipsPicker.getChildAt(3).getTag());
        assertEquals(100, game.leftPanel.chipsPicker.getSelectedChip());
        d.waitFor(() -> ShadowToast.showedToast(d.activity().getString(R.string.limit_changed)));
        assertEquals(10000, ((BetTypeLimit) selector.betTypeLimits.getItemAtPosition(0)).max, 0);
    }

    @Test
    public void changeTable() {
        enter();
        // Exit to lobby adds a TableListView inside the game view; the loop keeps the last such
        // child.
        game.rightPanel.btnExitToLobby.performClick();
        TableListView tables = null;
        for (int i = 0; i < game.getChildCount(); i++) {
            if (game.getChildAt(i) instanceof TableListView) {
                tables = (TableListView) game.getChildAt(i);
            }
        }
        assertEquals(1, tables.getTableId(1));
        // Item 1 is table 1. Tapping it must switch the fragment to a BaccaratGame whose round id
        // is above 0, meaning the round info has arrived.
        tables.performItemClick(null, 1, 1);
        d.waitFor(() -> d.fragment(GameFragment.class) != null
                && d.fragment(GameFragment.class).mGame instanceof BaccaratGame
                && d.fragment(GameFragment.class).mGame.getGameInfo().roundId > 0);
        assertEquals(1, d.fragment(GameFragment.class).mGame.getGameInfo().tableId);
    }

    /** Enters table 4 and waits for the next round's bets to open, so the test has their whole time. */
    private void enter() {
        d.loginToMain();
        game = (DragonTigerGame) d.enterTable(4);
        int round = game.getGameInfo().roundIndex;
        // Waiting for the index to move means the test starts at the beginning of a betting time.
        d.waitFor(() -> game.getGameInfo().roundIndex > round);
    }

    /** Taps the bet type as a finger does (the game listens to touches). */
    private void bet(String key) {
        View button = game.ba.mBetButton.get(key);
        // A DOWN then an UP at (0, 0) is one tap.
        button.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        button.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
    }

    /** The lit one of dragon, tiger and tie, if any. */
    private String lit() {
        // Checks keys 1, 2, 3 in that order and returns the first one pressed, or null so a
        // `waitFor` can keep polling.
        for (String key : new String[] {"1", "2", "3"}) {
            if (game.ba.mBetButton.get(key).isPressed()) {
                return key;
            }
        }
        return null;
    }

    private List<?> trends() {
        try {
            // `mResults` is private to TrendBoard. Any reflection failure becomes an
            // AssertionError, so the test fails instead of crashing.
            Field results = TrendBoard.class.getDeclaredField("mResults");
            results.setAccessible(true);
            return (List<?>) results.get(((TrendsPanel) game.trendsPanel).trendBoard);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    private String amount(int id) {
        return ((LabelAmount) game.summary.findViewById(id)).amount.getText().toString();
    }
}
