// Stand-in for MPAndroidChart's ViewPortHandler: the chart's size and the content rectangle the data is drawn in.
package com.github.mikephil.charting.utils;

import android.graphics.RectF;

public class ViewPortHandler {
    protected final RectF mContentRect = new RectF();
    protected float mChartWidth = 0f;
    protected float mChartHeight = 0f;

    public void setChartDimens(float width, float height) {
        mChartWidth = width;
        // Unlike the library, the content rectangle is not recomputed here, so restrainViewPort
        // must follow a size change.
        mChartHeight = height;
    }

    public void restrainViewPort(float offsetLeft, float offsetTop, float offsetRight, float offsetBottom) {
        mContentRect.set(offsetLeft, offsetTop, mChartWidth - offsetRight, mChartHeight - offsetBottom);
    }

    public float contentLeft() {
        return mContentRect.left;
    }

    public float contentRight() {
        return mContentRect.right;
    }

    public float contentTop() {
        return mContentRect.top;
    }

    public float contentBottom() {
        return mContentRect.bottom;
    }

    public float contentWidth() {
        return mContentRect.width();
    }

    public float contentHeight() {
        return mContentRect.height();
    }

    // Half a pixel of slack, so an edge that lands on the border through rounding still counts as inside.
    public boolean isInBoundsLeft(float x) {
        return x >= mContentRect.left - 0.5f;
    }

    public boolean isInBoundsRight(float x) {
        return x <= mContentRect.right + 0.5f;
    }
}
