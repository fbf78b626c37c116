// Stand-in for MPAndroidChart's PieChart: keeps its slices and settings; draws them as a plain ring round the hole.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;

public class PieChart extends Chart {
    protected boolean mDrawEntryLabels = true;
    protected boolean mRotateEnabled = true;
    protected float mHoleRadiusPercent = 50f;
    protected int mHoleColor = Color.WHITE;
    private final Paint mSlicePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public PieChart(Context context) {
        super(context);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PieChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * This stub never draws entry labels and never handles rotation touches, so both flags are
     * only stored, unlike MPAndroidChart's PieChart.
     */
    public void setDrawEntryLabels(boolean enabled) {
        mDrawEntryLabels = enabled;
    }

    public void setRotationEnabled(boolean enabled) {
        mRotateEnabled = enabled;
    }

    /** The hole's radius in percent of the pie's radius. */
    public void setHoleRadius(float percent) {
        mHoleRadiusPercent = percent;
    }

    public void setHoleColor(int color) {
        mHoleColor = color;
    }

    /** Slices run clockwise from the top, each as large a share of the circle as its value is of the total. */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!(mData instanceof PieData)) {
            return;
        }
        PieDataSet dataSet = ((PieData) mData).getDataSet();
        float total = 0f;
        for (int i = 0; i < dataSet.getEntryCount(); i++) {
            total += dataSet.getEntryForIndex(i).getY();
        }
        if (total <= 0f) {
            return;
        }
        float radius = Math.min(mViewPortHandler.contentWidth(), mViewPortHandler.contentHeight()) / 2f;
        float holeRadius = radius * mHoleRadiusPercent / 100f;
        float ringRadius = (radius + holeRadius) / 2f;
        float centerX = mViewPortHandler.contentLeft() + mViewPortHandler.contentWidth() / 2f;
        float centerY = mViewPortHandler.contentTop() + mViewPortHandler.contentHeight() / 2f;
        RectF ring = new RectF(centerX - ringRadius, centerY - ringRadius, centerX + ringRadius, centerY + ringRadius);
        mSlicePaint.setStyle(Paint.Style.STROKE);
        mSlicePaint.setStrokeWidth(radius - holeRadius);
        float angle = 270f;
        for (int i = 0; i < dataSet.getEntryCount(); i++) {
            float sweep = 360f * dataSet.getEntryForIndex(i).getY() / total;
            mSlicePaint.setColor(dataSet.getColor(i));
            canvas.drawArc(ring, angle, sweep, false, mSlicePaint);
            angle += sweep;
        }
        mSlicePaint.setStyle(Paint.Style.FILL);
        mSlicePaint.setColor(mHoleColor);
        canvas.drawCircle(centerX, centerY, holeRadius, mSlicePaint);
    }
}
