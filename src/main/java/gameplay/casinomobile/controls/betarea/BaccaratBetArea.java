package gameplay.casinomobile.controls.betarea;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import butterknife.InjectView;

import gameplay.casinomobile.R;
import gameplay.casinomobile.domains.BaccaratResult;
import gameplay.casinomobile.domains.GameResult;

/**
 * Baccarat bets, laid out in the layout. Each button's tag is its bet key: the position of its
 * flag in BaccaratResult plus one (big and small, "6" and "7", have no button here).
 */
public class BaccaratBetArea extends BetAreaOptimize {
    @InjectView(R.id.bet_b_natural8) public ImageView betBNatural8;
    @InjectView(R.id.bet_b_natural9) public ImageView betBNatural9;
    @InjectView(R.id.bet_p_natural8) public ImageView betPNatural8;
    @InjectView(R.id.bet_p_natural9) public ImageView betPNatural9;
    @InjectView(R.id.bet_player) public ImageView betPlayer;
    @InjectView(R.id.bet_tie) public ImageView betTie;
    @InjectView(R.id.bet_banker) public ImageView betBanker;
    @InjectView(R.id.bet_player_pair) public ImageView betPlayerPair;
    @InjectView(R.id.bet_banker_pair) public ImageView betBankerPair;

    public BaccaratBetArea(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected int getLayout() {
        return R.layout.view_baccarat_betarea;
    }

    /** As BaccaratSuper98BetArea: init registers the buttons and makes the chip overlay. */
    @Override
    public void initLayout(int _width, int _height, Boolean init) {
        if (init) {
            addBetTypes(betBanker, betPlayer, betTie, betBankerPair, betPlayerPair,
                    betBNatural8, betBNatural9, betPNatural8, betPNatural9);
        }
        chipsHolder.layout(0, 0, mainLayout.getWidth(), mainLayout.getHeight());
    }

    @Override
    public void highlight(GameResult r) {
        BaccaratResult result = (BaccaratResult) r;
        for (String key : mBetButton.keySet()) {
            setButtonState(key, result.is(Integer.parseInt(key) - 1));
        }
    }
}
