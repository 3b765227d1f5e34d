/*
 * Each test starts in the lobby after a real login against a fresh GameServer, then ends the
 * session without the player and checks the way back. setUp's AppDriver owns the server and the
 * client connection. tearDown closes both and clears the client singleton, so the next test logs
 * in anew.
 */
package gameplay.casinomobile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;

import gameplay.casinomobile.controls.lobby.W88LobbyFragment;
import gameplay.casinomobile.utils.Configuration;

import java.io.OutputStream;
import java.net.Socket;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Ways a session ends without the player's logout: each goes back to the login screen. */
@RunWith(RobolectricTestRunner.class)
public class SessionEndTest {
    private AppDriver d;
    private MainActivity main;

    @Before
    public void setUp() {
        d = new AppDriver();
        Configuration.isHelpShown = true; // straight to the lobby
        main = d.loginToMain();
        assertNotNull(d.fragment(W88LobbyFragment.class));
    }

    @After
    public void tearDown() {
        d.stop();
    }

    @Test
    public void duplicatedLogin() throws Exception {
        // A second socket on the app's port logs the same account in again, sending one JSON
        // object ended by a newline.
        Socket other = new Socket("127.0.0.1", Configuration.SERVER_PORT);
        OutputStream out = other.getOutputStream();
        out.write(("{\"command\":\"login\",\"content\":{\"nickname\":\"" + AppDriver.NICKNAME
                + "\",\"password\":\"" + AppDriver.PASSWORD + "\"}}\n").getBytes("UTF-8"));
        out.flush();
        backAtLogin(R.string.multiple_session_error);
        // The second connection stays open until the app has gone back to the login screen.
        other.close();
    }

    @Test
    public void lostConnection() {
        d.server.stop();
        backAtLogin(R.string.connection_disconnected);
    }

    @Test
    public void lostNetwork() {
        // A null active network makes the shadow report no connection; the broadcast is what lets
        // the app's receivers notice the change.
        ConnectivityManager cm = (ConnectivityManager) main.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(null);
        main.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        backAtLogin(0);
    }

    /** Waits for the main screen to close itself and open the login screen, with the toast given (0: none). */
    private void backAtLogin(int toast) {
        d.waitFor(() -> main.isFinishing());
        // follow builds the login screen that main started and, because main is finishing, pauses,
        // stops and destroys main.
        d.follow();
        assertTrue(d.activity() instanceof LoginActivity);
        // follow has consumed the first started intent, so any further one means a second login
        // screen was opened.
        assertNull("login screen opened twice", shadowOf(main).getNextStartedActivity());
        assertEquals(toast == 0 ? null : main.getString(toast), ShadowToast.getTextOfLatestToast());
    }
}
