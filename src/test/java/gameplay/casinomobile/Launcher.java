/*
 * Starts the app under Robolectric and records the first screen it reaches. The only state shared
 * with the app is Configuration's static server host and port, both set before the splash activity
 * is built. Control then passes from activity to activity through the intents each one starts.
 * Each intent builds the next activity, until one starts nothing within a five-second step of the
 * main looper's clock; that last activity is listed, drawn and saved.
 */
package gameplay.casinomobile;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;

import gameplay.casinomobile.utils.Configuration;
import gameserver.GameServer;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The host's part of starting the app, and nothing more: starts the stand-in game server (or uses the
 * one that -Dcasino.server=host:port names), starts the launcher activity, follows the activities it
 * starts to the first screen, prints that screen's activity and fragments and writes a PNG of it to
 * target/first-screen.png. Run it with the README's start command; the plain test run leaves it out.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launcher {

    @Test
    public void start() throws Exception {
        // Stays null when an outside server is named, so only a server started here is stopped at
        // the end.
        GameServer server = null;
        String address = System.getProperty("casino.server");
        if (address == null) {
            // A time-based seed gives a different run of rounds each time, where AppDriver fixes
            // the seed at 42.
            server = new GameServer(System.currentTimeMillis());
            server.addUser("demo", "demo123", 10000);
            Configuration.SERVER_PORT = server.start(0);
        } else {
            // Splitting at the last colon means a value like gs:9000 gives host gs and port 9000;
            // a value with no colon makes substring throw and the test fail.
            Configuration.SERVER_HOST = address.substring(0, address.lastIndexOf(':'));
            Configuration.SERVER_PORT = Integer.parseInt(address.substring(address.lastIndexOf(':') + 1));
        }
        Activity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Intent next;
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
            // getNextStartedActivity also removes the intent it returns, so each start is followed
            // only once.
            next = shadowOf(activity).getNextStartedActivity();
            if (next == null) {
                break;
            }
            activity = Robolectric.buildActivity(
                    Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
        }
        StringBuilder screen = new StringBuilder("First screen: " + activity.getClass().getName());
        if (activity instanceof FragmentActivity) {
            for (Fragment fragment : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
                screen.append("\n  fragment: ").append(fragment.getClass().getName());
            }
        }
        View root = activity.getWindow().getDecorView();
        // A zero width means the window was never laid out; it is then sized to 480 by 800 so
        // createBitmap gets nonzero dimensions.
        if (root.getWidth() == 0) {
            root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 480, 800);
        }
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        // Real pixels come from the class's NATIVE graphics mode; the quality 100 below makes no
        // difference to lossless PNG.
        root.draw(new Canvas(bitmap));
        File png = new File("target/first-screen.png");
        FileOutputStream out = new FileOutputStream(png);
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        out.close();
        System.out.println(screen + "\n  picture: " + png.getAbsolutePath());
        if (server != null) {
            server.stop();
        }
    }
}
