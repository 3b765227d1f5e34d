package gameplay.casinomobile;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;

import gameplay.casinomobile.controls.Game;
import gameplay.casinomobile.controls.GameFragment;
import gameplay.casinomobile.controls.HelpsFragment;
import gameplay.casinomobile.controls.lobby.LobbyLimitSelector;
import gameplay.casinomobile.domains.messages.BetTypeLimit;
import gameplay.casinomobile.domains.messages.TableInfo;
import gameplay.casinomobile.events.TableSelectedEvent;
import gameplay.casinomobile.net.Client;
import gameplay.casinomobile.utils.Configuration;
import gameserver.GameServer;

import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/**
 * Plays the app as a person would: from the launcher activity, against the stand-in game server on
 * this machine, moving each started activity through its lifecycle as the host does.
 */
public class AppDriver {
    public static final String NICKNAME = "alice";
    public static final String PASSWORD = "secret";

    public final GameServer server;
    public ActivityController<? extends Activity> controller;

    public AppDriver() {
        server = new GameServer(42);
        server.addUser(NICKNAME, PASSWORD, 10000);
        server.setTiming(2, 40, 40);
        Configuration.SERVER_HOST = "127.0.0.1";
        Configuration.SERVER_PORT = server.start(0);
    }

    public Activity activity() {
        return controller.get();
    }

    /** Starts the launcher activity and follows it to the login screen. */
    public LoginActivity start() {
        controller = Robolectric.buildActivity(SplashActivity.class).setup();
        idle(2000);
        follow();
        return (LoginActivity) activity();
    }

    /** Logs in from the login screen and follows to the next screen once the server answered. */
    public Activity login(String nickname, String password) {
        ((EditText) activity().findViewById(R.id.nickname)).setText(nickname);
        ((EditText) activity().findViewById(R.id.password)).setText(password);
        activity().findViewById(R.id.btn_login).performClick();
        waitFor(() -> shadowOf(activity()).peekNextStartedActivity() != null || ShadowToast.getLatestToast() != null);
        follow();
        return activity();
    }

    public MainActivity loginToMain() {
        start();
        return (MainActivity) login(NICKNAME, PASSWORD);
    }

    /**
     * From the main screen after login: passes the help, opens the casino studio of the table (2 for
     * tables above 50), taps the table (a super 98 table 101../501.. through its baccarat table),
     * picks the table's first limit if the dialog asks and waits until the table's lastround and bet
     * limits are shown.
     */
    public Game enterTable(int tableId) {
        if (fragment(HelpsFragment.class) != null) {
            click(R.id.btnClose);
        }
        click(R.id.casino);
        int lobbyTable = tableId > 500 ? tableId - 450 : tableId > 100 ? tableId - 100 : tableId;
        click(lobbyTable > 50 ? R.id.studio2 : R.id.studio1);
        tapTable(lobbyTable);
        waitFor(() -> fragment(LobbyLimitSelector.class) != null || fragment(GameFragment.class) != null);
        if (fragment(LobbyLimitSelector.class) != null) {
            ListView limits = fragment(LobbyLimitSelector.class).betTypeLimits;
            int row = 0;
            while (((BetTypeLimit) limits.getItemAtPosition(row)).table != tableId) {
                row++; // a table's header row has table -1
            }
            limits.performItemClick(null, row, row);
        }
        waitFor(() -> fragment(GameFragment.class) != null
                && fragment(GameFragment.class).mGame.getGameInfo().roundId > 0
                && fragment(GameFragment.class).mGame.getGameInfo().betTypeLimits != null);
        return fragment(GameFragment.class).mGame;
    }

    /**
     * Taps the table in the lobby shown (cover flow, or grid in studio 2) once it is listed; one the
     * lobby does not list is selected as its tap would be.
     */
    public void tapTable(int tableId) {
        AdapterView<?> lobby = (AdapterView<?>) activity().findViewById(
                Configuration.newTheme() ? R.id.tableGrid : R.id.tables);
        waitFor(() -> lobby.getAdapter() != null);
        int position = lobby.getCount() - 1;
        while (position >= 0 && ((TableInfo) lobby.getItemAtPosition(position)).table != tableId) {
            position--;
        }
        if (position >= 0) {
            lobby.performItemClick(null, position, position);
        } else {
            ((MainActivity) activity()).mBus.post(new TableSelectedEvent(tableId));
        }
        idle(0);
    }

    /** Builds the app's activity that the current one started, if any, and stops the current one. */
    public void follow() {
        Intent next = shadowOf(activity()).getNextStartedActivity();
        if (next == null || next.getComponent() == null) {
            return;
        }
        ActivityController<? extends Activity> previous = controller;
        try {
            controller = Robolectric.buildActivity(
                    Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
        previous.pause();
        controller.setup();
        previous.stop();
        if (previous.get().isFinishing()) {
            previous.destroy();
        }
        idle(0);
    }

    /** Runs the main looper while the server's replies come in, until the condition holds. */
    public void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            assertTrue("timed out", System.currentTimeMillis() < end);
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Runs what is due on the main looper, letting its clock pass by the given time. */
    public void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(millis));
    }

    public <T extends Fragment> T fragment(Class<T> type) {
        for (Fragment fragment : ((FragmentActivity) activity()).getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
        }
        return null;
    }

    public void click(int id) {
        View view = activity().findViewById(id);
        assertTrue("no view " + id, view != null);
        view.performClick();
        idle(0);
    }

    /** Closes the connection and the server; the next test gets a new client. */
    public void stop() {
        Client.getInstance().close();
        server.stop();
        try {
            Field instance = Client.class.getDeclaredField("sInstance");
            instance.setAccessible(true);
            instance.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}
