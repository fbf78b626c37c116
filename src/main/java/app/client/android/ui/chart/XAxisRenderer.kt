package app.client.android.ui.chart

import android.content.Context
import app.chart.ChartXAxisRenderer
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.utils.Transformer
import com.github.mikephil.charting.utils.ViewPortHandler

// The two-line date label renderer under the name the statistics page uses.
class XAxisRenderer(context: Context, viewPortHandler: ViewPortHandler, xAxis: XAxis,
                    trans: Transformer) : ChartXAxisRenderer(context, viewPortHandler, xAxis, trans)
