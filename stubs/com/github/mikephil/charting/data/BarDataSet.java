// Stand-in for MPAndroidChart's BarDataSet: bar entries with border and shadow settings (left at their defaults).
package com.github.mikephil.charting.data;

import android.graphics.Color;

import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

import java.util.List;

public class BarDataSet extends DataSet<BarEntry> implements IBarDataSet {
    /**
     * The library's default shadow colour is Color.rgb(215, 215, 215), not LTGRAY.
     */
    protected int mBarShadowColor = Color.LTGRAY;
    protected float mBarBorderWidth = 0f;
    protected int mBarBorderColor = Color.BLACK;

    public BarDataSet(List<BarEntry> values, String label) {
        super(values, label);
    }

    @Override
    public int getBarBorderColor() {
        return mBarBorderColor;
    }

    @Override
    public float getBarBorderWidth() {
        return mBarBorderWidth;
    }

    @Override
    public int getBarShadowColor() {
        return mBarShadowColor;
    }
}
