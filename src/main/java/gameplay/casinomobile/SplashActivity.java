/*
 * Shows the splash layout, then after SPLASH_TIME milliseconds (1.5 seconds) opens LoginActivity
 * and finishes itself, so back does not return to it.
 */
package gameplay.casinomobile;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import gameplay.casinomobile.core.BaseActivity;

/**
 * Launcher screen: shows the logo for a moment, then opens the login screen.
 */
public class SplashActivity extends BaseActivity {
    private static final int SPLASH_TIME = 1500;

    /**
     * The Handler is created with the activity, so its delayed runnable runs on the main thread.
     */
    private final Handler mHandler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                startActivity(new Intent(SplashActivity.this, LoginActivity.class));
                finish();
            }
        }, SPLASH_TIME);
    }
}
