package gameplay.casinomobile.controls.media;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Stand-in for the live table video. The real picture comes from a streaming server that this
 * build does not reach, so this view plays nothing: it only holds the video's place under the
 * player's splash screen.
 */
public class VideoView extends View {

    public VideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
