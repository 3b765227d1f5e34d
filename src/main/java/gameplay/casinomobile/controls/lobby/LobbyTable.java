/*
 * Draws one table card for the lobby adapter. The same instance is refilled through show each time
 * the list recycles it. The photograph is chosen from the game id.
 */
package gameplay.casinomobile.controls.lobby;

import android.content.Context;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import gameplay.casinomobile.R;
import gameplay.casinomobile.domains.messages.TableInfo;
import gameplay.casinomobile.utils.Configuration;

/**
 * One table card of the lobby: game name, a photograph of the game and the table number.
 */
public class LobbyTable extends LinearLayout {

    @InjectView(R.id.title) TextView title;
    @InjectView(R.id.photograph) ImageView photograph;
    @InjectView(R.id.table_num) TextView table_num;

    public LobbyTable(Context context) {
        super(context);
        inflate(context, R.layout.view_lobby_table, this);
        ButterKnife.inject(this);
    }

    /**
     * Every view is overwritten, so a recycled card keeps nothing from the table it showed before.
     */
    public void show(TableInfo info) {
        title.setText(info.gameName);
        // The number shown is Configuration.gameDisplayID of the table, not the raw table value.
        table_num.setText(Configuration.gameDisplayID(info.table));
        photograph.setImageResource(photo(info.gameId));
    }

    /**
     * The photograph of a game id (1 and 101 are both baccarat).
     */
    private static int photo(int gameId) {
        // Any id without a case, 8 or an unknown one for example, falls through to the baccarat
        // photograph.
        switch (gameId) {
            case 2: return R.drawable.lobby_photo_dragontiger;
            case 3: return R.drawable.lobby_photo_sicbo;
            case 4: return R.drawable.lobby_photo_roulette;
            case 5: return R.drawable.lobby_photo_sevenup;
            case 6: return R.drawable.lobby_photo_threepictures;
            case 7: return R.drawable.lobby_photo_colordice;
            case 9: return R.drawable.lobby_photo_tambola;
            case 10: return R.drawable.lobby_photo_fantan;
            default: return R.drawable.lobby_photo_baccarat;
        }
    }
}
