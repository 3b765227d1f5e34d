package gameplay.casinomobile.utils;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

/**
 * Canvas drawing helpers.
 */
public class Painter {

    /** Draws text centred in the square (0,0)-(size,size); the paint is left-aligned. */
    public static void drawTextInCenter(String text, Canvas canvas, Paint paint, int size) {
        Rect bounds = new Rect();
        paint.getTextBounds(text, 0, text.length(), bounds);
        canvas.drawText(text, (size - bounds.width()) / 2f - bounds.left,
                (size + bounds.height()) / 2f - bounds.bottom, paint);
    }
}
