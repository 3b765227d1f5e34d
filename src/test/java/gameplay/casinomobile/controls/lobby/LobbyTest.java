/*
 * Robolectric tests of the table lobby, driven through AppDriver and its test server. `toStudio`
 * goes from login through the casino screen to a studio, and `assertTables` compares each listed
 * card's title and table number with the names expected. Other tests enter tables: `choose` taps a
 * row of the limit dialog, `game` waits for the game fragment to have its limits and checks its
 * class and table, and `back` returns to the lobby. A LimitsReplies instance attached to the
 * Client counts the server's limits replies, so a test can check how many requests a series of
 * taps caused.
 */
package gameplay.casinomobile.controls.lobby;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import gameplay.casinomobile.AppDriver;
import gameplay.casinomobile.R;
import gameplay.casinomobile.controls.BaccaratGame;
import gameplay.casinomobile.controls.BaccaratSuper98Game;
import gameplay.casinomobile.controls.DragonTigerGame;
import gameplay.casinomobile.controls.Game;
import gameplay.casinomobile.controls.GameFragment;
import gameplay.casinomobile.controls.RouletteGame;
import gameplay.casinomobile.domains.messages.Message;
import gameplay.casinomobile.net.Client;
import gameplay.casinomobile.net.Received;
import gameplay.casinomobile.utils.Configuration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The table lobby from the launcher: the studios' tables, a table's limit dialog, entering the table. */
@RunWith(RobolectricTestRunner.class)
public class LobbyTest {
    /**
     * The expected studio 1 cards in list order, shared by the studio test and the operator test.
     */
    private static final String[] STUDIO1 = {"Baccarat B1", "Baccarat B2", "Baccarat B3", "Seven Up 7U7",
            "Dragon Tiger DT4", "Sic Bo SB5", "Color Dice CD9", "Roulette R6", "Three Pictures 3P8", "Fan Tan FT12"};
    private AppDriver d;
    /**
     * Attached to the Client only in the tests that count limits replies; those expect a count of
     * 1.
     */
    private final LimitsReplies replies = new LimitsReplies();

    /** Counts the server's `limits` replies, one per request. */
    public static class LimitsReplies {
        int count;

        @Received
        public void limits(Message message) {
            count++;
        }
    }

    @Before
    public void setUp() {
        d = new AppDriver();
        Configuration.isHelpShown = false;
    }

    @After
    public void tearDown() {
        d.stop();
    }

    @Test
    public void studiosListTheirTables() {
        // Studio 1 lists its tables in `tables`; studio 2 lists them in `tableGrid`.
        toStudio(R.id.studio1);
        assertTables(R.id.tables, STUDIO1);
        touchBack();
        d.click(R.id.studio2);
        assertTables(R.id.tableGrid, "Baccarat B51", "Baccarat B52", "Baccarat B53", "Seven Up 7U57",
                "Dragon Tiger DT54", "Sic Bo SB55", "Color Dice CD59", "Roulette R56");
    }

    @Test
    public void chosenTableAndLimitOpenTheGame() {
        d.loginToMain();
        Game game = d.enterTable(52);
        assertEquals(BaccaratGame.class, game.getClass());
        assertEquals(10, game.getGameInfo().betTypeLimits[0].min, 0); // limit 1: 10 - 1000
        back();
        d.tapTable(56);
        assertEquals(4, choose(2)); // the header, then limits 1..3
        game = game(RouletteGame.class, 56);
        assertEquals(50, game.getGameInfo().betTypeLimits[0].min, 0);
    }

    @Test
    public void storedLimitEntersAtOnceButBaccaratAsksAgain() {
        d.loginToMain();
        d.enterTable(6);
        Client.getInstance().attach(replies);
        back();
        // Table 6 was already entered with a limit. Tapping it again must enter at once with the
        // same minimum, 10, and show no limit dialog.
        d.tapTable(6);
        assertEquals(10, game(RouletteGame.class, 6).getGameInfo().betTypeLimits[0].min, 0);
        assertNull(d.fragment(LobbyLimitSelector.class));
        back();
        d.tapTable(1);
        assertEquals(8, choose(7)); // super 98 table 101's header and limits, then table 1's
        assertEquals(100, game(BaccaratGame.class, 1).getGameInfo().betTypeLimits[0].min, 0);
        back();
        d.tapTable(1);
        // With table 101's header and limits first, row 1 is the Super 98 table's lowest limit.
        assertEquals(8, choose(1));
        assertEquals(10, game(BaccaratSuper98Game.class, 101).getGameInfo().betTypeLimits[0].min, 0);
        // One limits reply after attaching, though the baccarat dialog opened twice.
        assertEquals(1, replies.count);
    }

    @Test
    public void secondTapWhileLimitsLoadIsIgnored() {
        toStudio(R.id.studio1);
        Client.getInstance().attach(replies);
        AdapterView<?> tables = (AdapterView<?>) d.activity().findViewById(R.id.tables);
        d.waitFor(() -> tables.getAdapter() != null);
        // Position 4 is Dragon Tiger DT4. The second tap, while the progress bar shows the limits
        // loading, must not send another request.
        tables.performItemClick(null, 4, 4);
        tables.performItemClick(null, 4, 4);
        assertEquals(View.VISIBLE, d.activity().findViewById(R.id.progress_bar).getVisibility());
        choose(1);
        game(DragonTigerGame.class, 4);
        assertEquals(1, replies.count);
    }

    @Test
    public void otherOperatorShowsTheCasinoLobbyOrStudio1() {
        Configuration.OPERATOR = "GP"; // with SHOW_STUDIO2 as configured (true)
        d.loginToMain();
        // Closing the first dialog after login must show the W88 casino lobby with the back button
        // gone.
        d.click(R.id.btnClose);
        assertNotNull(d.fragment(W88CasinoLobbyFragment.class));
        assertEquals(View.GONE, d.activity().findViewById(R.id.back).getVisibility());
        d.click(R.id.studio2);
        // Choosing studio 2 sets the static `selectStudio` to 2.
        assertEquals(2, Configuration.selectStudio);
        touchBack();
        assertNotNull(d.fragment(W88CasinoLobbyFragment.class));
        ((ListView) d.activity().findViewById(R.id.side_menus)).performItemClick(null, 4, 4); // logout
        d.follow();
        // Once SHOW_STUDIO2 is false, logging in must open LobbyFragment directly on studio 1,
        // with no back button.
        Configuration.SHOW_STUDIO2 = false;
        d.login(AppDriver.NICKNAME, AppDriver.PASSWORD);
        assertNotNull(d.fragment(LobbyFragment.class));
        assertEquals(1, Configuration.selectStudio);
        assertEquals(View.GONE, d.activity().findViewById(R.id.back).getVisibility());
        assertTables(R.id.tables, STUDIO1);
    }

    private void toStudio(int studio) {
        d.loginToMain();
        d.click(R.id.btnClose);
        d.click(R.id.casino);
        d.click(studio);
    }

    /** Each listed table's card shows its game and table number, in the order given. */
    private void assertTables(int listId, String... cards) {
        final AdapterView<?> list = (AdapterView<?>) d.activity().findViewById(listId);
        d.waitFor(() -> list.getAdapter() != null);
        assertEquals(View.VISIBLE, list.getVisibility());
        assertEquals(cards.length, list.getCount());
        for (int i = 0; i < cards.length; i++) {
            LobbyTable card = (LobbyTable) list.getAdapter().getView(i, null, list);
            // A card reads title, a space, then table number, for example "Dragon Tiger DT4".
            assertEquals(cards[i], card.title.getText() + " " + card.table_num.getText());
        }
    }

    /** Waits for the limit dialog, taps its row and gives the number of rows it listed. */
    private int choose(int row) {
        d.waitFor(() -> d.fragment(LobbyLimitSelector.class) != null);
        ListView limits = d.fragment(LobbyLimitSelector.class).betTypeLimits;
        // The row is passed as both position and id.
        limits.performItemClick(null, row, row);
        d.idle(0);
        // Gives the row count after the tap, which the callers compare with the header plus the
        // limits.
        return limits.getCount();
    }

    private Game game(Class<? extends Game> type, int tableId) {
        // The game counts as entered only once its game info carries bet type limits, meaning the
        // chosen limit has been applied.
        d.waitFor(() -> d.fragment(GameFragment.class) != null
                && d.fragment(GameFragment.class).mGame.getGameInfo().betTypeLimits != null);
        Game game = d.fragment(GameFragment.class).mGame;
        assertEquals(type, game.getClass());
        assertEquals(tableId, game.getGameInfo().tableId);
        return game;
    }

    private void back() {
        d.activity().onBackPressed();
        d.idle(0);
        // Pressing back from a game must land on LobbyFragment.
        assertNotNull(d.fragment(LobbyFragment.class));
    }

    private void touchBack() {
        // Only an ACTION_UP is sent, with no DOWN before it; the test relies on the back view
        // acting on that event alone.
        d.activity().findViewById(R.id.back).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
        d.idle(0);
    }
}
