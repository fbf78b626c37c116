// Stand-in for MPAndroidChart's YAxis: a value axis; data sets name the one they are plotted against.
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {
    public enum AxisDependency {
        /**
         * The library also has RIGHT.
         */
        LEFT
    }

    protected boolean mInverted = false;

    public boolean isInverted() {
        return mInverted;
    }
}
