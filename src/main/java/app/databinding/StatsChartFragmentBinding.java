/*
 * Abstract base for the lucid statistics chart binding. It keeps the two label text views, the pie
 * chart and the DreamCountPercent variable, and declares setPercent for the subclass. The
 * constructor takes every mapped view of the layout but stores only those three. inflate builds a
 * binding from fragment_stats_chart and attaches it to the given parent only when attachToRoot is
 * true.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.mikephil.charting.charts.PieChart;

import fm.lucid.android.R;
import fm.lucid.android.domain.model.DreamCountPercent;

public abstract class StatsChartFragmentBinding extends ViewDataBinding {
    @NonNull
    public final TextView lucidLabel;
    @NonNull
    public final TextView notLucidLabel;
    @NonNull
    public final PieChart chart;
    public DreamCountPercent percent;

    public abstract void setPercent(@Nullable DreamCountPercent dreamCountPercent);

    /**
     * Counting after localFieldCount, a subclass must pass the lucid label fourth, the not lucid
     * label seventh and the chart ninth, because only those positions are kept.
     */
    public StatsChartFragmentBinding(Object obj, View view, int localFieldCount, CardView cardView, Guideline horizontalGuideline, View lucidBadge, TextView lucidLabel, TextView lucidText, View notLucidBadge, TextView notLucidLabel, TextView notLucidText, PieChart chart, Guideline verticalGuideline) {
        super(obj, view, localFieldCount);
        this.lucidLabel = lucidLabel;
        this.notLucidLabel = notLucidLabel;
        this.chart = chart;
    }

    @NonNull
    public static StatsChartFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, R.layout.fragment_stats_chart, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
