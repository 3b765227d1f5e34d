package gameplay.casinomobile.controls.trends;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.SparseBooleanArray;
import android.view.View;

import gameplay.casinomobile.R;
import gameplay.casinomobile.controls.trends.algorithm.Trendable;

import java.util.ArrayList;
import java.util.List;

/**
 * Draws a card table's results on a grid six cells high. The bead road gives each round its own
 * cell, column by column: a disc in the result's colour (red, blue or green) with its pearl text,
 * a red dot at the top left for an upper pair and a blue dot at the bottom right for a lower one.
 * The big road puts equal results down one column (turning right at the bottom) and starts a new
 * column when the result changes; a green result is counted on the cell before it.
 */
public class TrendBoard extends View {
    private static final int ROWS = 6;
    private static final int CELL_DP = 18;

    private final List<Trendable> mResults = new ArrayList<Trendable>();
    private final List<Spot> mSpots = new ArrayList<Spot>();
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float mDensity;
    private int mCell;
    private boolean mBigRoad;
    private boolean mLarge;
    private int mColumns;

    public TrendBoard(Context context, AttributeSet attrs) {
        super(context, attrs);
        mDensity = getResources().getDisplayMetrics().density;
        mCell = (int) (CELL_DP * mDensity);
        mPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void show(Iterable<? extends Trendable> results) {
        mResults.clear();
        for (Trendable result : results) {
            mResults.add(result);
        }
        arrange();
    }

    /** Switches between bead road and big road. */
    public void toggleRoad() {
        mBigRoad = !mBigRoad;
        arrange();
    }

    /** Switches between normal and large cells. */
    public void toggleSize() {
        mLarge = !mLarge;
        mCell = (int) ((mLarge ? CELL_DP * 3 / 2 : CELL_DP) * mDensity);
        arrange();
    }

    private void arrange() {
        mSpots.clear();
        mColumns = 0;
        if (!mBigRoad) {
            for (int i = 0; i < mResults.size(); i++) {
                add(mResults.get(i), i / ROWS, i % ROWS);
            }
        } else {
            SparseBooleanArray taken = new SparseBooleanArray();
            Spot last = null;
            int start = -1;
            for (Trendable result : mResults) {
                if (last != null && result.green()) {
                    last.result.increaseGreenCount();
                    continue;
                }
                result.init();
                int col;
                int row;
                if (last == null || !result.equals(last.result)) {
                    col = ++start;
                    row = 0;
                } else if (last.row + 1 < ROWS && !taken.get(last.col * ROWS + last.row + 1)) {
                    col = last.col;
                    row = last.row + 1;
                } else {
                    col = last.col + 1;
                    row = last.row;
                }
                taken.put(col * ROWS + row, true);
                last = add(result, col, row);
            }
        }
        requestLayout();
        invalidate();
    }

    private Spot add(Trendable result, int col, int row) {
        Spot spot = new Spot(result, col, row);
        mSpots.add(spot);
        mColumns = Math.max(mColumns, col + 1);
        return spot;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // One empty column is kept after the last result.
        setMeasuredDimension(resolveSize((mColumns + 1) * mCell, widthMeasureSpec), ROWS * mCell);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawColor(Color.WHITE);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(1);
        mPaint.setColor(Color.LTGRAY);
        for (int x = 0; x <= getWidth(); x += mCell) {
            canvas.drawLine(x, 0, x, ROWS * mCell, mPaint);
        }
        for (int y = 0; y <= ROWS * mCell; y += mCell) {
            canvas.drawLine(0, y, getWidth(), y, mPaint);
        }

        float radius = mCell / 2f - 2 * mDensity;
        mPaint.setTextSize(mCell * 0.55f);
        for (Spot spot : mSpots) {
            Trendable result = spot.result;
            float cx = spot.col * mCell + mCell / 2f;
            float cy = spot.row * mCell + mCell / 2f;
            float textY = cy - (mPaint.descent() + mPaint.ascent()) / 2;
            mPaint.setColor(colorOf(result));
            if (mBigRoad) {
                mPaint.setStyle(Paint.Style.STROKE);
                mPaint.setStrokeWidth(2 * mDensity);
                canvas.drawCircle(cx, cy, radius, mPaint);
                if (result.greenCount() > 0) {
                    mPaint.setStyle(Paint.Style.FILL);
                    mPaint.setColor(getResources().getColor(R.color.tie));
                    canvas.drawText(String.valueOf(result.greenCount()), cx, textY, mPaint);
                }
            } else {
                mPaint.setStyle(Paint.Style.FILL);
                canvas.drawCircle(cx, cy, radius, mPaint);
                // Some results have no pearl text.
                String text = result.pearlText(getContext());
                if (text != null) {
                    mPaint.setColor(Color.WHITE);
                    canvas.drawText(text, cx, textY, mPaint);
                }
            }
            mPaint.setStyle(Paint.Style.FILL);
            float offset = radius * 0.7f;
            if (result.hasUpper()) {
                mPaint.setColor(getResources().getColor(R.color.banker));
                canvas.drawCircle(cx - offset, cy - offset, mCell / 8f, mPaint);
            }
            if (result.hasLower()) {
                mPaint.setColor(getResources().getColor(R.color.player));
                canvas.drawCircle(cx + offset, cy + offset, mCell / 8f, mPaint);
            }
        }
    }

    private int colorOf(Trendable result) {
        return getResources().getColor(result.red() ? R.color.banker : result.blue() ? R.color.player : R.color.tie);
    }

    private static class Spot {
        final Trendable result;
        final int col;
        final int row;

        Spot(Trendable result, int col, int row) {
            this.result = result;
            this.col = col;
            this.row = row;
        }
    }
}
