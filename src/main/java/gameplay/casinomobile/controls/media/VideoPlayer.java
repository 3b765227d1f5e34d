package gameplay.casinomobile.controls.media;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.ButterKnife;
import butterknife.InjectView;

import gameplay.casinomobile.R;

/**
 * The table's video area: the video view with the splash screen over it.
 */
public class VideoPlayer extends FrameLayout {
    @InjectView(R.id.video_view) public VideoView videoView;
    @InjectView(R.id.splash_screen) public View splashScreen;

    public VideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.view_video_player, this);
        ButterKnife.inject(this);
    }
}
