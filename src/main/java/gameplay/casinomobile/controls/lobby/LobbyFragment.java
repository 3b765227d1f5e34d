/*
 * Shows the table lobby as a LobbyCoverflow and drives the choice of a table and its betting limit
 * against the server. While started, the fragment is registered on the Otto bus and attached to
 * the Client, so @Subscribe handlers get bus events and @Received methods get server messages;
 * onStop undoes both. Picking a table does one of three things: it posts a LimitSelectedEvent at
 * once, opens LobbyLimitSelector, or first asks the server for limits. The limits reply is stored
 * on the injected User before the selector opens. Other server messages, such as bet history and
 * stats, are only re-posted on the bus as events.
 */
package gameplay.casinomobile.controls.lobby;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;

import gameplay.casinomobile.R;
import gameplay.casinomobile.core.BaseActivity;
import gameplay.casinomobile.domains.Limit;
import gameplay.casinomobile.domains.User;
import gameplay.casinomobile.domains.messages.BundleResult;
import gameplay.casinomobile.domains.messages.History;
import gameplay.casinomobile.domains.messages.Message;
import gameplay.casinomobile.domains.messages.ReportMessage;
import gameplay.casinomobile.domains.messages.TableInfo;
import gameplay.casinomobile.domains.messages.TableLimit;
import gameplay.casinomobile.events.LimitSelectedEvent;
import gameplay.casinomobile.events.ListBetHistories;
import gameplay.casinomobile.events.ListBundleResult;
import gameplay.casinomobile.events.LiveBetStats;
import gameplay.casinomobile.events.LoginDuplicatedEvent;
import gameplay.casinomobile.events.MinibetStats;
import gameplay.casinomobile.events.SelectLobbyEvent;
import gameplay.casinomobile.events.TableSelectedEvent;
import gameplay.casinomobile.net.Client;
import gameplay.casinomobile.net.Received;
import gameplay.casinomobile.utils.Configuration;

import javax.inject.Inject;

import org.codehaus.jackson.node.ArrayNode;

public class LobbyFragment extends Fragment {

    public static LobbyFragment newInstance() {
        return new LobbyFragment();
    }

    /**
     * Blocks a second table selection while one is being handled. It is set in selectedTable and
     * cleared when the selector opens or the fragment stops. Because it is a Boolean object, it
     * must be assigned in onCreateView before selectedTable unboxes it.
     */
    private Boolean isProcessing;

    /**
     * Root view returned from onCreateView; the table list, progress bar and back control are all
     * reached through it.
     */
    private LobbyCoverflow mLobby;

    /**
     * The limit dialog currently shown, if any. It is kept so a new dialog can dismiss the old one
     * first.
     */
    private LobbyLimitSelector limitSelector;

    @Inject
    User mPlayer;

    @Inject
    Client client;

    @Inject
    Bus bus;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ((BaseActivity)getActivity()).inject(this);

        // The activity injection above must run before anything uses mPlayer, client or bus. Each
        // new view starts with no selection pending.
        isProcessing = false;

        mLobby = new LobbyCoverflow(getActivity());

        // After every layout pass the cover flow is scrolled to Configuration.selectedLobbyIndex,
        // so a rebuilt lobby opens on the table that was last in view.
        mLobby.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

            @Override
            public void onGlobalLayout() {
                // A negative scroll position is taken to mean the cover flow is not ready, and no
                // scroll is forced then.
                if (mLobby != null && mLobby.tables != null && mLobby.tables.getScrollPosition() >= 0)
                    mLobby.tables.scrollToPosition(Configuration.selectedLobbyIndex);
            }
        });

        return  mLobby;
    }

    @Override
    public void onStart() {
        super.onStart();

        // Paired with the unregister and detach in onStop. Without it, neither the bus events nor
        // the server messages below reach this fragment.
        bus.register(this);
        client.attach(this);

        // Requests the table list; the reply is handled in showlobby, which fills the cover flow.
        showLobby();

        mLobby.showProgressBar(false);
        // The back control is shown only for one operator or when the second studio is enabled;
        // otherwise it is left untouched here.
        if (Configuration.OPERATOR.equals("W88") || Configuration.SHOW_STUDIO2) {
            mLobby.back.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View view, MotionEvent event) {
                    // Only the finger-up action posts the lobby switch, so one tap posts one
                    // event. Returning true consumes every touch on the control.
                    if (event.getAction() == MotionEvent.ACTION_UP) {
                        bus.post(new SelectLobbyEvent("2"));
                    }
                    return true;
                }
            });
            mLobby.back.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onStop() {
        super.onStop();

        bus.unregister(this);
        client.detach(this);

        // Clearing the flag lets a table be selected again after a restart, even if a request was
        // still outstanding when the fragment stopped.
        isProcessing = false;
    }

    @Override
    public void onConfigurationChanged(android.content.res.Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        // Saves the current cover-flow index so the global layout listener can scroll back to it
        // after the configuration change.
        if (mLobby != null && mLobby.tables != null && mLobby.tables.getScrollPosition() >= 0)
            Configuration.selectedLobbyIndex = mLobby.tables.getScrollPosition();
    }

    /**
     * Ignored while isProcessing is true. With no stored limit for the table, limits are fetched
     * first and the dialog opens from limits. Tables 1 to 3 and 51 to 53 always go through the
     * dialog, so table 2 with a stored limit still opens the selector. Any other table with a
     * stored limit posts it at once; for example table 7 posts LimitSelectedEvent(limit.id, 7).
     */
    @Subscribe
    public void selectedTable(TableSelectedEvent evt) {
        if (!isProcessing) {
            isProcessing = true;
            mLobby.showProgressBar(isProcessing);

            Log.d("Limiter", "table :  "+evt.tableId);
            Limit limit = mPlayer.findSelectedLimit(evt.tableId);
            if (limit == null) {
                retrieveLimits(evt.tableId);
            }
            else {
                if ((evt.tableId >= 1 && evt.tableId <= 3) || (evt.tableId >= 51 && evt.tableId <= 53))
                    showLimitSelector(evt.tableId);
                else
                    notifySelectedLimit(limit.id, evt.tableId);
            }
        }
    }

    /**
     * Builds a limits request whose tables array holds the selected table and, for the paired
     * ranges, its partner. Table 2 asks for [2, 102] and table 52 asks for [52, 502].
     */
    private void retrieveLimits(int tableId) {
        Message msg =  Message.create("limits");
        ArrayNode tid = msg.content.putArray("tables");
        tid.add(tableId);
        // Baccarat tables also request the limits of their paired table
        if (tableId >= 1 && tableId <= 3) {
            tid.add(tableId + 100);
        } else if (tableId >= 51 && tableId <= 53) {
            tid.add(tableId + 450);
        }
        msg.content.put("tables", tid);
        client.send(msg);
    }

    private void notifySelectedLimit(int limitId, int tableId) {
        bus.post(new LimitSelectedEvent(limitId, tableId));
    }

    /**
     * Replaces any open limit dialog with a new one for tableId. It also clears the processing
     * flag and hides the spinner, so a table can be selected again. The dialog itself posts
     * LimitSelectedEvent when a limit row is picked.
     */
    private void showLimitSelector(int tableId) {
        FragmentTransaction ft =  this.getActivity().getSupportFragmentManager()
                .beginTransaction();
        if (limitSelector != null) {
            limitSelector.dismiss();
            limitSelector = null;
        }

        limitSelector = LobbyLimitSelector.newInstance(mPlayer.currentGame, tableId);
        limitSelector.show(ft, "lobby_limit_selector");

        isProcessing = false;
        mLobby.showProgressBar(isProcessing);
    }

    public void showLobby() {
        client.send(Message.create("showlobby"));
    }

    /**
     * Names the lobby entries by fixed position, so the reply must hold at least 26 entries.
     * Positions 13 to 21 and 24 get the same game names as positions 0 to 8 and 11, shifted 13
     * places, and position 25 is named roulette.
     */
    @Received
    public void showlobby(TableInfo[] tables) {
        tables[0].gameName = getString(R.string.baccarat);
        tables[1].gameName = getString(R.string.baccarat);
        tables[2].gameName = getString(R.string.baccarat);
        tables[3].gameName = getString(R.string.dragontiger);
        tables[4].gameName = getString(R.string.sicbo);
        tables[5].gameName = getString(R.string.roulette);
        tables[6].gameName = getString(R.string.sevenup);
        tables[7].gameName = getString(R.string.threepicture);
        tables[8].gameName = getString(R.string.colordice);

        tables[11].gameName = getString(R.string.fantan);

        tables[13].gameName = getString(R.string.baccarat);
        tables[14].gameName = getString(R.string.baccarat);
        tables[15].gameName = getString(R.string.baccarat);
        tables[16].gameName = getString(R.string.dragontiger);
        tables[17].gameName = getString(R.string.sicbo);
        tables[18].gameName = getString(R.string.roulette);
        tables[19].gameName = getString(R.string.sevenup);
        tables[20].gameName = getString(R.string.threepicture);
        tables[21].gameName = getString(R.string.colordice);

        tables[24].gameName = getString(R.string.fantan);

        tables[25].gameName = getString(R.string.roulette);

        // The new theme lists eight tables in this order: positions 13, 14 and 15 (baccarat), 19
        // (seven up), 16 (dragon tiger), 17 (sic bo), 21 (color dice) and 18 (roulette). Otherwise
        // ten tables come from positions 0 to 11 in the same game order, with three picture and
        // fan tan added at the end. Positions 20, 24 and 25 are named but are never listed.
        TableInfo[] t = null;
        if (Configuration.newTheme())
            t = new TableInfo[]{tables[13], tables[14], tables[15], tables[19],
                    tables[16], tables[17], tables[21], tables[18]};
        else
            t = new TableInfo[]{tables[0], tables[1], tables[2], tables[6],
                    tables[3], tables[4], tables[8], tables[5], tables[7], tables[11]};

        mLobby.list(t);
    }

    /**
     * Stores every returned TableLimit on the player, then opens the selector for the table of the
     * first entry. The reply must therefore be non-empty, and its first entry decides which table,
     * and so which pairing, the dialog shows.
     */
    @Received
    public void limits(TableLimit[] tableLimits) {
        for(TableLimit tableLimit : tableLimits) {
            mPlayer.storeTableLimits(tableLimit);
        }

        TableLimit tableLimit = tableLimits[0];
        showLimitSelector(tableLimit.table);
    }

    /**
     * This and the handlers below only re-post the server message on the bus as an event for other
     * listeners.
     */
    @Received
    public void loginduplicated() {
        bus.post(new LoginDuplicatedEvent());
    }

    @Received
    public void bethistory(History[] histories) {
        bus.post(new ListBetHistories(histories));
    }

    @Received
    public void bundleresult(BundleResult[] results) {
        bus.post(new ListBundleResult(results));
    }

    @Received
    public void livebetstats(ReportMessage msg) {
        bus.post(new LiveBetStats(msg));
    }

    @Received
    public void minibetstats(ReportMessage msg) {
        bus.post(new MinibetStats(msg));
    }
}
