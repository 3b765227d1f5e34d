/*
 * Inflates the right-hand strip as a vertical layout and binds its seven buttons to public fields.
 * It attaches no listeners itself, so each button does nothing until another class sets one.
 */
package gameplay.casinomobile.controls;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.InjectView;

import gameplay.casinomobile.R;

/**
 * The game screen's right strip of buttons. Game and GameFragment set what they do.
 */
public class RightPanel extends LinearLayout {
    @InjectView(R.id.btn_refresh) public ImageButton btnRefresh;
    @InjectView(R.id.btn_exit_to_lobby) public ImageButton btnExitToLobby;
    @InjectView(R.id.btn_cancel) public ImageButton btnCancel;
    @InjectView(R.id.btn_rebet) public ImageButton btnRebet;
    @InjectView(R.id.btn_confirm) public ImageButton btnConfirm;
    @InjectView(R.id.btn_undo) public ImageButton btnUndo;
    @InjectView(R.id.btn_video) public ImageButton btnVideo;

    public RightPanel(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        inflate(context, R.layout.view_right_panel, this);
        // The fields stay null until this call, so listeners can be attached only after
        // construction.
        ButterKnife.inject(this);
    }
}
