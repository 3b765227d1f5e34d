/*
 * Draws a circular countdown: a filled disc, a gold arc that grows clockwise from the top as time
 * runs out, and the current tick number centred over it. Callers set the maximum, call reset to
 * start from it, then pass each new value to tick; reset and tick both trigger a redraw. The
 * view's size is fixed by the radius dimension plus a border on each side, whatever the parent
 * offers.
 */
package gameplay.casinomobile.controls.basic;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import gameplay.casinomobile.R;
import gameplay.casinomobile.utils.Painter;

public class Countdown extends View {

    /**
     * Number of ticks represented by the full circle; the arc angle in onDraw divides by it.
     */
    private int mMaximum = 15;

    private int mBorderSize = 8;
    private int mRadius = 200;
    private float mTextSize = 80;

    private int mTick = 0;
    private Paint mTextPaint;
    private Rect mTextBounds;
    private Paint mPiePaint;
    private Paint mBorderPaint;
    private RectF mArcBounds;

    public Countdown(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public Countdown(Context context) {
        super(context);
        init();
    }

    private void init() {
        mRadius = getResources().getDimensionPixelSize(R.dimen.countdown_radius);

        mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mTextPaint.setColor(Color.WHITE);
        mTextPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        mTextPaint.setTextSize(mTextSize);
        mTextPaint.setTextAlign(Paint.Align.LEFT);
        mTextBounds = new Rect();

        mPiePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPiePaint.setStyle(Paint.Style.FILL);

        mBorderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mBorderPaint.setColor(0xFFFFC425);
        mBorderPaint.setStyle(Paint.Style.STROKE);
        mBorderPaint.setStrokeWidth(mBorderSize);

        // The arc box runs from twice the border to the radius; for example, a border of 8 and a
        // radius of 200 give a box from 16 to 200.
        mArcBounds = new RectF(mBorderSize * 2, mBorderSize * 2, mRadius, mRadius);

        if(isInEditMode()) {
            // Layout previews show 14 so that both the arc and the number are visible.
            mTick = 14;
        }
    }

    public int getMaximum() {
        return mMaximum;
    }

    public void setMaximum(int max){
        mMaximum = max;
    }

    public void tick(int value) {
        mTick = value;
        invalidate();
    }

    public void reset() {
        // Setting the tick to the maximum makes the arc sweep zero degrees, so only the disc and
        // the number show.
        mTick = mMaximum;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(mRadius + mBorderSize*2, mRadius + mBorderSize*2);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Draw bg
        canvas.drawCircle(mRadius/2 + mBorderSize, mRadius/2 +mBorderSize , mRadius/2, mPiePaint);

        // Draw countdown
        canvas.drawArc(mArcBounds, -90.0f, (float) (mMaximum-mTick) / mMaximum * 360.0f, false, mBorderPaint);
        // The number is centred within a square whose side equals the measured width.
        Painter.drawTextInCenter(String.valueOf(mTick), canvas, mTextPaint, mRadius + mBorderSize * 2);
    }
}
