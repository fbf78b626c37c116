/*
 * Gives the lucid share chart binding a second name and adds progressChart, which holds the same
 * PieChart the parent receives as chart. inflate delegates to the parent's inflate and casts the
 * result. It therefore requires that call to return an instance of this type, or a
 * ClassCastException follows.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;

import com.github.mikephil.charting.charts.PieChart;

/**
 * The lucid share chart binding under the name StatsChartFragment uses; progressChart is the pie
 * chart.
 */
public abstract class FragmentStatsChartBinding extends StatsChartFragmentBinding {
    public final PieChart progressChart;

    public FragmentStatsChartBinding(Object obj, View view, int localFieldCount, CardView cardView, Guideline horizontalGuideline, View lucidBadge, TextView lucidLabel, TextView lucidText, View notLucidBadge, TextView notLucidLabel, TextView notLucidText, PieChart chart, Guideline verticalGuideline) {
        super(obj, view, localFieldCount, cardView, horizontalGuideline, lucidBadge, lucidLabel, lucidText, notLucidBadge, notLucidLabel, notLucidText, chart, verticalGuideline);
        // Set once here to the very object passed to the parent, so both fields name one view.
        this.progressChart = chart;
    }

    public static FragmentStatsChartBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Adds no inflation logic of its own; layout choice and view lookup stay in the parent.
        return (FragmentStatsChartBinding) StatsChartFragmentBinding.inflate(inflater, root, attachToRoot);
    }
}
