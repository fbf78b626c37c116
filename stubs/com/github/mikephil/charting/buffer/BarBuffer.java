// Stand-in for MPAndroidChart's BarBuffer: the rectangles of a bar data set, four floats (left, top, right, bottom) a bar.
package com.github.mikephil.charting.buffer;

import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

public class BarBuffer {
    public final float[] buffer;
    protected float phaseX = 1f;
    protected float phaseY = 1f;
    protected boolean mInverted = false;
    protected float mBarWidth = 1f;

    public BarBuffer(int size) {
        buffer = new float[size];
    }

    public void setPhases(float phaseX, float phaseY) {
        this.phaseX = phaseX;
        this.phaseY = phaseY;
    }

    public void setInverted(boolean inverted) {
        mInverted = inverted;
    }

    public void setBarWidth(float barWidth) {
        mBarWidth = barWidth;
    }

    /** Fills the buffer in chart values: each bar spans its x plus or minus half the bar width, from 0 to its y. */
    public void feed(IBarDataSet data) {
        // Only each entry's own y is used, so a stacked entry becomes one rectangle here, whereas
        // MPAndroidChart's BarBuffer writes a separate rectangle for each stack segment.
        int count = Math.min((int) Math.ceil(data.getEntryCount() * phaseX), buffer.length / 4);
        float half = mBarWidth / 2f;
        for (int i = 0; i < count; i++) {
            BarEntry entry = data.getEntryForIndex(i);
            float y = entry.getY() * phaseY;
            float top = y >= 0 ? y : 0f;
            float bottom = y >= 0 ? 0f : y;
            buffer[i * 4] = entry.getX() - half;
            buffer[i * 4 + 1] = mInverted ? bottom : top;
            buffer[i * 4 + 2] = entry.getX() + half;
            buffer[i * 4 + 3] = mInverted ? top : bottom;
        }
    }
}
