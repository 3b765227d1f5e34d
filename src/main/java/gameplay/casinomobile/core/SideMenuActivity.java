/*
 * Base for activities that have a navigation drawer. onCreate inflates the layout the subclass
 * names, binds the drawer and side-menu views, and routes menu clicks to the subclass's handler.
 * It also posts drawer opened and closed events on the injected Otto bus. Subclasses supply the
 * layout, which must contain drawer_layout and side_menus, plus the click listener. They can open
 * or close the drawer with openDrawer and closeDrawers.
 */
package gameplay.casinomobile.core;

import android.os.Bundle;
import android.support.v4.app.ActionBarDrawerToggle;
import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.widget.AdapterView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.squareup.otto.Bus;

import gameplay.casinomobile.R;
import gameplay.casinomobile.controls.SideMenu;
import gameplay.casinomobile.events.DrawerMenuClosedEvent;
import gameplay.casinomobile.events.DrawerMenuOpenedEvent;

import javax.inject.Inject;

public abstract class SideMenuActivity extends BaseActivity {

    /**
     * Set by members injection; the drawer listener dereferences it on every open and close, so it
     * must be filled before the drawer first moves.
     */
    @Inject Bus bus;
    @InjectView(R.id.drawer_layout) DrawerLayout mDrawerLayout;
    @InjectView(R.id.side_menus) SideMenu mSideMenus;

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(getLayoutId());
        // Views are looked up in the layout set just above, so this must follow setContentView;
        // until it runs, both view fields are null.
        ButterKnife.inject(this);

        mSideMenus.setOnItemClickListener(this.getMenusHandler());
        // The toggle serves here only as the drawer listener; calling invalidateOptionsMenu on
        // each transition lets the activity rebuild its options menu for the new drawer state.
        mDrawerLayout.setDrawerListener(new ActionBarDrawerToggle(this, mDrawerLayout,
                R.drawable.ic_launcher, R.string.title_activity_baccarat, R.string.title_activity_login) {
            @Override
            public void onDrawerClosed(View view) {
                super.onDrawerClosed(view);
                invalidateOptionsMenu();
                bus.post(new DrawerMenuClosedEvent());
            }

            @Override
            public void onDrawerOpened(View drawerView) {
                super.onDrawerOpened(drawerView);
                invalidateOptionsMenu();
                bus.post(new DrawerMenuOpenedEvent());
            }
        });

    }

    protected void openDrawer() {
        mDrawerLayout.openDrawer(mSideMenus);
    }

    protected void closeDrawers() {
        mDrawerLayout.closeDrawers();
    }

    protected abstract int getLayoutId();

    protected abstract AdapterView.OnItemClickListener getMenusHandler();
}
