/*
 * Creating the graph in onCreate must come before any call to inject(Object), and the network
 * hooks fire only between onResume and onPause, when the receiver is registered. On each
 * connectivity broadcast the receiver reads the current active network and calls one of the two
 * empty hooks, which subclasses override.
 */
package gameplay.casinomobile.core;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.widget.Toast;

import dagger.ObjectGraph;

/**
 * Base of every screen. Builds the activity graph (application graph plus CasinoModule), injects
 * itself, and reports network changes through networkAvailable/networkDisable while resumed.
 */
public abstract class BaseActivity extends FragmentActivity {
    /**
     * Null until onCreate has run, so inject(Object) called before then throws a
     * NullPointerException.
     */
    private ObjectGraph mGraph;

    private final BroadcastReceiver mNetworkReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The broadcast intent is ignored; the state is read fresh from ConnectivityManager
            // each time.
            ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo info = cm.getActiveNetworkInfo();
            // No active network (null) and a network that is not yet connected both go to
            // networkDisable.
            if (info != null && info.isConnected()) {
                networkAvailable(info);
            } else {
                networkDisable();
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The cast requires the application to be CasinoApplication; the extended graph shares
        // AndroidModule's singletons.
        mGraph = ((CasinoApplication) getApplication()).getObjectGraph().plus(new CasinoModule(this));
        mGraph.inject(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        registerReceiver(mNetworkReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Must stay paired with the register call in onResume, since unregistering a receiver that
        // is not registered throws.
        unregisterReceiver(mNetworkReceiver);
    }

    public void inject(Object object) {
        mGraph.inject(object);
    }

    public void showToast(String text) {
        Toast.makeText(this, text, Toast.LENGTH_SHORT).show();
    }

    public void networkAvailable(NetworkInfo info) {
    }

    public void networkDisable() {
    }
}
