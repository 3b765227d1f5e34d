package gameplay.casinomobile.controls;

import android.content.Context;
import android.widget.RelativeLayout;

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
    protected void setupBetAreas() {
        super.setupBetAreas();
        // The bet area makes its chip overlay the size mainLayout has then, none at construction,
        // which would leave the chips no room: the overlay follows mainLayout instead.
        ba.chipsHolder.setLayoutParams(new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
    }

    @Override
    protected GameInfo createGameInfo(int tableId) {
        return new GameInfo(new BaccaratTypes(), tableId, 101);
    }
}
