package gameplay.casinomobile.controls.betarea;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import butterknife.InjectView;

import gameplay.casinomobile.R;
import gameplay.casinomobile.domains.GameResult;
import gameplay.casinomobile.domains.SevenUpResult;

/**
 * Seven Up bets, laid out in the layout. Each button's tag is its bet key, "1" to "4": the
 * position of its flag in SevenUpResult plus one.
 */
public class SevenUpBetArea extends BetAreaOptimize {
    @InjectView(R.id.bet_player) public ImageView betPlayer;
    @InjectView(R.id.bet_tie) public ImageView betTie;
    @InjectView(R.id.bet_banker) public ImageView betBanker;
    @InjectView(R.id.bet_super7) public ImageView betSuper7;

    public SevenUpBetArea(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected int getLayout() {
        return R.layout.view_sevenup_betarea;
    }

    /** As BaccaratBetArea: init registers the buttons and makes the chip overlay. */
    @Override
    public void initLayout(int _width, int _height, Boolean init) {
        if (init) {
            addBetTypes(betBanker, betPlayer, betTie, betSuper7);
        }
        chipsHolder.layout(0, 0, mainLayout.getWidth(), mainLayout.getHeight());
    }

    @Override
    public void highlight(GameResult r) {
        SevenUpResult result = (SevenUpResult) r;
        for (int i = 0; i < 4; i++) {
            setButtonState(String.valueOf(i + 1), result.is(i));
        }
    }
}
