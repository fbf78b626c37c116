// Stand-in for MPAndroidChart's XAxisRenderer: draws the x axis labels, one a call to drawLabel.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class XAxisRenderer extends Renderer {
    protected XAxis mXAxis;
    protected Transformer mTrans;
    protected Paint mAxisLabelPaint;

    public XAxisRenderer(ViewPortHandler viewPortHandler, XAxis xAxis, Transformer trans) {
        super(viewPortHandler);
        mXAxis = xAxis;
        mTrans = trans;
        mAxisLabelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    }

    /**
     * Labels go at every whole step across the axis range (a step is at least 1 and keeps to the label count); with
     * forced labels, exactly the label count of them, spread evenly from end to end.
     */
    public void renderAxisLabels(Canvas c) {
        if (!mXAxis.isEnabled() || !mXAxis.isDrawLabelsEnabled()) {
            return;
        }
        mAxisLabelPaint.setTextSize(mXAxis.getTextSize());
        mAxisLabelPaint.setColor(mXAxis.getTextColor());
        float min = mXAxis.getAxisMinimum();
        float max = mXAxis.getAxisMaximum();
        // The positions are worked out here. The library takes them from the axis entries that
        // computeAxis sets, with rounded intervals and granularity, and turns labels by the axis's
        // label angle, while this stub always passes 0.
        int count = Math.max(mXAxis.getLabelCount(), 2);
        float[] positions;
        if (mXAxis.isForceLabelsEnabled()) {
            positions = new float[count * 2];
            for (int i = 0; i < count; i++) {
                positions[i * 2] = min + i * (max - min) / (count - 1);
            }
        } else {
            float step = Math.max(1f, (float) Math.ceil((max - min) / count));
            float first = (float) Math.ceil(min / step) * step;
            int n = first > max ? 0 : (int) ((max - first) / step) + 1;
            positions = new float[n * 2];
            for (int i = 0; i < n; i++) {
                positions[i * 2] = first + i * step;
            }
        }
        float[] values = positions.clone();
        mTrans.pointValuesToPixel(positions);
        boolean bottom = mXAxis.getPosition() == XAxis.XAxisPosition.BOTTOM;
        float y = bottom ? mViewPortHandler.contentBottom() + mXAxis.getYOffset()
                : mViewPortHandler.contentTop() - mXAxis.getYOffset();
        MPPointF anchor = new MPPointF(0.5f, bottom ? 0f : 1f);
        for (int i = 0; i < positions.length; i += 2) {
            drawLabel(c, mXAxis.getValueFormatter().getFormattedValue(values[i]), positions[i], y, anchor, 0f);
        }
    }

    protected void drawLabel(Canvas c, String formattedLabel, float x, float y, MPPointF anchor, float angleDegrees) {
        Utils.drawXAxisValue(c, formattedLabel, x, y, mAxisLabelPaint, anchor, angleDegrees);
    }
}
