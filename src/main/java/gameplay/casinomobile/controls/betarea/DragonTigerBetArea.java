package gameplay.casinomobile.controls.betarea;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import butterknife.InjectView;

import gameplay.casinomobile.R;
import gameplay.casinomobile.domains.DragonTigerResult;
import gameplay.casinomobile.domains.GameResult;

/**
 * Dragon Tiger bets, laid out in the layout. Each button's tag is its bet key, "1" to "7": the
 * position of its flag in DragonTigerResult plus one.
 */
public class DragonTigerBetArea extends BetAreaOptimize {
    @InjectView(R.id.bet_dragonodd) public ImageView betDragonOdd;
    @InjectView(R.id.bet_dragoneven) public ImageView betDragonEven;
    @InjectView(R.id.bet_dragon) public ImageView betDragon;
    @InjectView(R.id.bet_tie) public ImageView betTie;
    @InjectView(R.id.bet_tiger) public ImageView betTiger;
    @InjectView(R.id.bet_tigerodd) public ImageView betTigerOdd;
    @InjectView(R.id.bet_tigereven) public ImageView betTigerEven;

    public DragonTigerBetArea(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Done here, not in initLayout: DragonTigerGame sets the buttons up before initLayout runs,
        // and never runs it with init set.
        addBetTypes(betDragon, betTiger, betTie, betDragonOdd, betTigerOdd, betDragonEven, betTigerEven);
    }

    @Override
    protected int getLayout() {
        return R.layout.view_dragontiger_betarea;
    }

    /** The layout sizes the buttons; this keeps the chips over mainLayout. */
    @Override
    public void initLayout(int _width, int _height, Boolean init) {
        chipsHolder.layout(0, 0, mainLayout.getWidth(), mainLayout.getHeight());
    }

    @Override
    public void highlight(GameResult r) {
        DragonTigerResult result = (DragonTigerResult) r;
        for (int i = 0; i < 7; i++) {
            setButtonState(String.valueOf(i + 1), result.is(i));
        }
    }
}
