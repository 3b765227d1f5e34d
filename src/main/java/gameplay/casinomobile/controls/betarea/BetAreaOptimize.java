package gameplay.casinomobile.controls.betarea;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import gameplay.casinomobile.R;
import gameplay.casinomobile.domains.GameResult;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Base of the bet areas. It inflates getLayout() into itself; mainLayout is the layout's
 * main_layout. The bet buttons are kept by bet key in mBetButton, either made in code by
 * setButtonLayout or taken from the layout by addBetType. chipsHolder, made by the subclass, lies
 * over mainLayout and shows the chips.
 */
public abstract class BetAreaOptimize extends RelativeLayout {
    /** Drawn over a lit button. */
    private static final int LIT = 0x80FFEB3B;

    protected RelativeLayout mainLayout;
    public RelativeLayout chipsHolder;
    protected int width;
    protected int height;
    protected int spacer;
    public Map<String, ImageView> mBetButton = new LinkedHashMap<String, ImageView>();
    private Map<String, ImageView> mBackgrounds = new HashMap<String, ImageView>();

    public BetAreaOptimize(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, getLayout(), this);
        mainLayout = (RelativeLayout) findViewById(R.id.main_layout);
        ButterKnife.inject(this);
    }

    protected abstract int getLayout();

    /** Lays the area out for this size; init is true the first time, to make what it needs. */
    public abstract void initLayout(int _width, int _height, Boolean init);

    /** Lights the bet types the result wins. */
    public abstract void highlight(GameResult r);

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        onLayoutHandler(changed, l, t, r, b);
    }

    protected void onLayoutHandler(boolean changed, int l, int t, int r, int b) {
    }

    public void showPayout(Boolean isShow) {
    }

    public void hide_marker() {
    }

    /** Lights the bet type's button alone; "" puts every light out. */
    public void highlight_ball(String betType) {
        for (String key : mBetButton.keySet()) {
            setButtonState(key, key.equals(betType));
        }
    }

    /** With the video maximized, the area shrinks to half around its bottom edge. */
    public void resizeBetArea(Boolean maximize) {
        float scale = maximize ? 0.5f : 1f;
        setPivotX(getWidth() / 2f);
        setPivotY(getHeight());
        setScaleX(scale);
        setScaleY(scale);
    }

    /** Places the bet button for key, made from the named drawable the first time. */
    protected void setButtonLayout(String key, String drawableName, int x, int y, int w, int h) {
        place(mBetButton, key, drawableName, x, y, w, h);
    }

    /** Like setButtonLayout, for a picture behind the buttons that takes no bets. */
    protected void setBgLayout(String key, String drawableName, int x, int y, int w, int h) {
        place(mBackgrounds, key, drawableName, x, y, w, h);
    }

    private void place(Map<String, ImageView> views, String key, String drawableName, int x, int y, int w, int h) {
        ImageView view = views.get(key);
        if (view == null) {
            view = new ImageView(getContext());
            view.setScaleType(ImageView.ScaleType.FIT_XY);
            view.setImageResource(getResources().getIdentifier(drawableName, "drawable", getContext().getPackageName()));
            views.put(key, view);
            mainLayout.addView(view);
        }
        place(view, x, y, w, h);
    }

    /** Gives a view of mainLayout this size, at this offset. */
    protected void place(View view, int x, int y, int w, int h) {
        LayoutParams params = new LayoutParams(w, h);
        params.leftMargin = x;
        params.topMargin = y;
        view.setLayoutParams(params);
    }

    /** Lit buttons are pressed and tinted. */
    protected void setButtonState(String key, boolean on) {
        ImageView button = mBetButton.get(key);
        if (button != null) {
            button.setPressed(on);
            if (on) {
                button.setColorFilter(LIT);
            } else {
                button.clearColorFilter();
            }
        }
    }

    /** Registers a button of the layout under the bet key in its tag. */
    protected void addBetType(ImageView betType) {
        mBetButton.put((String) betType.getTag(), betType);
    }

    /** Registers the layout's buttons and lays chipsHolder over mainLayout. */
    protected void addBetTypes(ImageView... buttons) {
        for (ImageView button : buttons) {
            addBetType(button);
        }
        chipsHolder = new RelativeLayout(getContext());
        mainLayout.addView(chipsHolder, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }
}
