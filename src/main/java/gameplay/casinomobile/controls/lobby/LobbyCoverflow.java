package gameplay.casinomobile.controls.lobby;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.martinappl.components.ui.containers.FeatureCoverFlow;
import com.squareup.otto.Bus;

import gameplay.casinomobile.R;
import gameplay.casinomobile.core.BaseActivity;
import gameplay.casinomobile.domains.messages.TableInfo;
import gameplay.casinomobile.events.TableSelectedEvent;
import gameplay.casinomobile.utils.Configuration;

import javax.inject.Inject;

/**
 * Lobby view: the tables as a cover flow, or as a grid under the new theme. Every tap on a table
 * posts TableSelectedEvent; LobbyFragment decides whether to act on it.
 */
public class LobbyCoverflow extends FrameLayout {

    @InjectView(R.id.container) RelativeLayout container;
    @InjectView(R.id.tables) FeatureCoverFlow tables;
    @InjectView(R.id.progress_bar) ProgressBar progress_bar;
    @InjectView(R.id.back) ImageView back;
    @InjectView(R.id.tableGrid) GridView tableGrid;

    @Inject Bus mBus;

    public LobbyCoverflow(Context context) {
        super(context);
        inflate(context, R.layout.view_lobby_coverflow, this);
        ButterKnife.inject(this);
        ((BaseActivity) context).inject(this);

        AdapterView.OnItemClickListener onTable = new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                mBus.post(new TableSelectedEvent(((TableInfo) parent.getItemAtPosition(position)).table));
            }
        };
        tables.setOnItemClickListener(onTable);
        tableGrid.setOnItemClickListener(onTable);
    }

    /**
     * Shows the tables in the given order, in the grid under the new theme and in the cover flow
     * otherwise.
     */
    public void list(TableInfo[] infos) {
        boolean grid = Configuration.newTheme();
        tables.setVisibility(grid ? View.GONE : View.VISIBLE);
        tableGrid.setVisibility(grid ? View.VISIBLE : View.GONE);
        if (grid)
            tableGrid.setAdapter(new TablesAdapter(infos));
        else
            tables.setAdapter(new TablesAdapter(infos));
    }

    /**
     * INVISIBLE rather than GONE, so that toggling it asks for no new layout (a layout would move
     * the cover flow back to Configuration.selectedLobbyIndex).
     */
    public void showProgressBar(Boolean show) {
        progress_bar.setVisibility(show ? View.VISIBLE : View.INVISIBLE);
    }

    private class TablesAdapter extends BaseAdapter {
        private final TableInfo[] mInfos;

        TablesAdapter(TableInfo[] infos) {
            mInfos = infos;
        }

        @Override
        public int getCount() {
            return mInfos.length;
        }

        @Override
        public Object getItem(int position) {
            return mInfos[position];
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            LobbyTable table = (LobbyTable) convertView;
            if (table == null)
                table = new LobbyTable(getContext());
            table.show(mInfos[position]);
            return table;
        }
    }
}
