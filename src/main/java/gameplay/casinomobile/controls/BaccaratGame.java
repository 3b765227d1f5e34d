package gameplay.casinomobile.controls;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.InjectView;

import gameplay.casinomobile.R;
import gameplay.casinomobile.controls.basic.PointCounter;
import gameplay.casinomobile.controls.betarea.BetAreaOptimize;
import gameplay.casinomobile.controls.cards.FullCardsHolder;
import gameplay.casinomobile.domains.BaccaratResult;
import gameplay.casinomobile.domains.Card;
import gameplay.casinomobile.domains.GameInfo;
import gameplay.casinomobile.domains.GameResult;
import gameplay.casinomobile.domains.messages.ClearCardMessage;
import gameplay.casinomobile.domains.messages.DealMessage;
import gameplay.casinomobile.games.BaccaratTypes;
import gameplay.casinomobile.utils.Configuration;

import org.codehaus.jackson.node.ObjectNode;

/**
 * Baccarat table view, and the base of the other player/banker card tables (Super 98, Seven Up).
 * It keeps one point counter per side and a card holder, both fed by deal, clear and cards-replay
 * messages. Odd deal positions are the player's cards, even ones the banker's.
 */
public class BaccaratGame extends Game {
    @InjectView(R.id.player_counter)
    public PointCounter playerCounter;

    @InjectView(R.id.banker_counter)
    public PointCounter bankerCounter;

    @InjectView(R.id.cards_panel)
    public RelativeLayout cardsPanel;

    @InjectView(R.id.cards_holder)
    public FullCardsHolder cardsHolder;

    public BaccaratGame(Context context, int tid) {
        super(context, tid);
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_baccarat;
    }

    @Override
    protected void setupBetAreas() {
        ba = (BetAreaOptimize) betArea;
        // The bet area registers its buttons and makes its chip overlay on the first initLayout.
        ba.initLayout(0, 0, true);
        setupBetArea();
    }

    @Override
    public void enter() {
        super.enter();
        // As in DragonTigerGame: landscape keeps the sizes from the layout file, portrait splits
        // the remaining height.
        int panelHeight = Configuration.landscapeOrientation() ? cardsPanel.getHeight() : setupPortraitLayout();
        // FullCardsHolder.setup(h) makes cards 2h/3 high, 5:7, with 4dp margins: six of them must
        // fit the panel's width, and the height below the counters.
        int byWidth = (cardsPanel.getWidth() / 6 - Configuration.toPixels(8)) * 21 / 10;
        cardsHolder.setup(Math.min(panelHeight - playerCounter.getHeight(), byWidth));
        zoomVideo();
    }

    /**
     * The video, and the cards panel in its place, get 1/2.5 of the height the other rows leave;
     * the bet area, laid out between video and summary, gets the rest. Needs a measured view.
     * Returns the video's new height.
     */
    private int setupPortraitLayout() {
        int remain = getHeight() - findViewById(R.id.time_field).getHeight() - summary.getHeight()
                - trendsPanel.getHeight();
        int videoHeight = (int) (remain / 2.5);
        for (View view : new View[] {videoPlayer, cardsPanel}) {
            view.getLayoutParams().height = videoHeight;
            view.requestLayout();
        }
        return videoHeight;
    }

    @Override
    public void init() {
        super.init();
        resetCounter();
    }

    @Override
    public void startBet() {
        super.startBet();
        resetCounter();
    }

    @Override
    public void resetCounter() {
        playerCounter.reset();
        bankerCounter.reset();
        cardsHolder.reset();
    }

    @Override
    public void deal(DealMessage msg) {
        getPointCounter(msg.pos).place(msg.pos, new Card(msg.card).getValue(), true);
        cardsHolder.place(holderPosition(msg.pos), msg.card, true);
    }

    @Override
    public void clearCard(ClearCardMessage msg) {
        // msg.value carries the position.
        getPointCounter(msg.value).remove(msg.value);
        cardsHolder.remove(holderPosition(msg.value));
    }

    private PointCounter getPointCounter(int position) {
        return position % 2 == 1 ? playerCounter : bankerCounter;
    }

    /** The holder orders cards by position: this puts the player's cards before the banker's. */
    private int holderPosition(int position) {
        return position % 2 == 1 ? position : position + 10;
    }

    @Override
    protected GameInfo createGameInfo(int tableId) {
        return new GameInfo(new BaccaratTypes(), tableId, 1);
    }

    @Override
    public GameResult createResult(ObjectNode content) {
        BaccaratResult result = new BaccaratResult(content.get("result").asText());
        result.table = gameInfo.tableId;
        result.roundId = content.get("roundid").asLong();
        result.shoe = content.get("shoe").asInt();
        result.round = content.get("round").asInt();
        // "player#banker"; annouceResult reads the winner's group.
        result.cards = content.get("cards").asText();
        return result;
    }

    @Override
    protected void toggleVideo(boolean show) {
        super.toggleVideo(show);
        // The cards panel is visible only while the video is hidden, and the reverse.
        cardsPanel.setVisibility(show ? INVISIBLE : VISIBLE);
    }
}
