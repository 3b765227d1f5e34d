package gameplay.casinomobile.core;

import android.app.Application;

import dagger.ObjectGraph;

import gameplay.casinomobile.controls.media.SoundManager;
import gameplay.casinomobile.utils.Configuration;

/**
 * Holds the application-wide object graph (AndroidModule). Each BaseActivity extends it with its
 * own CasinoModule.
 */
public class CasinoApplication extends Application {
    private ObjectGraph mGraph;

    @Override
    public void onCreate() {
        super.onCreate();
        Configuration.init(this);
        SoundManager.init(this);
        mGraph = ObjectGraph.create(new AndroidModule());
    }

    public ObjectGraph getObjectGraph() {
        return mGraph;
    }
}
