/*
 * Drives the Dragon Tiger table screen: it supplies the layout, wires touch handling on each bet
 * type, and turns deal and clear messages into updates on two point counters and a card holder.
 * Position 1 feeds the dragon counter and every other position feeds the tiger counter, while the
 * card holder receives every card. Bets on types "4" to "7" are refused after round 35, both on
 * tap and on rebet. In portrait, entering the table splits the free height between video, cards
 * panel and bet area before zooming the video.
 */
package gameplay.casinomobile.controls;

import android.content.Context;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.InjectView;

import gameplay.casinomobile.R;
import gameplay.casinomobile.controls.basic.PointCounter;
import gameplay.casinomobile.controls.betarea.ActionsManager;
import gameplay.casinomobile.controls.betarea.ChipsPileSimple;
import gameplay.casinomobile.controls.betarea.DragonTigerBetArea;
import gameplay.casinomobile.controls.cards.FullCardsHolder;
import gameplay.casinomobile.domains.Card;
import gameplay.casinomobile.domains.DragonTigerResult;
import gameplay.casinomobile.domains.GameInfo;
import gameplay.casinomobile.domains.GameResult;
import gameplay.casinomobile.domains.messages.ClearCardMessage;
import gameplay.casinomobile.domains.messages.DealMessage;
import gameplay.casinomobile.games.DragonTigerTypes;
import gameplay.casinomobile.utils.Configuration;

import java.math.BigDecimal;

import org.codehaus.jackson.node.ObjectNode;

public class DragonTigerGame extends Game {
    @InjectView(R.id.dragon_counter)
    public PointCounter dragonCounter;

    @InjectView(R.id.tiger_counter)
    public PointCounter tigerCounter;

    @InjectView(R.id.cards_panel)
    public RelativeLayout cardsPanel;

    @InjectView(R.id.cards_holder)
    public FullCardsHolder cardsHolder;

    public DragonTigerGame(Context context, int tid) {
        super(context, tid);
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_dragontiger;
    }

    @Override
    protected void setupBetAreas() {
        // The bet area must be a DragonTigerBetArea; any other type throws ClassCastException
        // here, before setupBetArea runs.
        ba = (DragonTigerBetArea) betArea;
        setupBetArea();
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // Runs after every layout pass, so the bet area is laid out again whenever the game view
        // is.
        ba.initLayout(0, 0, false);
    }

    @Override
    protected void setupBetListener(final String typeName, ImageView betType) {
        // One pile per bet type, registered under the type name so the actions manager can find it
        // again later.
        final ChipsPileSimple chipsPile = new ChipsPileSimple(betType, ba);
        mActionsManager.registerSimple(typeName, chipsPile);
        betType.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // A press highlights the bet type, and the release places the bet and then always
                // clears the highlight with an empty name, even when the bet is refused.
                if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                    // Player should bet on Even and Odd only between 1-35 round.
                    if (gameInfo.roundIndex > 35 && (typeName.equals("4") || typeName.equals("5") || typeName.equals("6") || typeName.equals("7"))) {
                        showToast(getContext().getString(R.string.odd_even_not_available));
                    } else {
                        Log.d("Bet", "Bet on : " + typeName);
                        betOn(typeName, chipsPile);
                    }
                    ba.highlight_ball("");

                } else if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                    ba.highlight_ball(typeName);
                }
                // Returning true consumes every event, which keeps the press and the release
                // coming to this listener.
                return true;
            }
        });
    }

    @Override
    protected boolean additionRebetActionValidation(ActionsManager.SingleAction action) {
        // Applies the same round-35 rule as a tap, but only to actions with a positive amount. For
        // example, round 36 with type "5" and amount 10 shows the toast and fails, while a zero
        // amount passes.
        boolean pass = true;
        String type = action.type;
        if (gameInfo.roundIndex > 35 && (type.equals("4") || type.equals("5") || type.equals("6") || type.equals("7"))
                && action.amount.compareTo(BigDecimal.ZERO) > 0) {
            showToast(getContext().getString(R.string.odd_even_not_available));
            pass = false;
        }
        return pass;
    }

    @Override
    protected void afterInitialize() {
        // Both counters share one DragonTigerCalculator instance.
        tigerCounter.calculator = dragonCounter.calculator = new PointCounter.DragonTigerCalculator();
    }


    @Override
    public void enter() {
        super.enter();
        // Landscape keeps the layout's own sizes; only portrait is resized here, before the video
        // is zoomed.
        if (!Configuration.landscapeOrientation()) {
            setupPortraitLayout();
        }
        zoomVideo();
    }

    private void setupPortraitLayout() {
        int usedHeight = 0;
        View timeField = findViewById(R.id.time_field);
        usedHeight += timeField.getHeight();
        usedHeight += summary.getHeight();
        usedHeight += trendsPanel.getHeight();
        // The remaining height is what is left after the time field, summary and trends panel, so
        // these views must already be measured; heights read as 0 before layout.
        int remain = getHeight() - usedHeight;

        // Video gets remain / 2.5 and the bet area the rest; for example, 1000 px height with 200
        // used leaves 800, giving video 320 and bet area 480.
        int videoHeight = (int) (remain / 2.5);
        int betareaHeight = remain - videoHeight;
        RelativeLayout.LayoutParams videoParams = (RelativeLayout.LayoutParams) videoPlayer.getLayoutParams();
        videoParams.height = videoHeight;
        videoPlayer.setLayoutParams(videoParams);
        RelativeLayout.LayoutParams cardsParams = (RelativeLayout.LayoutParams) cardsPanel.getLayoutParams();
        // The cards panel is given the same height as the video, and the card holder is set up for
        // that same height.
        cardsParams.height = videoHeight;
        cardsPanel.setLayoutParams(cardsParams);

        RelativeLayout.LayoutParams betAreaParams = (RelativeLayout.LayoutParams) betArea.getLayoutParams();
        betAreaParams.height = betareaHeight;
        betArea.setLayoutParams(betAreaParams);

        cardsHolder.setup(videoHeight);
    }

    @Override
    public void init() {
        super.init();
        // Both init and startBet clear the counters and cards, so each new round starts from
        // empty.
        resetCounter();
    }

    @Override
    public void startBet() {
        super.startBet();
        resetCounter();
    }

    @Override
    public void resetCounter() {
        dragonCounter.reset();
        tigerCounter.reset();
        cardsHolder.reset();
    }

    @Override
    public void deal(gameplay.casinomobile.domains.messages.DealMessage msg) {
        // The card value goes to the matching counter, and the raw card to the holder at the same
        // position.
        getPointCounter(msg.pos).place(msg.pos, new Card(msg.card).getValue(), true);
        cardsHolder.place(msg.pos, msg.card, true);
    }

    @Override
    public void clearCard(ClearCardMessage msg) {
        // The clear message's value is used as the position, so it picks the counter the same way
        // a deal's pos does.
        getPointCounter(msg.value).remove(msg.value);
        cardsHolder.remove(msg.value);
    }

    private PointCounter getPointCounter(int position) {
        // Position 1 maps to dragon; every other value, including 0 and negatives, maps to tiger.
        return  position == 1 ? dragonCounter : tigerCounter;
    }

    @Override
    protected GameInfo createGameInfo(int tableId) {
        return new GameInfo(new DragonTigerTypes(), tableId, 2);
    }

    @Override
    public GameResult createResult(ObjectNode content) {
        // The result text goes to the DragonTigerResult constructor; the table comes from
        // gameInfo, and the round id, shoe, round and cards are read from the node's fields.
        DragonTigerResult result = new DragonTigerResult(content.get("result").asText());
        result.table = gameInfo.tableId;
        result.roundId = content.get("roundid").asInt();
        result.shoe = content.get("shoe").asInt();
        result.round = content.get("round").asInt();
        result.cards = content.get("cards").asText();
        return result;
    }

    @Override
    protected void toggleVideo(boolean show) {
        super.toggleVideo(show);
        // The cards panel is shown exactly when the video is hidden, and hidden when the video is
        // shown.
        cardsPanel.setVisibility(show ? INVISIBLE : VISIBLE);
    }

}
