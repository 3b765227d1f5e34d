/*
 * Hosts one table game screen: it picks a Game subclass from the table id, sends enter and exit
 * messages around the fragment's start and stop, and handles server messages for that table. Most
 * handlers first compare the message's table with mPlayer.currentGame, which onCreateView and
 * onStart set and onStop clears, and then forward to mGame. The fragment keeps the table's result
 * history and current limit, rebuilds the chips picker when the limit changes, and polls the
 * balance every 10 seconds once it has entered a table. Messages that are not tied to a table are
 * reposted on the bus as events.
 */
package gameplay.casinomobile.controls;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.squareup.otto.Bus;

import gameplay.casinomobile.R;
import gameplay.casinomobile.controls.media.SoundManager;
import gameplay.casinomobile.core.BaseActivity;
import gameplay.casinomobile.domains.GameInfo;
import gameplay.casinomobile.domains.GameResult;
import gameplay.casinomobile.domains.Limit;
import gameplay.casinomobile.domains.RoundResults;
import gameplay.casinomobile.domains.User;
import gameplay.casinomobile.domains.messages.BetTypeLimit;
import gameplay.casinomobile.domains.messages.BundleResult;
import gameplay.casinomobile.domains.messages.CardsMessage;
import gameplay.casinomobile.domains.messages.ClearCardMessage;
import gameplay.casinomobile.domains.messages.CurrentBets;
import gameplay.casinomobile.domains.messages.DealMessage;
import gameplay.casinomobile.domains.messages.History;
import gameplay.casinomobile.domains.messages.Message;
import gameplay.casinomobile.domains.messages.ReportMessage;
import gameplay.casinomobile.domains.messages.RewardMessage;
import gameplay.casinomobile.domains.messages.TableLimit;
import gameplay.casinomobile.events.BetLimitChangedEvent;
import gameplay.casinomobile.events.LimitSelectedEvent;
import gameplay.casinomobile.events.ListBetHistories;
import gameplay.casinomobile.events.ListBundleResult;
import gameplay.casinomobile.events.LiveBetStats;
import gameplay.casinomobile.events.LoginDuplicatedEvent;
import gameplay.casinomobile.events.MinibetStats;
import gameplay.casinomobile.events.OpenMenuEvent;
import gameplay.casinomobile.net.Client;
import gameplay.casinomobile.net.Received;
import gameplay.casinomobile.utils.Configuration;

import java.math.BigDecimal;

import javax.inject.Inject;

public class GameFragment extends Fragment {

    @Inject Bus bus;
    @Inject Client mClient;
    @Inject User mPlayer;

    /**
     * The game view created for the table, also returned as this fragment's view.
     */
    public Game mGame;
    /**
     * Result history for the current table; trends and history15 replace it, and commitsucceed and
     * newshoesucceed change it in place.
     */
    private RoundResults<GameResult> mHistory;
    /**
     * The limit in use; its id goes into the enter message and its chips fill the chips picker.
     */
    private Limit currentLimit;
    BaseActivity activity;

    public GameFragment() {
    }

    /**
     * Table and limit ids travel in the arguments bundle so onCreateView can read them back.
     */
    public static Fragment newInstance(int limitID, int tableID) {
        GameFragment frag = new GameFragment();
        Bundle args = new Bundle();
        args.putInt("tableID", tableID);
        args.putSerializable("limitID", limitID);
        frag.setArguments(args);
        return frag;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        activity = (BaseActivity) getActivity();
        activity.inject(this);
        Bundle args = getArguments();
        int tableID = args.getInt("tableID");
        int limitID = args.getInt("limitID");
        // Looks up the limit by id within the table's limits and stores it as the selected one for
        // that table.
        currentLimit = mPlayer.findTableLimit(tableID).find(limitID);
        mPlayer.storeSelectedLimitId(tableID, limitID);

        // Maps table ids onto game types; for example 54 builds a DragonTigerGame and 66 a
        // RouletteGame, while any id not listed throws IllegalArgumentException.
        if (tableID == 1 || tableID == 2 || tableID == 3
                || tableID == 51 || tableID == 52 || tableID == 53) {
            mGame = new BaccaratGame(getActivity(), tableID);
        } else if (tableID == 101 || tableID == 102 || tableID == 103
                || tableID == 501 || tableID == 502 || tableID == 503) {
            mGame = new BaccaratSuper98Game(getActivity(), tableID);
        } else if (tableID == 4 || tableID == 54) {
            mGame = new DragonTigerGame(getActivity(), tableID);
        } else if (tableID == 5 || tableID == 55) {
            mGame = new SicboGame(getActivity(), tableID);
        } else if (tableID == 6 || tableID == 56 || tableID == 66) {
            mGame = new RouletteGame(getActivity(), tableID);
        } else if (tableID == 7 || tableID == 57) {
            mGame = new SevenUpGame(getActivity(), tableID);
        } else if (tableID == 8 || tableID == 58) {
            mGame = new ThreepicturesGame(getActivity(), tableID);
        } else if (tableID == 9 || tableID == 59) {
            mGame = new ColordiceGame(getActivity(), tableID);
        } else if (tableID == 11) {
            mGame = new TambolaGame(getActivity(), tableID);
        } else if (tableID == 12 || tableID == 62) {
            mGame = new FantanGame(getActivity(), tableID);
        } else {
            throw new IllegalArgumentException(String.format("Table%s is not support.", tableID));
        }

        // The game is injected before its panels' buttons are wired.
        activity.inject(mGame);
        mGame.leftPanel.menuButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                bus.post(new OpenMenuEvent());
            }
        });
        mGame.rightPanel.btnExitToLobby.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mGame.toggleChangeTableView();
            }
        });

        // Handlers below dereference currentGame. onStop sets it back to null and onStart sets
        // it again.
        mPlayer.currentGame = mGame.getGameInfo();
        // The game itself serves as the fragment's root view.
        return mGame;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Sets currentGame again because onStop clears it, and the handlers and enterTable read
        // it.
        mPlayer.currentGame = mGame.getGameInfo();
        mClient.attach(this);
        mGame.refreshBalance();
        mGame.init();
        requestServerTime();

        // The enter message is sent only when the player is not already in a table; onStop clears
        // the flag, so a stop and start sends enter again.
        if (!mPlayer.inTable) {
            enterTable();
        }

        // Chips are filled from the current limit, with the smallest chip selected.
        setupChips();
    }

    @Override
    public void onStop() {
        super.onStop();
        mGame.exit();
        gameplay.casinomobile.domains.messages.Message msg = Message.create("exit");
        // The table id must be read before currentGame is set to null a few lines below.
        msg.content.put("table", mPlayer.currentGame.tableId);
        mClient.send(msg);
        mPlayer.inTable = false;
        mPlayer.currentGame = null;
        // Detaching after the exit is sent stops this fragment receiving any more client messages;
        // the balance polling is cancelled last.
        mClient.detach(this);
        stopGetBalanceScheduler();
    }

    private void requestServerTime() {
        mClient.send(Message.create("servertime"));
    }

    private void enterTable() {
        Message enter = Message.create("enter");
        enter.content.put("table", mPlayer.currentGame.tableId);
        enter.content.put("limit", currentLimit.id);
        mClient.send(enter);

        // Balance polling starts only after entering a table.
        startGetBalanceScheduler();
    }

    private void setupChips() {
        mGame.leftPanel.chipsPicker.list(currentLimit.chips);
        mGame.leftPanel.initSelectedChip(mGame.leftPanel.chipsPicker.getSmallestChip());
    }

    /** Requests the balance every 10 seconds while in the table. */
    final Runnable getBalanceRunner = new Runnable() {

        @Override
        public void run() {
            getBalance();
            // Each run posts itself again on the game view, so polling repeats until
            // stopGetBalanceScheduler removes it.
            mGame.postDelayed(this, 10000);
        }
    };

    private void startGetBalanceScheduler() {
        // The first balance request goes out 10 seconds after entering, not right away.
        mGame.postDelayed(getBalanceRunner, 10000);
    }

    private void stopGetBalanceScheduler() {
        mGame.removeCallbacks(getBalanceRunner);
    }

    private void getBalance() {
        mClient.send(Message.create("getbalance"));
    }

    private void showToast(String msg) {
        // Falls back to the activity's toast when no game has been created.
        if (mGame != null) {
            mGame.showToast(msg);
        } else {
            activity.showToast(msg);
        }
    }

    @Received
    public void lastround(Message message) {
        // Fills the game info from the message and enters the table, then puts the game into the
        // phase the status names; any other status only enters.
        mPlayer.currentGame.initWith(message);
        mGame.setGameInfo(mPlayer.currentGame);
        mGame.enter();

        int status = message.content.get("status").asInt();
        if (status == GameInfo.START_BET) {
            showToast(getString(R.string.place_your_bets));
            mGame.startBet();
        } else if (status == GameInfo.STOP_BET) {
            mGame.stopBet();
            mGame.showPowerup(message.content.get("powerup").asInt());

        } else if (status == GameInfo.FINISH) {
            mGame.finish();
            mGame.showPowerup(message.content.get("powerup").asInt());
        }
    }

    @Received
    public void servertime(long mills) {
        mGame.trendsPanel.setServerTime(mills);
    }

    @Received
    public void betlimit(BetTypeLimit[] limits) {
        mPlayer.currentGame.betTypeLimits = limits;
        bus.post(new BetLimitChangedEvent(mPlayer.currentGame));
    }

    @Received
    public void ticks(Message message) {
        if (message.tableId() == mPlayer.currentGame.tableId) {
            // Stores the value minus one as the tick and as the countdown maximum; for example 20
            // becomes 19.
            mPlayer.currentGame.tick = message.content.get("value").asInt() - 1;
            mGame.countdown.setMaximum(mPlayer.currentGame.tick);
        }
    }

    @Received
    public void trends(Message message) {
        if (message.tableId() == mPlayer.currentGame.tableId) {
            // Both trends and history15 replace the history with the results built from the
            // message and show it.
            mHistory = mGame.createResults(message);
            mGame.trendsPanel.show(mHistory);
        }
    }

    @Received
    public void history15(Message message) {
        if (message.tableId() == mPlayer.currentGame.tableId) {
            mHistory = mGame.createResults(message);
            mGame.trendsPanel.show(mHistory);
        }
    }

    @Received
    public void cards(CardsMessage message) {
        if (message.table == mPlayer.currentGame.tableId) {
            // The counters are reset before the listed deals are replayed, so the snapshot
            // replaces any cards already shown.
            mGame.resetCounter();
            for (DealMessage msg : message.value) {
                mGame.deal(msg);
            }
        }
    }

    @Received
    public void newshoesucceed(int table) {
        if (table == mPlayer.currentGame.tableId) {
            // The history is emptied in place before the game starts a new shoe.
            mHistory.clear();
            mGame.newShoe();
            showToast(getString(R.string.new_shoe));
        }
    }

    @Received
    public void currentbets(CurrentBets message) {
        if (message.table == mPlayer.currentGame.tableId) {
            mGame.currentBets(message);
        }
    }

    @Received
    public void startbetsucceed(Message message) {
        if (message.tableId() == mPlayer.currentGame.tableId) {
            showToast(getString(R.string.place_your_bets));
            mPlayer.currentGame.roundId = message.content.get("roundid").asLong();
            mPlayer.currentGame.shoeIndex = message.content.get("shoe").asInt();
            // The round index stored here is the value that game rules compare against, such as
            // the Dragon Tiger limit on bets after round 35.
            mPlayer.currentGame.roundIndex = message.content.get("round").asInt();
            mGame.startBet();
        }
    }

    @Received
    public void countdown(Message message) {
        if (message.tableId() == mPlayer.currentGame.tableId) {
            // The tick is sent to the game minus one, the same as in ticks.
            int tick = message.content.get("tick").asInt() - 1;
            mGame.tick(tick);
        }
    }

    @Received
    public void betsucceed(Message message) {
        if (message.tableId() == mPlayer.currentGame.tableId) {
            mGame.betSucceed(message);
            showToast(getString(R.string.bet_successful));
        }
    }

    @Received
    public void betfail(Message betfail) {
        if (betfail.tableId() == mPlayer.currentGame.tableId) {
            mGame.betFailed(betfail);
            Integer err = Configuration.error(betfail.content.get("error").asInt());
            // An error code of -1 from Configuration.error shows only the generic failure text;
            // any other value is used as a string resource appended to it.
            if (err == -1) {
                showToast(getString(R.string.bet_fail));
            } else {
                showToast(getString(R.string.bet_fail) + " " + getString(err));
            }
        }
    }

    @Received
    public void stopbetsucceed(int table) {
        if (table == mPlayer.currentGame.tableId) {
            showToast(getString(R.string.no_more_bets));
            mGame.stopBet();
        }
    }

    @Received
    public void deal(DealMessage msg) {
        if (msg.table == mPlayer.currentGame.tableId) {
            mGame.deal(msg);
        }
    }

    @Received
    public void clear(ClearCardMessage msg) {
        if (msg.table == mPlayer.currentGame.tableId) {
            mGame.clearCard(msg);
        }
    }

    @Received
    public void reward(RewardMessage message) {
        // Only a reward above zero is announced and added to the balance; zero or negative rewards
        // are ignored.
        if (message.table == mPlayer.currentGame.tableId &&
                message.reward.compareTo(BigDecimal.ZERO) > 0) {
            showToast(String.format(getString(R.string.you_win),
                    Configuration.currencyFormatter.format(message.reward)));
            mPlayer.addBalance(message.reward);
            mGame.reward();
            SoundManager.append(R.raw.sfx_congratulations_you_win);
        }
    }

    @Received
    public void commitsucceed(Message message) {
        if (message.tableId() == mPlayer.currentGame.tableId) {
            GameResult result = mGame.createResult(message.content);
            mGame.commitSucceed(result);
            // For these table ids the result goes to mHistory.head, and for all others to add; for
            // example table 5 uses head and table 4 uses add.
            if (message.tableId() == 5 || message.tableId() == 6 || message.tableId() == 8 ||
                    message.tableId() == 9 || message.tableId() == 11 || message.tableId() == 12 ||
                    message.tableId() == 55|| message.tableId() == 56 || message.tableId() == 58 ||
                    message.tableId() == 59 || message.tableId() == 61 || message.tableId() == 62 ||
                    message.tableId() == 66) {
                mHistory.head(result);
            } else {
                mHistory.add(result);
            }

            mGame.showTrends(mHistory);
        }
    }

    @Received
    public void loginduplicated() {
        bus.post(new LoginDuplicatedEvent());
    }

    @Received
    public void balance(Message message) {
        // The balance is replaced with the server's value, not added to, and then shown.
        mPlayer.balance = message.content.get("value").getDecimalValue();
        mGame.refreshBalance();
    }

    @Received
    public void bethistory(History[] history) {
        bus.post(new ListBetHistories(history));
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

    @Received
    public void tablelimit(Message message) {
        if (message.tableId() == mPlayer.currentGame.tableId) {
            int tableId = message.tableId();
            int limitId = message.content.get("id").asInt();
            // A limit change for this table swaps the current limit, stores it as selected and
            // rebuilds the chips.
            currentLimit = mPlayer.findTableLimit(tableId).find(limitId);
            mPlayer.storeSelectedLimitId(tableId, limitId);
            setupChips();
        }
    }

    @Received
    public void powerup(Message message) {
        if (message.tableId() == mPlayer.currentGame.tableId) {
            mGame.showPowerup(message.content.get("value").asInt());
        }
    }

    @Received
    public void limits(TableLimit[] tableLimits) {
        // Every table's limits are stored before any event is posted.
        for (TableLimit tableLimit : tableLimits) {
            mPlayer.storeTableLimits(tableLimit);
        }

        // Restore default limit
        TableLimit tableLimit = tableLimits[0];
        // Selects the first limit of the first table in the array.
        bus.post(new LimitSelectedEvent(tableLimit.limits.get(0).id, tableLimit.table));
    }
}
