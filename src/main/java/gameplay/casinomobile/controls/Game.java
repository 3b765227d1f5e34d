package gameplay.casinomobile.controls;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.squareup.otto.Bus;

import gameplay.casinomobile.R;
import gameplay.casinomobile.controls.basic.Countdown;
import gameplay.casinomobile.controls.betarea.ActionsManager;
import gameplay.casinomobile.controls.betarea.BetAreaOptimize;
import gameplay.casinomobile.controls.betarea.ChipsPileSimple;
import gameplay.casinomobile.controls.media.VideoPlayer;
import gameplay.casinomobile.controls.trends.ResultsView;
import gameplay.casinomobile.core.BaseActivity;
import gameplay.casinomobile.domains.GameInfo;
import gameplay.casinomobile.domains.GameResult;
import gameplay.casinomobile.domains.Limit;
import gameplay.casinomobile.domains.RoundResults;
import gameplay.casinomobile.domains.User;
import gameplay.casinomobile.domains.messages.ClearCardMessage;
import gameplay.casinomobile.domains.messages.CurrentBets;
import gameplay.casinomobile.domains.messages.DealMessage;
import gameplay.casinomobile.domains.messages.Message;
import gameplay.casinomobile.events.ExitTableEvent;
import gameplay.casinomobile.events.LimitSelectedEvent;
import gameplay.casinomobile.events.ResetLongTimeNoBetEvent;
import gameplay.casinomobile.net.Client;
import gameplay.casinomobile.utils.Configuration;

import java.math.BigDecimal;
import java.util.Hashtable;
import java.util.Map;

import javax.inject.Inject;

import org.codehaus.jackson.JsonNode;
import org.codehaus.jackson.node.ObjectNode;

/**
 * Base of every table screen. The constructor inflates the game's layout into this view and binds
 * the views of Game and of the subclass, so subclass constructors can use them. It carries the
 * round (betting, result, reward) and the player's bets, which an ActionsManager keeps as pending,
 * committing and confirmed chips.
 */
public abstract class Game extends RelativeLayout {
    /** The video picture's width over its height. */
    private static final float VIDEO_RATIO = 16f / 9f;

    @InjectView(R.id.left_panel) public LeftPanel leftPanel;
    @InjectView(R.id.right_panel) public RightPanel rightPanel;
    @InjectView(R.id.bet_area) public View betArea;
    @InjectView(R.id.video_player) public VideoPlayer videoPlayer;
    @InjectView(R.id.countdown) public Countdown countdown;

    public Summary summary;
    public ResultsView trendsPanel;
    /** The bet area as a BetAreaOptimize; set by setupBetAreas or by the subclass constructor. */
    public BetAreaOptimize ba;

    @Inject protected Bus bus;
    @Inject protected Client mClient;
    @Inject protected User mPlayer;

    protected ActionsManager mActionsManager = new ActionsManager(true);
    protected GameInfo gameInfo;

    private boolean mBetting;
    private boolean mVideoShown = true;
    private boolean mVideoZoomed;
    private int mCommitCount;
    /** The bets confirmed in the last round the player bet in, for rebet. */
    private ActionsManager.MultiAction mLastBets;
    private TableListView mTableList;

    public Game(Context context, int tableId) {
        super(context);
        inflate(context, getLayout(), this);
        ButterKnife.inject(this);
        gameInfo = createGameInfo(tableId);
        setupSummary();
        setupTrendsPanel();
        setupBetAreas();
        setupButtons();
        afterInitialize();
    }

    protected abstract int getLayout();

    /** Sets ba (when the bet area exists at construction) and usually calls setupBetArea. */
    protected abstract void setupBetAreas();

    protected abstract GameInfo createGameInfo(int tableId);

    public abstract GameResult createResult(ObjectNode content);

    public abstract void resetCounter();

    public abstract void deal(DealMessage msg);

    public abstract void clearCard(ClearCardMessage msg);

    protected void setupSummary() {
        summary = (Summary) findViewById(R.id.summary);
    }

    protected void setupTrendsPanel() {
        trendsPanel = (ResultsView) findViewById(R.id.trends_panel);
    }

    /** Runs last in the constructor, after the views are bound and the bet area is set up. */
    protected void afterInitialize() {
    }

    /** Calls setupBetListener for each of ba's bet buttons. */
    protected void setupBetArea() {
        for (Map.Entry<String, ImageView> button : ba.mBetButton.entrySet()) {
            setupBetListener(button.getKey(), button.getValue());
        }
    }

    /** Gives the bet type a pile of chips; a click bets the selected chip on it. */
    protected void setupBetListener(final String typeName, ImageView betType) {
        final ChipsPileSimple chipsPile = new ChipsPileSimple(betType, ba);
        mActionsManager.registerSimple(typeName, chipsPile);
        betType.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                betOn(typeName, chipsPile);
            }
        });
        // While pressed the bet type is lit, with the numbers it covers; the release places the chip.
        betType.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    ba.highlight_ball(typeName);
                } else if (event.getAction() == MotionEvent.ACTION_UP) {
                    view.performClick();
                    ba.highlight_ball("");
                }
                return true;
            }
        });
    }

    /** Whether rebet may replay this action of the last round. */
    protected boolean additionRebetActionValidation(ActionsManager.SingleAction action) {
        return true;
    }

    private void setupButtons() {
        OnClickListener listener = new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (view == rightPanel.btnConfirm) {
                    confirm();
                } else if (view == rightPanel.btnUndo) {
                    undo();
                } else if (view == rightPanel.btnCancel) {
                    cancel();
                } else if (view == rightPanel.btnRebet) {
                    rebet();
                } else if (view == rightPanel.btnVideo) {
                    toggleVideo(!mVideoShown);
                } else {
                    mClient.send(Message.create("getbalance"));
                }
            }
        };
        View[] buttons = {rightPanel.btnConfirm, rightPanel.btnUndo, rightPanel.btnCancel,
                rightPanel.btnRebet, rightPanel.btnVideo, rightPanel.btnRefresh};
        for (View button : buttons) {
            button.setOnClickListener(listener);
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        if (mVideoZoomed && videoPlayer.getHeight() > 0) {
            // The video view shows the whole picture inside the box; scaling it by this much makes
            // the picture cover the box, which clips the rest.
            float ratio = (float) videoPlayer.getWidth() / videoPlayer.getHeight() / VIDEO_RATIO;
            float scale = Math.max(ratio, 1 / ratio);
            videoPlayer.videoView.setScaleX(scale);
            videoPlayer.videoView.setScaleY(scale);
        }
    }

    public GameInfo getGameInfo() {
        return gameInfo;
    }

    public void setGameInfo(GameInfo gameInfo) {
        this.gameInfo = gameInfo;
        trendsPanel.setGameInfo(gameInfo);
    }

    /** The screen starts: nothing is open for betting until the round says so. */
    public void init() {
        mBetting = false;
        countdown.setVisibility(INVISIBLE);
    }

    /** The table is entered (lastround) and the screen is laid out: sizes the bet area. */
    public void enter() {
        ba.initLayout(betArea.getWidth(), betArea.getHeight(), ba.chipsHolder == null);
        toggleVideo(mVideoShown);
    }

    /** A new round: last round's chips, lit result and power-up go, bets are open. */
    public void startBet() {
        ActionsManager.MultiAction last = mActionsManager.combineConfirmedActions();
        if (last.total().signum() > 0) {
            mLastBets = last;
        }
        mActionsManager.clear();
        ba.highlight_ball("");
        ba.showPayout(false);
        mBetting = true;
        countdown.reset();
        countdown.setVisibility(VISIBLE);
        refreshBalance();
    }

    public void tick(int seconds) {
        countdown.tick(seconds);
    }

    /** Bets are closed; chips not yet confirmed go back. */
    public void stopBet() {
        closeBets();
    }

    /** The table was entered after the result: bets stay closed. */
    public void finish() {
        closeBets();
    }

    private void closeBets() {
        mBetting = false;
        mActionsManager.cancel();
        countdown.setVisibility(INVISIBLE);
        refreshBalance();
    }

    /** Lights the winning bet types and announces the result. GameFragment then shows the trends. */
    public void commitSucceed(GameResult result) {
        ba.highlight(result);
        result.annouceResult();
    }

    public void showTrends(RoundResults<GameResult> results) {
        trendsPanel.show(results);
    }

    /** The results of a trends or history15 message, its "value" in the order given. */
    public RoundResults<GameResult> createResults(Message message) {
        RoundResults<GameResult> results = new RoundResults<GameResult>();
        for (JsonNode result : message.content.get("value")) {
            results.add(createResult((ObjectNode) result));
        }
        return results;
    }

    /** GameFragment has added the reward to the balance. */
    public void reward() {
        refreshBalance();
    }

    /** Shows the chips not yet confirmed, the confirmed bets and the balance. */
    public void refreshBalance() {
        BigDecimal placed = BigDecimal.ZERO;
        for (String type : ba.mBetButton.keySet()) {
            placed = placed.add(mActionsManager.placedAmount(type));
        }
        BigDecimal confirmed = mActionsManager.combineConfirmedActions().total();
        summary.update(placed.subtract(confirmed), confirmed, mPlayer.balance);
    }

    public void newShoe() {
        resetCounter();
    }

    /** The bets the server already holds for this round, shown as confirmed chips. */
    public void currentBets(CurrentBets bets) {
        for (Map.Entry<String, BigDecimal> bet : bets.bets.entrySet()) {
            mActionsManager.placeOn(bet.getKey(), bet.getValue());
        }
        refreshBalance();
    }

    /** A power-up round shows the bet area's payouts. */
    public void showPowerup(int value) {
        ba.showPayout(value > 0);
    }

    /** Leaving the table: every chip goes. */
    public void exit() {
        mBetting = false;
        mActionsManager.clear();
    }

    public void showToast(String msg) {
        ((BaseActivity) getContext()).showToast(msg);
    }

    /**
     * Puts the selected chip on the bet type while bets are open. The pile is the one registered
     * for the type, which the ActionsManager finds by the type.
     */
    public void betOn(String type, ChipsPileSimple pile) {
        if (mBetting) {
            mActionsManager.betOn(type, new BigDecimal(leftPanel.chipsPicker.getSelectedChip()));
            refreshBalance();
        }
    }

    /** Sends the pending chips as one bet; betSucceed or betFailed settles it by its commit id. */
    public void confirm() {
        int commitId = ++mCommitCount;
        Hashtable<String, BigDecimal> bets = mActionsManager.committing(String.valueOf(commitId));
        if (bets == null) {
            return;
        }
        Message bet = Message.create("bet");
        bet.content.put("table", gameInfo.tableId);
        bet.content.put("commitId", commitId);
        ObjectNode amounts = bet.content.putObject("bets");
        for (Map.Entry<String, BigDecimal> amount : bets.entrySet()) {
            if (amount.getValue().signum() > 0) {
                amounts.put(amount.getKey(), amount.getValue());
            }
        }
        mClient.send(bet);
        bus.post(new ResetLongTimeNoBetEvent());
    }

    /** The chips are confirmed; the server sends the new balance after this. */
    public void betSucceed(Message message) {
        mActionsManager.confirm(message.content.get("commitId").asText());
        refreshBalance();
    }

    /** The refused chips are pending again, to undo, cancel or confirm once more. */
    public void betFailed(Message message) {
        mActionsManager.commitFailed(message.content.get("commitId").asText());
        refreshBalance();
    }

    public void undo() {
        mActionsManager.undo();
        refreshBalance();
    }

    public void cancel() {
        mActionsManager.cancel();
        refreshBalance();
    }

    /** Bets again, once, what was confirmed in the last round the player bet in. */
    public void rebet() {
        if (!mBetting || mLastBets == null) {
            return;
        }
        ActionsManager.MultiAction bets = mActionsManager.new MultiAction();
        for (ActionsManager.SingleAction action : mLastBets.actions) {
            if (additionRebetActionValidation(action) && action.amount.signum() > 0) {
                bets.actions.add(action);
            }
        }
        mActionsManager.betOn(bets);
        mLastBets = null;
        refreshBalance();
    }

    protected void toggleVideo(boolean show) {
        mVideoShown = show;
        videoPlayer.setVisibility(show ? VISIBLE : INVISIBLE);
        rightPanel.btnVideo.setSelected(!show);
    }

    /** From now on the video picture covers its whole box (applied on each layout). */
    protected void zoomVideo() {
        mVideoZoomed = true;
        requestLayout();
    }

    /** Shows or hides the list of tables; picking one moves there, its first row exits. */
    public void toggleChangeTableView() {
        if (mTableList == null) {
            mTableList = new TableListView(getContext(), null);
            LayoutParams params = new LayoutParams(Configuration.toPixels(160), LayoutParams.MATCH_PARENT);
            params.addRule(LEFT_OF, R.id.right_panel);
            addView(mTableList, params);
            mTableList.init(gameInfo.tableId);
            mTableList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    changeTable(mTableList.getTableId(position));
                }
            });
        } else {
            mTableList.setVisibility(mTableList.getVisibility() == VISIBLE ? GONE : VISIBLE);
        }
    }

    private void changeTable(int tableId) {
        mTableList.setVisibility(GONE);
        if (tableId == -1) {
            bus.post(new ExitTableEvent());
        } else if (tableId != gameInfo.tableId) {
            Limit limit = mPlayer.findSelectedLimit(tableId);
            if (limit != null) {
                bus.post(new LimitSelectedEvent(limit.id, tableId));
            } else {
                // GameFragment's limits handler posts LimitSelectedEvent with the table's first limit.
                Message limits = Message.create("limits");
                limits.content.putArray("tables").add(tableId);
                mClient.send(limits);
            }
        }
    }
}
