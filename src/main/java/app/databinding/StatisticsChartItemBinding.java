/*
 * Adds setTitle to the chart card binding by forwarding it to setLabel, so both names set one
 * value. The constructor passes its views straight to the parent.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.github.mikephil.charting.charts.BarChart;

/**
 * The statistics chart item binding, as the statistics page binding names it; its title is the
 * card's label.
 */
public abstract class StatisticsChartItemBinding extends ChartCardBinding {

    public StatisticsChartItemBinding(Object bindingComponent, View root, int localFieldCount, BarChart chart, CardView card, TextView summaryView) {
        super(bindingComponent, root, localFieldCount, chart, card, summaryView);
    }

    public void setTitle(String title) {
        setLabel(title);
    }
}
