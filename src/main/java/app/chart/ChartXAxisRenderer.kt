/*
 * Subclasses the chart library's x-axis renderer and reads its three dimensions once, at
 * construction. It borrows the base renderer's label paint for every label it draws.
 */
package app.chart

import android.content.Context
import android.graphics.Canvas
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.renderer.XAxisRenderer
import com.github.mikephil.charting.utils.MPPointF
import com.github.mikephil.charting.utils.Transformer
import com.github.mikephil.charting.utils.Utils
import com.github.mikephil.charting.utils.ViewPortHandler
import fm.lucid.android.R

// Draws a two-line label: the first line in the day text size, the second below it in the month text size.
open class ChartXAxisRenderer(context: Context, viewPortHandler: ViewPortHandler, xAxis: XAxis,
                         trans: Transformer) : XAxisRenderer(viewPortHandler, xAxis, trans) {

    private val dayTextSize: Float =
            context.resources.getDimension(R.dimen.chart_label_day_text_size)
    private val monthTextSize: Float =
            context.resources.getDimension(R.dimen.chart_label_month_text_size)
    private val dateLabelMargin: Float =
            context.resources.getDimension(R.dimen.chart_label_date_label_margin)

    override fun drawLabel(canvas: Canvas?, formattedLabel: String, x: Float, y: Float,
                           anchor: MPPointF?,
                           angleDegrees: Float) {
        // The label must hold at least two newline-separated parts, or ss[1] throws; for example
        // "12\nMar" gives ["12", "Mar"], while "12\n" becomes ["12"] once trailing empty parts are
        // dropped.
        val ss = formattedLabel.split("\n").dropLastWhile { it.isEmpty() }.toTypedArray()
        // The label paint belongs to the base renderer, so its size is saved here and restored at
        // the end; otherwise later axis drawing would keep the month size.
        val textSize = mAxisLabelPaint.textSize
        mAxisLabelPaint.textSize = dayTextSize
        Utils.drawXAxisValue(canvas, ss[0], x, y, mAxisLabelPaint, anchor,
                angleDegrees)
        mAxisLabelPaint.textSize = monthTextSize
        // The second line sits the margin plus the day text size below y; for example, day size 30
        // and margin 6 place it 36 pixels lower.
        Utils.drawXAxisValue(canvas, ss[1], x, y + dateLabelMargin + dayTextSize, mAxisLabelPaint,
                anchor, angleDegrees)
        mAxisLabelPaint.textSize = textSize
    }
}
