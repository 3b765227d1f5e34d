/*
 * A baccarat bet area with nine bet spots and a payout panel, built on BetAreaOptimize. The view
 * fields are bound through @InjectView; initLayout with init true registers each spot and adds an
 * overlay holder for chips, and later size changes only lay out that holder again. highlight turns
 * a BaccaratResult into per-spot states keyed by string ids, and showPayout toggles the panel.
 */
package gameplay.casinomobile.controls.betarea;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.InjectView;

import gameplay.casinomobile.R;
import gameplay.casinomobile.domains.BaccaratResult;
import gameplay.casinomobile.domains.GameResult;
import gameplay.casinomobile.utils.Configuration;

public class BaccaratSuper98BetArea extends BetAreaOptimize {
    @InjectView(R.id.bet_b_natural8)
    public ImageView betBNatural8;
    @InjectView(R.id.bet_b_natural9)
    public ImageView betBNatural9;
    @InjectView(R.id.bet_p_natural8)
    public ImageView betPNatural8;
    @InjectView(R.id.bet_p_natural9)
    public ImageView betPNatural9;
    @InjectView(R.id.bet_player)
    public ImageView betPlayer;
    @InjectView(R.id.bet_tie)
    public ImageView betTie;
    @InjectView(R.id.bet_banker)
    public ImageView betBanker;
    @InjectView(R.id.bet_player_pair)
    public ImageView betPlayerPair;
    @InjectView(R.id.bet_banker_pair)
    public ImageView betBankerPair;

    @InjectView(R.id.payout)
    public RelativeLayout payout;

    public BaccaratSuper98BetArea(Context context, AttributeSet attrs) {
        super(context, attrs);

    }

    @Override
    protected int getLayout() {
        // Only portrait with the new theme gets the green layout; landscape, or the old theme in
        // either orientation, uses the plain one.
        return Configuration.landscapeOrientation() || !Configuration.newTheme() ? R.layout.view_super98_betarea : R.layout.view_super98_betarea_green;
    }

    @Override
    protected void onLayoutHandler(boolean changed, int l, int t, int r, int b) {
        // Size changes reuse initLayout with init false, which only lays out the existing chip
        // holder again; passes with no change do nothing.
        if (changed) {
            initLayout(mainLayout.getWidth(), mainLayout.getHeight(), false);
        }
    }

    @Override
    public void initLayout(int _width, int _height, Boolean init) {

        if (init) {
            addBetType(betBanker);
            addBetType(betPlayer);
            addBetType(betTie);
            addBetType(betBankerPair);
            addBetType(betPlayerPair);
            addBetType(betBNatural8);
            addBetType(betBNatural9);
            addBetType(betPNatural8);
            addBetType(betPNatural9);

            // The holder spans all of mainLayout and is added as its last child, so it draws over
            // earlier children; layout is called at once so it has bounds before the next pass.
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(mainLayout.getWidth(), mainLayout.getHeight());
            chipsHolder = new RelativeLayout(getContext());
            mainLayout.addView(chipsHolder, params);
            chipsHolder.layout(0, 0, mainLayout.getWidth(), mainLayout.getHeight());
        } else {
            chipsHolder.layout(0, 0, mainLayout.getWidth(), mainLayout.getHeight());
        }

    }

    @Override
    public void highlight(GameResult r) {
        // Any other GameResult type makes this cast throw ClassCastException.
        BaccaratResult result = (BaccaratResult) r;
        // Keys follow the result flags as written: 1 to 5 for the main and pair bets, 8 and 10 for
        // the banker naturals, 9 and 11 for the player naturals.
        setButtonState("1", result.isBanker());
        setButtonState("2", result.isPlayer());
        setButtonState("3", result.isTie());
        setButtonState("4", result.isBankerPair());
        setButtonState("5", result.isPlayerPair());
        setButtonState("8", result.isBankerNatural8());
        setButtonState("10", result.isBankerNatural9());
        setButtonState("9", result.isPlayerNatural8());
        setButtonState("11", result.isPlayerNatural9());
    }

    @Override
    public void showPayout(Boolean isShow){
        // INVISIBLE hides the panel but keeps its space in the layout, unlike GONE.
        payout.setVisibility(isShow ? View.VISIBLE : View.INVISIBLE);
    }
}
