/*
 * Draws a horizontal row of dotCount circles to show how many PIN digits have been entered: the
 * first filledCount use the filled paint and the rest use the empty paint. Colors and radius come
 * from styled attributes at construction. setFilledCount changes the split and requests a redraw.
 */
package fm.lucid.android.ui.pin;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import fm.lucid.android.R;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class PinCirclesView extends LinearLayout {

    public final int dotCount;
    public final Paint emptyPaint;
    public final Paint filledPaint;
    public int dotRadius;
    public int filledCount;

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Spreads the leftover width evenly between circles using integer division. For example,
        // width 200, radius 10 and 4 dots give (200 - 80) / 3 = 40, so the centers land at 10, 70,
        // 130 and 190.
        Number dotSpacing = (getWidth() - dotRadius * 2 * dotCount)
                / (dotCount - 1);
        Number centerY = getHeight() / 2;
        // left is the x of the next circle's center. Starting at the radius puts the first circle
        // flush with the left edge, and each step advances by one diameter plus the spacing.
        float left = dotRadius;
        int filled = filledCount;

        // Filled circles first, then the remaining empty ones
        for (int index = 0; index < filled; ++index) {
            canvas.drawCircle(left, centerY.floatValue(), dotRadius, filledPaint);
            left = left + dotRadius * 2;
            if (index != dotCount - 1) {
                left = left + dotSpacing.intValue();
            }
        }

        // The empty pass continues from the x where the filled pass stopped, so both kinds share
        // one row.
        int empty = dotCount - filledCount;

        for (int index = 0; index < empty; ++index) {
            canvas.drawCircle(left, centerY.floatValue(), dotRadius, emptyPaint);
            left = left + (float) (dotRadius * 2);
            if (index != dotCount - 1) {
                left = left + dotSpacing.intValue();
            }
        }
    }

    public final void setFilledCount(int count) {
        filledCount = count;
        invalidate();
    }

    /**
     * This constructor reads no attributes, so dotRadius stays 0 and both paints keep their
     * default color.
     */
    public PinCirclesView(Context context) {
        super(context);

        filledPaint = new Paint();
        emptyPaint = new Paint();
        dotCount = 4;
    }

    public PinCirclesView(Context context, AttributeSet attrs) {
        this(context, attrs, 0, 4, null);
    }

    public PinCirclesView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        filledPaint = new Paint();
        emptyPaint = new Paint();
        dotCount = 4;
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.PinCirclesView, defStyle, 0);
        filledPaint.setColor(typedArray.getColor(1, -16777216));
        emptyPaint.setColor(typedArray.getColor(0, -16777216));
        dotRadius = typedArray.getDimensionPixelSize(2, 0);
        typedArray.recycle();
    }

    public PinCirclesView(Context context, AttributeSet attrs, int defStyle, int mask, DefaultConstructorMarker marker) {
        // Bit 4 of mask replaces defStyle with 0. The two-argument constructor passes mask 4, so
        // it always uses defStyle 0.
        this(context, attrs, (mask & 4) != 0 ? 0 : defStyle);
    }
}
