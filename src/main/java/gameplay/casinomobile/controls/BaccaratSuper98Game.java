package gameplay.casinomobile.controls;

import android.content.Context;

import gameplay.casinomobile.R;
import gameplay.casinomobile.domains.GameInfo;
import gameplay.casinomobile.games.BaccaratTypes;

/**
 * Baccarat Super 98 table: baccarat with BaccaratSuper98BetArea, whose payout panel shows on a
 * power-up round (Game.showPowerup) until the next round opens.
 */
public class BaccaratSuper98Game extends BaccaratGame {

    public BaccaratSuper98Game(Context context, int tid) {
        super(context, tid);
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_super98;
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // The chip overlay keeps the size mainLayout had when it was made (none, at construction),
        // so it is laid over mainLayout again after every pass.
        ba.initLayout(0, 0, false);
    }

    @Override
    public void startBet() {
        super.startBet();
        ba.showPayout(false);
    }

    @Override
    protected GameInfo createGameInfo(int tableId) {
        return new GameInfo(new BaccaratTypes(), tableId, 101);
    }
}
