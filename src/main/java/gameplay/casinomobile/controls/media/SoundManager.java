package gameplay.casinomobile.controls.media;

import android.content.Context;
import android.media.MediaPlayer;

import java.util.LinkedList;

/**
 * Plays the game's sound clips from res/raw one after another: a clip appended while another
 * plays waits for its turn. init(Context) runs once when the application starts.
 */
public class SoundManager {
    private static Context sContext;
    private static final LinkedList<Integer> sQueue = new LinkedList<Integer>();
    private static MediaPlayer sPlayer;

    public static void init(Context context) {
        sContext = context.getApplicationContext();
    }

    public static void append(int rawId) {
        sQueue.add(rawId);
        if (sPlayer == null) {
            playNext();
        }
    }

    /**
     * Looks the clip up by its res/raw name, e.g. "sfx_point7".
     */
    public static void appendWithStringID(String name) {
        append(sContext.getResources().getIdentifier(name, "raw", sContext.getPackageName()));
    }

    private static void playNext() {
        while (!sQueue.isEmpty()) {
            // create returns null for a clip that cannot be prepared; that clip is skipped.
            sPlayer = MediaPlayer.create(sContext, sQueue.poll());
            if (sPlayer != null) {
                sPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        mp.release();
                        sPlayer = null;
                        playNext();
                    }
                });
                sPlayer.start();
                return;
            }
        }
    }
}
