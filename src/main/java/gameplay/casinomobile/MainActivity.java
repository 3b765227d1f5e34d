/*
 * Hosts the logged-in part of the app: it swaps lobby, game table, help and web-page fragments in
 * and out of R.id.fragment_container, and opens dialogs and browser pages from the side menu. Otto
 * bus events from child fragments and the network layer arrive in the @Subscribe methods, which
 * either send a Message through Client or forward data to the open dialog. The table being played
 * (currentLimitEvt) and the lobby being shown (naviID) decide what the back key, rotation and
 * stop/start do. A ten-minute idle timer and every disconnect path end in toLogin(), which tears
 * the session down through stopConnection().
 */
package gameplay.casinomobile;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.media.AudioManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.DatePicker;

import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;

import gameplay.casinomobile.controls.GameFragment;
import gameplay.casinomobile.controls.HelpsFragment;
import gameplay.casinomobile.controls.LimitSelector;
import gameplay.casinomobile.controls.ReportDialog;
import gameplay.casinomobile.controls.WebFragment;
import gameplay.casinomobile.controls.history.HistoriesFragment;
import gameplay.casinomobile.controls.lobby.LobbyFragment;
import gameplay.casinomobile.controls.lobby.W88CasinoLobbyFragment;
import gameplay.casinomobile.controls.lobby.W88LobbyFragment;
import gameplay.casinomobile.controls.lobby.W88SlotLobbyFragment;
import gameplay.casinomobile.controls.lobby.W88SportLobbyFragment;
import gameplay.casinomobile.core.SideMenuActivity;
import gameplay.casinomobile.domains.User;
import gameplay.casinomobile.domains.messages.Message;
import gameplay.casinomobile.events.BetLimitChangedEvent;
import gameplay.casinomobile.events.ChangeLimitEvent;
import gameplay.casinomobile.events.CloseFragmentEvent;
import gameplay.casinomobile.events.DisconnectEvent;
import gameplay.casinomobile.events.ExitTableEvent;
import gameplay.casinomobile.events.LimitSelectedEvent;
import gameplay.casinomobile.events.ListBetHistories;
import gameplay.casinomobile.events.ListBundleResult;
import gameplay.casinomobile.events.LiveBetStats;
import gameplay.casinomobile.events.LoginDuplicatedEvent;
import gameplay.casinomobile.events.MinibetStats;
import gameplay.casinomobile.events.OpenMenuEvent;
import gameplay.casinomobile.events.RequestBundleResult;
import gameplay.casinomobile.events.ResetLongTimeNoBetEvent;
import gameplay.casinomobile.events.RetrieveReportEvent;
import gameplay.casinomobile.events.SaveAccountsEvent;
import gameplay.casinomobile.events.SearchHistoryEvent;
import gameplay.casinomobile.events.SelectDateEvent;
import gameplay.casinomobile.events.SelectLobbyEvent;
import gameplay.casinomobile.net.Client;
import gameplay.casinomobile.net.Received;
import gameplay.casinomobile.utils.Configuration;
import gameplay.casinomobile.utils.SharedPrefs;

import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import javax.inject.Inject;

public class MainActivity extends SideMenuActivity {
    @Inject User mPlayer;
    @Inject Bus mBus;
    @Inject Client mClient;

    private final FragmentManager manager = getSupportFragmentManager();
    private static final String TAG = "BaccaratActivity";
    private HistoriesFragment mHistoriesDialog;
    private ReportDialog mReportDialog;
    private LimitSelector limitSelector;

    /**
     * Non-null only while a game table is on screen; enterTable sets it, and exitedTable and
     * onStop clear it.
     */
    private LimitSelectedEvent currentLimitEvt = null;
    /**
     * Holds the table across onStop/onStart so onStart can rebuild the GameFragment that onStop
     * removed.
     */
    private LimitSelectedEvent prevLimitEvt = null;
    /**
     * Created on the main thread, so runnables posted from the Timer thread run on the UI thread.
     */
    final Handler noBetHandler = new Handler();
    /**
     * Current lobby id set by showLobby: "" is the top level, and ids such as "2" or "2.1" are
     * sub-lobbies. It is used by onBackPressed and onStart.
     */
    private String naviID = "";


    /**
     * Uses commitAllowingStateLoss because it is called from onStop and stopConnection, which can
     * run after instance state is saved, when a plain commit would throw.
     */
    private void removeAllFragment(){
        FragmentTransaction ft = manager.beginTransaction();
        List<Fragment> fragments = manager.getFragments();
        for (Fragment frag : fragments)
        {
            if (frag != null) {
                ft.remove(frag);
                Log.d("Event", "Remove Fragment");
            }
        }
        Log.d("Event", "Remove Fragment commit");
        ft.commitAllowingStateLoss();
    }
    
    /**
     * Clears every attached fragment in the same transaction before the replace, so dialogs and
     * back-stack web fragments do not stay behind the new screen.
     */
    private void replaceFragment(Fragment fragment){
    	// Remove Fragment
        FragmentTransaction ft = manager.beginTransaction();
        List<Fragment> fragments = manager.getFragments();
        for (Fragment frag : fragments)
        {
            if (frag != null) {
                ft.remove(frag);
            }
        }
        // Add new Fragment
        ft.replace(R.id.fragment_container, fragment );
        ft.commit();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        // Makes the hardware volume keys adjust the music stream, which game sounds use, instead
        // of the ringer.
        setVolumeControlStream(AudioManager.STREAM_MUSIC);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected AdapterView.OnItemClickListener getMenusHandler() {
        return mSideMenuClickListener;
    }

    @Override
    protected void onStart() {
        super.onStart();

        // Read by toLogin to decide whether it may start LoginActivity.
        Configuration.isAppInBackground = false;

        // A logged-out player is sent straight to login. Bus registration and client attach happen
        // only in the else branch, which stopConnection relies on when it unregisters.
        if(!mPlayer.loggedIn) {
            toLogin();
        } else {
            mBus.register(this);
            mBus.post(new SaveAccountsEvent());
            mClient.attach(this);
            startLongTimeNoBetTimer();

            // Restores the table saved by onStop, so returning from the background puts the player
            // back at the same table.
            currentLimitEvt = prevLimitEvt;

            //auto enter table
            if(currentLimitEvt != null) {
                enterTable(currentLimitEvt);
            } else if(naviID.equals("")) {
                if(!SharedPrefs.getBoolean(this, SharedPrefs.KEY_HELP, false)
                        && !Configuration.isHelpShown) {
                    Configuration.isHelpShown = true;
                    replaceFragment(new HelpsFragment());
                } else {
                    showLobby("");
                }
            }
        }
    }

    @Override
    protected void onStop() {
        super.onStop();

        // Saves the table and clears the live value. Fragments are removed only when a table was
        // open; onStart then creates a new GameFragment.
        prevLimitEvt = currentLimitEvt;
        currentLimitEvt = null;

        Configuration.isAppInBackground = true;

        if(prevLimitEvt != null)
            removeAllFragment();
    }

    @Override
    protected void onPause() {
        super.onPause();
        Log.d("Event", "on Pause");

        // Re-attaches the client and restarts the idle countdown each time the activity pauses.
        mClient.attach(this);

        startLongTimeNoBetTimer();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == R.id.action_settings) {
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    // Menu click handler
    private AdapterView.OnItemClickListener mSideMenuClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            if(Configuration.OPERATOR.equals("W88")) {
                if (position == 0)
                    showLimitSelector();
                else if (position == 1)
                    showHistories();
                else if (position == 2)
                    showReport();
                else if (position == 3)
                    showRules();
                else if (position == 4)
                    showTransfer();
                else if (position == 5)
                    openLiveChat();
                else if (position == 6)
                    toLogin();
            } else {
                if (position == 0)
                    showLimitSelector();
                else if (position == 1)
                    showHistories();
                else if (position == 2)
                    showReport();
                else if (position == 3)
                    showRules();
                else if (position == 4)
                    toLogin();
            }
            closeDrawers();
        }
    };

    @Override
    public void onBackPressed() {
        // Back to lobby
        Boolean showExitDialog = false;

        WebFragment webFrag = (WebFragment)getSupportFragmentManager()
                .findFragmentByTag("webfragment");

        String operator = "";

        if(!naviID.isEmpty()) {
            // Only the first character matters, so "3.2" gives "3" and goes to showLobby(""),
            // while "2.1" was already matched above and goes to "2".
            operator = naviID.substring(0,1);
        }

        if(webFrag != null) {
            webFrag.goBack();
        } else if(currentLimitEvt != null) {
            // Leaving the table goes through the bus, so exitedTable clears currentLimitEvt and
            // picks the lobby.
            mBus.post(new ExitTableEvent());
        } else if(naviID.equals("")) {
            showExitDialog = true;
        } else if(naviID.equals("2.1") || naviID.equals("2.2")) {
            showLobby("2");
        } else if(operator.equals("1") || operator.equals("2") || operator.equals("3") || operator.equals("4") ) {
            showLobby("");
        }

        if(showExitDialog) {
            new AlertDialog.Builder(this)
                    .setIcon(android.R.drawable.ic_dialog_alert)
                    .setTitle(getString(R.string.close_activity_title))
                    .setMessage(getString(R.string.close_activity_message))
                    .setPositiveButton(getString(R.string.confirm_yes), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Closes the connection before finish so the client, bus registration
                            // and idle timer are released with the activity.
                            stopConnection();
                            finish();
                        }
                    })
                    .setNegativeButton(getString(R.string.confirm_no), null)
                    .show();
        }
    }

    @Override
    public void onConfigurationChanged(android.content.res.Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        // Only tables that allow rotation are rebuilt here; the others were locked to landscape by
        // enterTable. An open limit selector is dismissed and forgotten so betLimitsChanged will
        // not touch it, and a fresh GameFragment picks up the new configuration.
        if(currentLimitEvt != null) {

            if(canChangeOrientation(currentLimitEvt.tableID)) {
                FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
                Fragment prev = getSupportFragmentManager().findFragmentByTag("limit_selector");
                if (prev != null) {
                    DialogFragment df = (DialogFragment) prev;
                    df.dismiss();
                    ft.remove(prev);
                    limitSelector = null;
                }

                replaceFragment(GameFragment.newInstance(currentLimitEvt.limitID, currentLimitEvt.tableID));
            }
        }
    }

    // Handle bus event
    @Subscribe
    public void listBetHistories(ListBetHistories evt) {
        // Results go to the dialog only if showHistories has created it.
        if(mHistoriesDialog != null)
            mHistoriesDialog.showList(evt.histories);
    }

    @Subscribe
    public void showLiveBetStats(LiveBetStats evt) {
        if(mReportDialog != null)
            mReportDialog.showLivebets(evt.reportMessage);
    }

    @Subscribe
    public void showMinibetStats(MinibetStats evt) {
        if(mReportDialog != null)
            mReportDialog.showMinibets(evt.reportMessage);
    }

    @Subscribe
    public void changeLimit(ChangeLimitEvent evt) {
        // Saves the choice per table locally, then tells the server the table of the current game
        // and the new limit id.
        mPlayer.storeSelectedLimitId(evt.tableID, evt.limit.id);
        Message msg = Message.create("updatelimit");
        msg.content.put("table", mPlayer.currentGame.tableId);
        msg.content.put("limit", evt.limit.id);
        mClient.send(msg);
    }

    @Subscribe
    public void requestSelectDate(final SelectDateEvent evt) {
        // The dialog opens on the date held by the event's field, and the picked date is written
        // back into that same field.
        DatePickerDialog dialog = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                evt.dateField.setDate(year, monthOfYear, dayOfMonth);
            }
        }, evt.dateField.time.year, evt.dateField.time.month, evt.dateField.time.monthDay);
        dialog.show();
    }

    @Subscribe
    public void searchHistories(SearchHistoryEvent evt) {
        // The request needs the current game's id, so nothing is sent until game data has arrived.
        if(mPlayer.currentGame != null) {
            Message msg = Message.create("bethistory");
            msg.content.put("starttime", evt.startTime);
            msg.content.put("endtime", evt.endTime);
            msg.content.put("pageindex", evt.page);
            msg.content.put("game", mPlayer.currentGame.gameID);
            mClient.send(msg);
        }
    }

    @Subscribe
    public void requestBundleResult(RequestBundleResult evt) {
        // Asks the server for the bundle and switches the histories dialog to its detail page at
        // once. The results come later through ListBundleResult. Both methods expect showHistories
        // to have created mHistoriesDialog.
        Message msg = Message.create("bundleresult");
        msg.content.put("bundleid", evt.mHistory.id);
        mClient.send(msg);
        mHistoriesDialog.navigateToDetial(evt.mHistory);
    }

    @Subscribe
    public void listBundleResult(ListBundleResult evt) {
        mHistoriesDialog.showDetail(evt.results);
    }

    @Subscribe
    public void retrieveReport(RetrieveReportEvent evt) {
        Message msg = Message.create("userbetstats");
        msg.content.put("starttime", evt.startTime);
        msg.content.put("endtime", evt.endTime);
        mClient.send(msg);
    }

    @Subscribe
    public void openSideMenu(OpenMenuEvent evt) {
        openDrawer();
    }

    @Subscribe
    public void popCurrentFragment(CloseFragmentEvent evt) {
        // Pops the back-stack entry added by showWebFragment or showSlotFragment. The idle timer
        // those methods stopped is restarted.
        getSupportFragmentManager().popBackStack();
        startLongTimeNoBetTimer();
    }
    
    @Subscribe
    public void socketClosed(DisconnectEvent evt) {
        showToast(getString(R.string.connection_disconnected));
        // Any socket close ends the session; the toast explains why before the login screen
        // appears.
        toLogin();
    }

    @Subscribe
    public void limitSelected(LimitSelectedEvent evt) {
        enterTable(evt);
    }

    @Subscribe
    public void exitedTable(ExitTableEvent evt) {
        currentLimitEvt = null;

        // Returns to the studio lobby that was used, for example selectStudio 2 gives "2.2". With
        // 0 it goes to the casino lobby "2".
        if(Configuration.selectStudio >= 1) {
            showLobby("2." + Configuration.selectStudio);
        } else {
            showLobby("2");
        }
    }



    // Route
    private void enterTable(LimitSelectedEvent evt) {
        // Recorded before the fragment swap so back, rotation and onStop all see the table as
        // open.
        currentLimitEvt = evt;

        // A table that cannot rotate is forced to sensor landscape before its fragment is created.
        // A rotatable one is unlocked afterwards, which undoes a lock left by an earlier table.
        if(!canChangeOrientation(evt.tableID)) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
        }

        replaceFragment(GameFragment.newInstance(evt.limitID, evt.tableID));

        if(canChangeOrientation(evt.tableID)) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        }
    }

    private void showLimitSelector() {
        // The selector lists the current game's bet-type limits, so it is refused with a toast
        // until that data is loaded. The old dialog is removed under the same tag and the new one
        // is kept for betLimitsChanged.
        if(mPlayer.currentGame != null && mPlayer.currentGame.betTypeLimits != null) {
            FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
            Fragment prev = getSupportFragmentManager().findFragmentByTag("limit_selector");
            if (prev != null) {
                ft.remove(prev);
            }

            limitSelector = LimitSelector.newInstance(mPlayer.currentGame);
            limitSelector.show(ft, "limit_selector");
        } else {
            showToast(getString(R.string.waiting_game_data));
        }

    }

    private void showHistories() {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        Fragment prev = getSupportFragmentManager().findFragmentByTag("histories");
        if (prev != null) ft.remove(prev);
        // The references kept here are where the bus handlers above send server results, so only
        // the latest dialog receives them.
        mHistoriesDialog = new HistoriesFragment();
        mHistoriesDialog.show(ft, "histories");
    }

    private void showReport() {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        Fragment prev = getSupportFragmentManager().findFragmentByTag("report");
        if (prev != null) ft.remove(prev);
        mReportDialog = new ReportDialog();
        mReportDialog.show(ft, "report");
    }

    private void showTransfer() {
        // A configured URL wins over the string resource. The page opens in an external browser,
        // not in a WebFragment.
        String url = Configuration.TRANSFER_URL;

        if(url == null)
            url = getString(R.string.cashier_url);

        url = replaceURLParameter(url);

        openUrlInBrowser(url);
    }

    private void showRules() {
        String url = Configuration.RULES_URL;

        if(url == null)
            url = getString(R.string.rules_url);

        url = replaceURLParameter(url);

        // Unlike transfer and live chat, rules stay inside the app in a back-stack WebFragment, so
        // back or CloseFragmentEvent returns from it.
        showWebFragment(getString(R.string.title_activity_rules), url);
    }


    /**
     * Callers pass an already substituted URL. An older "webfragment" is removed in its own
     * committed transaction before the new one is added with the same tag, so findFragmentByTag
     * finds only the newest.
     */
    private void showWebFragment(String title, String url) {
        // Prepare fragment transaction
        FragmentManager manager = getSupportFragmentManager();
        Fragment prev = manager.findFragmentByTag("webfragment");

        if(prev != null) {
            FragmentTransaction ft1 = manager.beginTransaction();
            ft1.remove(prev);
            ft1.commit();
        }

        FragmentTransaction ft = manager.beginTransaction();

        // Create new fragment and transaction
        ft.add(R.id.fragment_container, WebFragment.create(title, url, true), "webfragment" );
        // Add this transaction to the back stack
        ft.addToBackStack(null);
        // Commit the transaction
        ft.commit();;
        // No idle timeout while the web page is shown
        stopLongTimeNoBetTimer();
    }

    /**
     * Same as showWebFragment but passes false as the third WebFragment.create argument and
     * substitutes URL parameters itself, so callers may pass raw configured URLs.
     */
    private void showSlotFragment(String title, String url) {
        // Prepare fragment transaction
        FragmentManager manager = getSupportFragmentManager();
        Fragment prev = manager.findFragmentByTag("webfragment");

        if(prev != null) {
            FragmentTransaction ft1 = manager.beginTransaction();
            ft1.remove(prev);
            ft1.commit();
        }

        url = replaceURLParameter(url);

        FragmentTransaction ft = manager.beginTransaction();

        // Create new fragment and transaction
        ft.add(R.id.fragment_container, WebFragment.create(title, url, false), "webfragment" );
        // Add this transaction to the back stack
        ft.addToBackStack(null);
        // Commit the transaction
        ft.commit();;
        // No idle timeout while the web page is shown
        stopLongTimeNoBetTimer();
    }

    private void openLiveChat() {
        String url = Configuration.LIVE_CHAT_URL;

        if(url == null)
            url = getString(R.string.livechat_url);

        url = replaceURLParameter(url);

        // {CF2} is filled with the player id after the shared token and language substitution.
        url = url.replace("{CF2}", "" + mPlayer.id);

        openUrlInBrowser(url);
    }

    private void toLogin() {
        // Tears down the session before finish. The login screen is started only when the app is
        // in the foreground, so a background timeout or disconnect does not bring the app forward.
        stopConnection();
        finish();

        Log.d("Event", "To login, is app in background : "+ Configuration.isAppInBackground);

        if(!Configuration.isAppInBackground)
            startActivity(new Intent(this, LoginActivity.class));
    }

    @Override
    public void networkAvailable(NetworkInfo info) {

    }

    @Override
    public void networkDisable() {
       // Losing the network ends the session; networkAvailable does nothing, so the player must
       // log in again.
       toLogin();
    }


    @Subscribe
    public void betLimitsChanged(BetLimitChangedEvent evt) {
        // Only a selector still on screen is refreshed, and the toast tells the player the limits
        // they see have changed.
        if(limitSelector != null && limitSelector.isVisible()) {
            limitSelector.listLimits(mPlayer.currentGame);
            showToast(getString(R.string.limit_changed));
        }
    }

    @Received
    public void loginduplicated(){
        showToast(getString(R.string.multiple_session_error));
        toLogin();
    }

    @Subscribe
    public void loginDuplicated(LoginDuplicatedEvent evt) {
        showToast(getString(R.string.multiple_session_error));
        toLogin();
    }

    @Subscribe
    public void saveAccounts(SaveAccountsEvent evt) {
        // Rewrites the private file as three lines: nickname, the password or an empty line, then
        // "1" or "0" for switchToLeft. For example nickname "abc" with no saved password and
        // switchToLeft true gives "abc\n\n1". onStart posts this event after each logged-in start.
        FileOutputStream fos = null;
        try {
            fos = openFileOutput("gameplay.dat", Context.MODE_PRIVATE);
            fos.write((mPlayer.nickname + "\n").getBytes());
            if(mPlayer.savePassword) {
                fos.write((mPlayer.password + "\n").getBytes());
            } else {
                fos.write( "\n".getBytes() );
            }
            if(mPlayer.switchToLeft) {
                fos.write( "1".getBytes() );
            } else {
                fos.write( "0".getBytes() );
            }

            fos.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
            try {
                fos.close();
            } catch (IOException closing) {
            }
        }
    }

    @Subscribe
    public void resetLongTimeNoBet(ResetLongTimeNoBetEvent evt) {
        startLongTimeNoBetTimer();
    }

    private void startLongTimeNoBetTimer() {
        // Cancels any running timer first, so only one countdown exists. The Timer is stored in
        // the static Configuration field so stopLongTimeNoBetTimer can cancel it from anywhere in
        // this class.
        stopLongTimeNoBetTimer();
        TimerTask onLongTimeNoBetTask;

        onLongTimeNoBetTask = new TimerTask() {
            @Override
            public void run() {
                // The TimerTask runs on the Timer's own thread, so the toast and logout are posted
                // to the main-thread handler.
                noBetHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        Log.d("Event", "Timer timeout");
                        showToast(getString(R.string.been_disconnected));
                        stopLongTimeNoBetTimer();
                        toLogin();
                    }
                });
            }
        };

        Configuration.onLongTimeNoBetTimer = new Timer();
        // 10 * 60 * 1000 = 600000 ms. Each call to this method (onStart, onPause,
        // ResetLongTimeNoBetEvent, closing a web fragment) starts a new full ten minutes.
        Configuration.onLongTimeNoBetTimer.schedule(onLongTimeNoBetTask, 10*60*1000/*10 min*/);

        Log.d("Event", "Timer started");
    }

    private void stopLongTimeNoBetTimer() {
        if(Configuration.onLongTimeNoBetTimer != null) {
            Configuration.onLongTimeNoBetTimer.cancel();
            // Nulled after cancel so a later stop is a no-op and a later start creates a new
            // Timer.
            Configuration.onLongTimeNoBetTimer = null;
        }

        Log.d("Event", "Timer stopped");
    }

    private void stopConnection() {
        mClient.close();
        mClient.detach(this);
        removeAllFragment();
        // Guarded by loggedIn because onStart registers only logged-in players and Otto rejects
        // unregistering an object it does not hold. Clearing loggedIn afterwards makes a second
        // call skip it.
        if (mPlayer.loggedIn) mBus.unregister(this);
        mPlayer.loggedIn = false;

        //close timer
        stopLongTimeNoBetTimer();
    }

    @Subscribe
    public void selectedLobby(SelectLobbyEvent evt) {
        showLobby(evt.lobbyID);
    }

    private void showLobby(String lobbyID) {
        // Stored before any branch, so an id with no matching branch still changes what the back
        // key does.
        naviID = lobbyID;

        if(Configuration.OPERATOR.equals("W88")) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);

            // Ids "" to "4" map to lobby fragments or WebFragment pages. Studio ids "2", "2.1" and
            // "2.2" also set Configuration.selectStudio to 0, 1 or 2 for exitedTable.
            if (lobbyID.equals("")) {
                replaceFragment(new W88LobbyFragment());
            } else if (lobbyID.equals("1")) {
                replaceFragment(new W88SportLobbyFragment());
            } else if (lobbyID.equals("1.1")) {
                String url = Configuration.A_SPORTS_URL;
                if (url == null)
                    url = getString(R.string.a_sports_url);
                ;

                url = replaceURLParameter(url);

                showSlotFragment(getString(R.string.a_sports), url);
            } else if (lobbyID.equals("1.2")) {
                String url = Configuration.E_SPORTS_URL;
                if (url == null)
                    url = getString(R.string.e_sports_url);
                ;

                url = replaceURLParameter(url);

                showSlotFragment(getString(R.string.e_sports), url);
            } else if (lobbyID.equals("2")) {
                Configuration.selectStudio = 0;
                replaceFragment(new W88CasinoLobbyFragment());
            } else if (lobbyID.equals("2.1")) {
                Configuration.selectStudio = 1;
                replaceFragment(LobbyFragment.newInstance());
            } else if (lobbyID.equals("2.2")) {
                Configuration.selectStudio = 2;
                replaceFragment(LobbyFragment.newInstance());
            } else if (lobbyID.equals("3")) {
                replaceFragment(new W88SlotLobbyFragment());
            } else if (lobbyID.equals("3.1")) {
                showSlotFragment(getString(R.string.bravado), Configuration.SLOT_BRAVADO_URL);
            } else if (lobbyID.equals("3.2")) {
                showSlotFragment(getString(R.string.palazzo), Configuration.SLOT_PALAZZO_URL);
            } else if (lobbyID.equals("3.3")) {
                showSlotFragment(getString(R.string.massimo), Configuration.SLOT_MASSIMO_URL);
            } else if (lobbyID.equals("3.4")) {
                showSlotFragment(getString(R.string.divino), Configuration.SLOT_DIVINO_URL);
            } else if (lobbyID.equals("3.5")) {
                showSlotFragment(getString(R.string.crescendo), Configuration.SLOT_CRESCENDO_URL);
            } else if (lobbyID.equals("4")) {
                showSlotFragment(getString(R.string.keno), Configuration.KENO_URL);
            }



        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);

            // Other operators only distinguish the two studio ids. Every other id, including "",
            // shows the default lobby chosen by SHOW_STUDIO2.
            if(lobbyID.equals("2.1")) {
                Configuration.selectStudio = 1;
                replaceFragment(LobbyFragment.newInstance());
            } else if(lobbyID.equals("2.2")) {
                Configuration.selectStudio = 2;
                replaceFragment(LobbyFragment.newInstance());
            }  else {
                // Show default game
               if (Configuration.SHOW_STUDIO2) {
                    Configuration.selectStudio = 0;
                    replaceFragment(new W88CasinoLobbyFragment());
                } else {
                    Configuration.selectStudio = 1;
                    replaceFragment(LobbyFragment.newInstance());
                }
            }
        }
    }


    private void openUrlInBrowser(String _url) {
        Intent intent = new Intent(android.content.Intent.ACTION_VIEW,
                Uri.parse(_url));
        startActivity(intent);
    }

    private boolean canChangeOrientation(int tableID) {
        // Rotation is allowed when the last two digits are at most 4, or for ids 7, 51 to 54 and
        // 57. For example 103 gives 103 % 100 = 3, so true, while 55 matches none, so false.
        return tableID%100 <= 4 || tableID == 7 || ( tableID >= 51 && tableID <= 54 ) || tableID == 57;
    }

    public String replaceURLParameter(String url) {
        Log.d("URL", "url :"+url);

        // Replaces every {TOKEN} with the player's token and every {LANGUAGE} with the language
        // resource. For example "a/{TOKEN}/{LANGUAGE}" with token "abc" and language "en" becomes
        // "a/abc/en".
        url = url.replace("{TOKEN}", mPlayer.token).replace("{LANGUAGE}", getString(R.string.language));

        return url;
    }
}
