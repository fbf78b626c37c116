// Stand-in for MPAndroidChart's Transformer: maps chart values (x, y) to pixels inside the content rectangle.
package com.github.mikephil.charting.utils;

import android.graphics.RectF;

public class Transformer {
    protected ViewPortHandler mViewPortHandler;
    private float xChartMin = 0f;
    private float deltaX = 1f;
    private float yChartMin = 0f;
    private float deltaY = 1f;

    public Transformer(ViewPortHandler viewPortHandler) {
        mViewPortHandler = viewPortHandler;
    }

    /** Sets the value ranges that span the content rectangle; an empty range counts as 1. */
    public void prepareMatrixValuePx(float xChartMin, float deltaX, float deltaY, float yChartMin) {
        this.xChartMin = xChartMin;
        // For an empty range the library scales by 0 instead, and it also applies zoom and pan,
        // which are ignored here.
        this.deltaX = deltaX == 0f ? 1f : deltaX;
        this.deltaY = deltaY == 0f ? 1f : deltaY;
        this.yChartMin = yChartMin;
    }

    private float xToPixel(float x) {
        return mViewPortHandler.contentLeft() + (x - xChartMin) / deltaX * mViewPortHandler.contentWidth();
    }

    private float yToPixel(float y) {
        return mViewPortHandler.contentBottom() - (y - yChartMin) / deltaY * mViewPortHandler.contentHeight();
    }

    /** Maps value pairs (x, y, x, y...) to pixels in place. */
    public void pointValuesToPixel(float[] pts) {
        for (int i = 0; i + 1 < pts.length; i += 2) {
            pts[i] = xToPixel(pts[i]);
            pts[i + 1] = yToPixel(pts[i + 1]);
        }
    }

    public void rectValueToPixel(RectF r) {
        r.set(xToPixel(r.left), yToPixel(r.top), xToPixel(r.right), yToPixel(r.bottom));
    }
}
