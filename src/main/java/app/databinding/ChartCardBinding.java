/*
 * Abstract data-binding holder for a card that shows a bar chart with a summary text view. The
 * constructor stores the card, chart and text view it is given as public fields, and a subclass
 * implements setLabel for the string label.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.github.mikephil.charting.charts.BarChart;

public abstract class ChartCardBinding extends ViewDataBinding {
    public final BarChart chart;
    public final CardView card;
    public final TextView summaryView;
    public String mLabel;

    public ChartCardBinding(Object _bindingComponent, View _root, int _localFieldCount, BarChart chart, CardView root, TextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.chart = chart;
        this.card = root;
        this.summaryView = textView;
    }

    public abstract void setLabel(String label);
}
