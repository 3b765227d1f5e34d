/*
 * Each test logs in through AppDriver from the splash screen and drives the main screen by clicks,
 * back presses and side-menu rows. After each step the main looper is pumped, so fragment changes
 * and started intents can then be checked. setUp resets the help flag but does not log in, so each
 * test decides how far to go. The private helpers wrap repeated steps and compare loaded URLs with
 * string resources filled with the player's token and language.
 */
package gameplay.casinomobile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import gameplay.casinomobile.controls.HelpsFragment;
import gameplay.casinomobile.controls.WebFragment;
import gameplay.casinomobile.controls.lobby.LobbyFragment;
import gameplay.casinomobile.controls.lobby.W88CasinoLobbyFragment;
import gameplay.casinomobile.controls.lobby.W88LobbyFragment;
import gameplay.casinomobile.controls.lobby.W88SlotLobbyFragment;
import gameplay.casinomobile.controls.lobby.W88SportLobbyFragment;
import gameplay.casinomobile.utils.Configuration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** The app shell from the launcher: login, help, the operator's lobbies, the side menu, leaving. */
@RunWith(RobolectricTestRunner.class)
public class ShellTest {
    private AppDriver d;
    private MainActivity main;

    @Before
    public void setUp() {
        d = new AppDriver();
        Configuration.isHelpShown = false; // as in a new run of the app
    }

    @After
    public void tearDown() {
        d.stop();
    }

    @Test
    public void refusedLogins() {
        d.start();
        // With an empty nickname, login's wait ends on the toast; since no activity has started,
        // the driver stays on the login screen.
        d.login("", AppDriver.PASSWORD);
        assertEquals(d.activity().getString(R.string.login_empty_fields), ShadowToast.getTextOfLatestToast());
        // login waits until any toast exists, so without this reset the next login would stop
        // waiting at once on the old toast.
        ShadowToast.reset();
        d.login(AppDriver.NICKNAME, "wrong");
        assertEquals(d.activity().getString(R.string.error_login), ShadowToast.getTextOfLatestToast());
        assertTrue(d.activity() instanceof LoginActivity);
    }

    @Test
    public void firstRunHelpThenLobbyAndLogoutAndNoHelpAfterDoNotShow() {
        main = d.loginToMain();
        assertNotNull(d.fragment(HelpsFragment.class));
        d.click(R.id.btnNext);
        assertEquals(View.VISIBLE, main.findViewById(R.id.page2).getVisibility());
        ((CheckBox) main.findViewById(R.id.doNotShowCheckBox)).setChecked(true);
        d.click(R.id.btnClose);
        assertNotNull(d.fragment(W88LobbyFragment.class));
        menu(6); // logout
        d.follow();
        assertTrue(d.activity() instanceof LoginActivity);
        assertEquals(AppDriver.NICKNAME, // the account stored on login
                ((EditText) d.activity().findViewById(R.id.nickname)).getText().toString());
        // The flag is reset as on a new run, so the missing help below comes from the do-not-show
        // choice, not from the flag.
        Configuration.isHelpShown = false;
        d.login(AppDriver.NICKNAME, AppDriver.PASSWORD);
        assertNull(d.fragment(HelpsFragment.class));
        assertNotNull(d.fragment(W88LobbyFragment.class));
    }

    @Test
    public void lobbyBranchesAndBackAsksToClose() {
        main = d.loginToMain();
        d.click(R.id.btnClose);
        d.click(R.id.sports);
        assertNotNull(d.fragment(W88SportLobbyFragment.class));
        web(R.id.a_sports, R.string.a_sports_url);
        web(R.id.e_sports, R.string.e_sports_url);
        d.click(R.id.back);
        d.click(R.id.casino);
        assertNotNull(d.fragment(W88CasinoLobbyFragment.class));
        d.click(R.id.studio1);
        assertNotNull(d.fragment(LobbyFragment.class));
        // selectStudio records the studio whose table lobby is open: 1 after studio1, 2 after
        // studio2.
        assertEquals(1, Configuration.selectStudio);
        back();
        d.click(R.id.studio2);
        assertNotNull(d.fragment(LobbyFragment.class));
        assertEquals(2, Configuration.selectStudio);
        back();
        d.click(R.id.back);
        d.click(R.id.slots);
        assertNotNull(d.fragment(W88SlotLobbyFragment.class));
        // The two arrays pair by index, so a slot added to one needs its URL at the same place in
        // the other.
        int[] slots = {R.id.bravado, R.id.palazzo, R.id.massimo, R.id.divino, R.id.crescendo};
        int[] urls = {R.string.slot_bravado_url, R.string.slot_palazzo_url, R.string.slot_massimo_url,
                R.string.slot_divino_url, R.string.slot_crescendo_url};
        for (int i = 0; i < slots.length; i++) {
            web(slots[i], urls[i]);
        }
        d.click(R.id.back);
        web(R.id.keno, R.string.keno_url);
        back(); // the lobby again: the page's lobby id is still current
        assertNotNull(d.fragment(W88LobbyFragment.class));
        // Back on the operator lobby does not close the app; it shows a dialog whose positive
        // button finishes the main activity.
        back();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertNotNull(dialog);
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        d.idle(0);
        assertTrue(main.isFinishing());
    }

    @Test
    public void sideMenuRulesTransferLiveChat() {
        main = d.loginToMain();
        // Row 3, the rules, opens inside the app in a WebFragment; rows 4 and 5 leave the app
        // through ACTION_VIEW intents.
        menu(3);
        assertNotNull(d.fragment(WebFragment.class));
        assertEquals(url(R.string.rules_url), loadedUrl());
        menu(4);
        Intent browser = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals(url(R.string.cashier_url), browser.getDataString());
        menu(5);
        browser = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        // The live chat URL also carries the player's id in place of {CF2}, filled in after url()
        // has replaced the token and language.
        assertEquals(url(R.string.livechat_url).replace("{CF2}", "" + main.mPlayer.id), browser.getDataString());
    }

    /** Too tall for the screen, the menu scrolls; rows scrolled back in keep their icon and label. */
    @Test
    @Config(qualifiers = "land")
    public void sideMenuScrollsDownAndBack() {
        main = d.loginToMain();
        ListView menu = (ListView) main.findViewById(R.id.side_menus);
        // Thirty steps of 20 pixels down and thirty of 20 up end where they began, so rows
        // recycled on the way down must be rebound on the way up; idling after each step lets the
        // list lay out.
        for (int i = 0; i < 60; i++) {
            menu.scrollListBy(i < 30 ? 20 : -20);
            d.idle(0);
        }
        assertEquals(0, menu.getFirstVisiblePosition());
        assertEquals(main.getResources().getStringArray(R.array.side_menus)[0],
                ((TextView) menu.getChildAt(0).findViewById(R.id.label)).getText().toString());
    }

    /** A sports page takes its site's links back to its own address and hands apk links out. */
    @Test
    public void webPageLinks() {
        main = d.loginToMain();
        d.click(R.id.btnClose);
        d.click(R.id.sports);
        d.click(R.id.a_sports);
        WebView page = (WebView) main.findViewById(R.id.web_view);
        // The page's own URL, kept to show that neither link below loads anything into the web
        // view.
        String own = loadedUrl();
        // true: the page has loaded what the link asks for, and the web view loads nothing more
        assertTrue(shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, "http://127.0.0.1:8090/Index"));
        assertEquals(own, loadedUrl());
        // An apk link is also kept out of the web view, but it is handed out as a started intent
        // carrying that URL.
        assertTrue(shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, "http://127.0.0.1:8090/app.apk"));
        assertEquals(own, loadedUrl());
        assertEquals("http://127.0.0.1:8090/app.apk", shadowOf(main).getNextStartedActivity().getDataString());
    }

    /** Clicks a lobby button that opens a web page, checks the page's URL and goes back. */
    private void web(int button, int url) {
        d.click(button);
        assertNotNull(d.fragment(WebFragment.class));
        assertEquals(url(url), loadedUrl());
        back();
        // One back press is enough to remove the page's fragment.
        assertNull(d.fragment(WebFragment.class));
    }

    private void back() {
        // onBackPressed is called directly, and idle runs what it queued on the main looper before
        // the next check.
        main.onBackPressed();
        d.idle(0);
    }

    private void menu(int position) {
        ((ListView) main.findViewById(R.id.side_menus)).performItemClick(null, position, position);
        d.idle(0);
    }

    private String loadedUrl() {
        return shadowOf((WebView) main.findViewById(R.id.web_view)).getLastLoadedUrl();
    }

    private String url(int resource) {
        // An empty token would make {TOKEN} vanish and still compare equal, so login must first
        // have given a token.
        assertTrue(main.mPlayer.token.length() > 0);
        // For example, a resource a?t={TOKEN}&l={LANGUAGE} with token abc and language en gives
        // a?t=abc&l=en.
        return main.getString(resource).replace("{TOKEN}", main.mPlayer.token)
                .replace("{LANGUAGE}", main.getString(R.string.language));
    }
}
