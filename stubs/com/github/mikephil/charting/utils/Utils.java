// Stand-in for MPAndroidChart's Utils: the two helpers the app's renderers call.
package com.github.mikephil.charting.utils;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;

public abstract class Utils {
    public static float convertDpToPixel(float dp) {
        // Uses the system density, while the library needs Utils.init first and returns dp
        // unchanged without it.
        return dp * Resources.getSystem().getDisplayMetrics().density;
    }

    /** Draws one line of text with its box placed at (x, y) by the anchor, turned by angleDegrees around (x, y). */
    public static void drawXAxisValue(Canvas c, String text, float x, float y, Paint paint, MPPointF anchor,
                                      float angleDegrees) {
        Paint.FontMetrics metrics = paint.getFontMetrics();
        float drawX = x - paint.measureText(text) * anchor.x;
        float drawY = y - metrics.ascent - (metrics.descent - metrics.ascent) * anchor.y;
        c.save();
        c.rotate(angleDegrees, x, y);
        c.drawText(text, drawX, drawY, paint);
        c.restore();
    }
}
