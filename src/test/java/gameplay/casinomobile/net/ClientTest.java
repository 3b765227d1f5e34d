/*
 * Drives the real Client over a socket against the AppDriver's game server and checks what its
 * listeners receive. Listener has one @Received method for each server command, named after that
 * command, and an Otto @Subscribe handler that counts DisconnectEvents. Each handler only stores
 * or counts what arrives. The first test sends commands in a player's order (login, lobby, limits,
 * enter, bets), waits on the stored fields, asserts, and then swaps listeners. The second test
 * checks that close() posts no DisconnectEvent but a lost connection does.
 */
package gameplay.casinomobile.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;

import gameplay.casinomobile.AppDriver;
import gameplay.casinomobile.R;
import gameplay.casinomobile.domains.GameInfo;
import gameplay.casinomobile.domains.messages.BetTypeLimit;
import gameplay.casinomobile.domains.messages.CardsMessage;
import gameplay.casinomobile.domains.messages.DealMessage;
import gameplay.casinomobile.domains.messages.Message;
import gameplay.casinomobile.domains.messages.RewardMessage;
import gameplay.casinomobile.domains.messages.TableInfo;
import gameplay.casinomobile.domains.messages.TableLimit;
import gameplay.casinomobile.events.DisconnectEvent;
import gameplay.casinomobile.utils.Configuration;

import java.math.BigDecimal;

import org.codehaus.jackson.node.ObjectNode;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The real Client against the stand-in game server on 127.0.0.1. */
@RunWith(RobolectricTestRunner.class)
public class ClientTest {

    private AppDriver driver;
    private Client client;

    /** A handler of each parameter form: none, Message, int/long, a message class, an array. */
    public static class Listener {
        boolean loggedIn;
        Message loginfailed, lastround, betfail, balance;
        TableInfo[] lobby;
        TableLimit[] limits;
        BetTypeLimit[] betlimit;
        long servertime;
        int servertimes, stopbetsucceed;
        CardsMessage cards;
        DealMessage deal;
        RewardMessage reward;
        /**
         * Counts DisconnectEvents posted on the bus; the second test waits for it to reach 1, then
         * 2.
         */
        int lost;

        @Received public void loginsucceed() { loggedIn = true; }
        @Received public void loginfailed(Message m) { loginfailed = m; }
        @Received public void showlobby(TableInfo[] v) { lobby = v; }
        @Received public void limits(TableLimit[] v) { limits = v; }
        @Received public void lastround(Message m) { lastround = m; }
        @Received public void betlimit(BetTypeLimit[] v) { betlimit = v; }
        /**
         * The count proves a command reached a listener exactly once, even after a double attach
         * or a detach.
         */
        @Received public void servertime(long v) { servertime = v; servertimes++; }
        @Received public void cards(CardsMessage v) { cards = v; }
        @Received public void stopbetsucceed(int v) { stopbetsucceed = v; }
        @Received public void deal(DealMessage v) { deal = v; }
        @Received public void betfail(Message m) { betfail = m; }
        @Received public void reward(RewardMessage v) { reward = v; }
        /**
         * Keeps only the first balance, the one sent after the accepted bet. The one after the
         * reward would replace it.
         */
        @Received public void balance(Message m) { if (balance == null) balance = m; }
        @Subscribe public void disconnected(DisconnectEvent e) { lost++; }
    }

    @Before
    public void setUp() {
        driver = new AppDriver();
        // Two betting ticks 800 ms apart and 40 ms pauses make a whole round short enough to wait
        // for within one test.
        driver.server.setTiming(2, 800, 40);
        client = Client.getInstance();
    }

    @After
    public void tearDown() {
        driver.stop();
    }

    private Message login(String password) {
        Message login = Message.create("login");
        login.content.put("nickname", AppDriver.NICKNAME);
        login.content.put("password", password);
        return login;
    }

    private Message bet(long commitId, int dragon, int tiger) {
        Message bet = Message.create("bet");
        bet.content.put("table", 4);
        bet.content.put("commitId", commitId);
        ObjectNode bets = bet.content.putObject("bets");
        bets.put("1", dragon);
        bets.put("2", tiger);
        return bet;
    }

    @Test
    public void handsEachCommandToTheReceivedMethodOfItsName() {
        final Listener l = new Listener();
        client.attach(l);
        // The listener is attached twice on purpose. The servertimes count of 1 asserted below
        // shows it is still called once for each command.
        client.attach(l);
        client.send(login("wrong"));
        driver.waitFor(() -> l.loginfailed != null);
        assertFalse(l.loggedIn);
        // Configuration.error maps the server's numeric login error to the app's error string.
        assertEquals(R.string.error_login, (int) Configuration.error(l.loginfailed.content.get("error").asInt()));

        client.send(login(AppDriver.PASSWORD));
        client.send(Message.create("showlobby"));
        Message limits = Message.create("limits");
        limits.content.putArray("tables").add(4);
        client.send(limits);
        driver.waitFor(() -> l.limits != null);
        assertTrue(l.loggedIn);
        assertEquals(66, l.lobby[25].table);
        assertEquals(4, l.limits[0].table);
        // Limit id 3 of table 4: its fourth chip is 5000.
        assertEquals(5000, l.limits[0].find(3).chips[3]);

        Message enter = Message.create("enter");
        enter.content.put("table", 4);
        enter.content.put("limit", 3);
        client.send(enter);
        driver.waitFor(() -> l.cards != null);
        // Each amount within the limit (100-10000), the total over the balance of 10000.
        client.send(bet(7, 6000, 6000));
        // Commit 8 (100 + 100) passes, so the balance drops from 10000 to 9800, as checked below.
        client.send(bet(8, 100, 100));
        // These replies to enter are asserted without a wait of their own. The assertions rely on
        // them arriving before cards, which was waited for above.
        assertEquals(4, l.lastround.tableId());
        assertEquals(GameInfo.START_BET, l.lastround.content.get("status").asInt());
        assertEquals(7, l.betlimit.length);
        assertEquals(10000, l.betlimit[6].max, 0);
        assertEquals(1, l.servertimes);
        assertTrue(Math.abs(System.currentTimeMillis() - l.servertime) < 60000);
        // No card has been dealt yet at entry, so the cards list is empty.
        assertEquals(0, l.cards.value.length);

        // The reward ends the round, so betfail, stopbetsucceed and deal have already arrived when
        // the next lines run.
        driver.waitFor(() -> l.reward != null);
        assertEquals(7, l.betfail.content.get("commitId").asLong());
        assertEquals(R.string.error_insufficient_balance, (int) Configuration.error(l.betfail.content.get("error").asInt()));
        assertEquals(0, new BigDecimal(9800).compareTo(l.balance.content.get("value").getDecimalValue()));
        assertEquals(4, l.stopbetsucceed);
        assertEquals(2, l.deal.pos);
        assertTrue(l.deal.card.matches("[A-D]\\d+"));
        assertEquals(4, l.reward.table);

        final Listener other = new Listener();
        client.attach(other);
        // From here only the new listener should get commands. l keeps its old servertimes count
        // of 1.
        client.detach(l);
        client.send(Message.create("servertime"));
        driver.waitFor(() -> other.servertimes == 1);
        assertEquals(1, l.servertimes);
    }

    @Test
    public void postsDisconnectEventWhenTheConnectionIsLostNotWhenClosed() {
        final Listener l = new Listener();
        Bus bus = new Bus();
        bus.register(l);
        client.setBus(bus);
        client.attach(l);
        client.send(login(AppDriver.PASSWORD));
        driver.waitFor(() -> l.loggedIn);

        // A deliberate close is followed by a login on a new connection, and it must not count as
        // a lost connection.
        client.close();
        // Reset so that the wait below sees the second login and not the first.
        l.loggedIn = false;
        client.send(login(AppDriver.PASSWORD));
        driver.waitFor(() -> l.loggedIn);
        assertEquals(0, l.lost);

        // Stopping the server drops the connection, which should post exactly one DisconnectEvent.
        driver.server.stop();
        driver.waitFor(() -> l.lost == 1);
        // Sending while the server is down should fail to connect and post a second
        // DisconnectEvent.
        client.send(Message.create("servertime"));
        driver.waitFor(() -> l.lost == 2);
    }
}
