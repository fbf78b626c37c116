/*
 * Draws bar data sets for an MPAndroidChart bar chart, in place of the library's own bar drawing,
 * so bars can have rounded corners and per-bar gradients. For each data set it can paint
 * full-height shadow bands first. It then fills that set's bar buffer with the animated values,
 * converts them to pixels, and draws each visible bar with the set's color or gradient and an
 * optional border.
 */
package app.chart;

import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.RectF;
import android.graphics.Shader;

import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.BaseDataSet;
import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class BarRenderer extends com.github.mikephil.charting.renderer.BarChartRenderer {

    /**
     * Scratch rectangle reused for every shadow band so drawing does not allocate; left and right
     * come from entry values, top and bottom from the content area.
     */
    public RectF        barBounds    = new RectF();

    /**
     * Corner radius in pixels on both axes; 0 or less draws square bars.
     */
    public int          cornerRadius = 0;


    public BarRenderer(com.github.mikephil.charting.interfaces.dataprovider.BarDataProvider barDataProvider, com.github.mikephil.charting.animation.ChartAnimator animator,
                       ViewPortHandler viewPortHandler) {
        super(barDataProvider, animator, viewPortHandler);
    }




    @Override
    public void drawDataSet(Canvas canvas, com.github.mikephil.charting.interfaces.datasets.IBarDataSet dataSet, int index) {
        // The set is cast to BaseDataSet and BarDataSet, so any other IBarDataSet implementation
        // fails with ClassCastException here.
        BaseDataSet baseDataSet = (BaseDataSet) dataSet;
        Transformer trans = this.mChart.getTransformer(baseDataSet.getAxisDependency());
        com.github.mikephil.charting.data.BarDataSet barDataSet = (com.github.mikephil.charting.data.BarDataSet) dataSet;
        mBarBorderPaint.setColor(barDataSet.getBarBorderColor());

        // Border width is stored in dp and converted to pixels for the paint.
        mBarBorderPaint.setStrokeWidth(Utils.convertDpToPixel(barDataSet.getBarBorderWidth()));

        // The phases are the animator's progress from 0 to 1 and scale how many bars are shown and
        // how tall they are.
        final boolean drawBorder = barDataSet.getBarBorderWidth() > 0.f;
        final float    phaseX    = mAnimator.getPhaseX();
        final float    phaseY    = mAnimator.getPhaseY();

        // draw the bar shadow before the values
        if (this.mChart.isDrawBarShadowEnabled()) {
            mShadowPaint.setColor(barDataSet.getBarShadowColor());

            // Each shadow spans one bar width centered on its entry's x value.
            float barWidthHalf = this.mChart.getBarData().getBarWidth() / 2.0f;
            DataSet entries = (DataSet) dataSet;
            // Only entries revealed by the x animation get a shadow. For example, 10 entries at
            // phaseX 0.35 give ceil(3.5) = 4, and min caps the count at 10 when phaseX is 1.
            final int count = Math.min((int) Math.ceil(entries.getEntryCount() * phaseX), entries.getEntryCount());

            for (int pos = 0; pos < count; pos++) {
                float x = ((BarEntry) entries.getEntryForIndex(pos)).getX();
                barBounds.left = x - barWidthHalf;
                barBounds.right = x + barWidthHalf;
                trans.rectValueToPixel(barBounds);
                // Bars left of the viewport are skipped, and the loop stops at the first one past
                // its right edge, which assumes entries are sorted by x.
                if (!this.mViewPortHandler.isInBoundsLeft(barBounds.right))
                    continue;
                if (!this.mViewPortHandler.isInBoundsRight(barBounds.left))
                    break;
                barBounds.top = this.mViewPortHandler.contentTop();
                barBounds.bottom = this.mViewPortHandler.contentBottom();
                canvas.drawRect(barBounds, mShadowPaint);
            }
        }

        // initialize the buffer
        com.github.mikephil.charting.buffer.BarBuffer buffer = mBarBuffers[index];
        // Each data set uses its own buffer at its index in mBarBuffers.
        buffer.setPhases(phaseX, phaseY);

        buffer.setInverted(this.mChart.isInverted(baseDataSet.getAxisDependency()));
        buffer.setBarWidth(this.mChart.getBarData().getBarWidth());
        // feed writes four floats per bar, left, top, right and bottom, scaled by the phases; the
        // next line converts them to pixels in place.
        buffer.feed(dataSet);

        trans.pointValuesToPixel(buffer.buffer);

        // With one color, the paint is set once here instead of per bar.
        final boolean isSingleColor = baseDataSet.getColors().size() == 1;

        if (isSingleColor) {
            mRenderPaint.setColor(baseDataSet.getColor());
        }
        // Steps one bar at a time, so pos / 4 is the bar's index; for example, pos 8 is the third
        // bar.
        for (int pos = 0; pos < buffer.buffer.length; pos += 4) {
            // Same visibility cut as the shadows, testing the right edge at pos + 2 and the left
            // edge at pos.
            if (!this.mViewPortHandler.isInBoundsLeft(buffer.buffer[pos + 2]))
                continue;

            if (!this.mViewPortHandler.isInBoundsRight(buffer.buffer[pos]))
                break;

            if (!isSingleColor) {
                // Set the color for the currently drawn value.
                mRenderPaint.setColor(baseDataSet.getColor(pos / 4));
            }

            // The gradient runs vertically from the bar's bottom at pos + 3 to its top at pos + 1,
            // with the start color at the bottom.
            com.github.mikephil.charting.model.GradientColor grad = baseDataSet.getGradientColor();
            if (grad != null) {
                mRenderPaint.setShader(new LinearGradient(buffer.buffer[pos], buffer.buffer[pos + 3], buffer.buffer[pos],
                                buffer.buffer[pos + 1], grad.getStartColor(), grad.getEndColor(),
                                Shader.TileMode.MIRROR));
            }


            // When a gradient list exists, it takes precedence over the single gradient because
            // its shader is set last; bar i uses getGradientColor(i).
            if (baseDataSet.getGradientColors() != null) {
                mRenderPaint.setShader(new LinearGradient(buffer.buffer[pos], buffer.buffer[pos + 3], buffer.buffer[pos],
                                buffer.buffer[pos + 1], baseDataSet.getGradientColor(pos/4).getStartColor(), baseDataSet.getGradientColor(pos/4).getEndColor(),
                                Shader.TileMode.MIRROR));
            }
            // Rounded bars use the same radius on both axes, while the border drawn below is
            // always square.
            if (cornerRadius > 0) {
                canvas.drawRoundRect(buffer.buffer[pos], buffer.buffer[pos + 1], buffer.buffer[pos + 2],
                        buffer.buffer[pos + 3], cornerRadius, cornerRadius, mRenderPaint);
            } else {
                canvas.drawRect(buffer.buffer[pos], buffer.buffer[pos + 1], buffer.buffer[pos + 2],
                        buffer.buffer[pos + 3], mRenderPaint);
            }

            // The border is drawn after the fill so it sits on top.
            if (drawBorder) {
                canvas.drawRect(buffer.buffer[pos], buffer.buffer[pos + 1], buffer.buffer[pos + 2],
                        buffer.buffer[pos + 3], mBarBorderPaint);
            }
        }

    }


}
