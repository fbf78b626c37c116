/*
 * Stores the views of fragment_statistics_page for its callers and links each non-null chart
 * binding to this one as a contained binding. The page indicator and the title view handed to the
 * constructor are not kept. No variables are declared, so the class only holds views and inflates
 * the layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.rd.PageIndicatorView;

import fm.lucid.android.R;

/**
 * Statistics page binding with three included chart bindings, a card, a pager and a list.
 */
public abstract class StatisticsPageBinding extends ViewDataBinding {

    public final ChartCardBinding dreamClarityChart;
    public final ChartCardBinding dreamMoodChart;
    public final CardView dreamTags;
    public final ViewPager pager;
    public final ChartCardBinding sleepQualityChart;
    public final RecyclerView tags;

    public StatisticsPageBinding(Object bindingComponent, View root, int localFieldCount,
                                 ChartCardBinding dreamClarityChart, ChartCardBinding dreamMoodChart,
                                 CardView dreamTags, PageIndicatorView pageView, ViewPager pager,
                                 ChartCardBinding sleepQualityChart, RecyclerView tags,
                                 TextView titleText) {
        super(bindingComponent, root, localFieldCount);
        this.dreamClarityChart = dreamClarityChart;
        // Each chart binding may be null, and only non-null ones are attached through
        // setContainedBinding. That call routes their rebind requests through this binding.
        if (this.dreamClarityChart != null) {
            setContainedBinding(this.dreamClarityChart);
        }
        this.dreamMoodChart = dreamMoodChart;
        if (this.dreamMoodChart != null) {
            setContainedBinding(this.dreamMoodChart);
        }
        this.dreamTags = dreamTags;
        this.pager = pager;
        this.sleepQualityChart = sleepQualityChart;
        if (this.sleepQualityChart != null) {
            setContainedBinding(this.sleepQualityChart);
        }
        this.tags = tags;
    }

    /**
     * Inflates fragment_statistics_page through inflateInternal with p.l.g.b and casts the result
     * to this type. attachToRoot decides whether the inflated view is added to root.
     */
    public static StatisticsPageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return (StatisticsPageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_statistics_page, root, attachToRoot, p.l.g.b);
    }

}
