/*
 * Binds the statistics page: a scroll view whose container includes three statistics_chart_item
 * bindings, plus a tag list and other mapped views. Its own work happens only on a full pass,
 * where it sets each chart's title from string resources and hands the tag list and its spacing to
 * a helper. Every pass then runs the pending bindings of the three child charts. Lifecycle owner,
 * pending checks and invalidation are passed on to the children so the page and its charts stay in
 * step.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.rd.PageIndicatorView;

import fm.lucid.android.R;

public class DreamStatsBinding extends StatisticsPageBinding {
    public static final ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray viewIdMap;
    @NonNull
    public final ScrollView scrollView;
    @NonNull
    public final ConstraintLayout container;
    /**
     * Bit 8 is the full rebind from invalidateAll and the only bit executeBindings tests. Bits 1,
     * 2 and 4 are set when a child chart reports a change.
     */
    public long dirtyFlags;
    // The included charts and the tag list, as the superclass holds them, under the names used here.
    @NonNull
    public final StatisticsChartItemBinding qualityChart;
    @NonNull
    public final StatisticsChartItemBinding clarityChart;
    @NonNull
    public final StatisticsChartItemBinding moodChart;
    @NonNull
    public final RecyclerView tagList;

    static {
        includes = new ViewDataBinding.IncludedLayouts(10);
        // Declares that slot 1, the container, holds three included statistics_chart_item layouts
        // in slots 3, 4 and 5.
        includes.setIncludes(1,
                new String[]{"statistics_chart_item", "statistics_chart_item", "statistics_chart_item"},
                new int[]{3, 4, 5},
                new int[]{R.layout.statistics_chart_item, R.layout.statistics_chart_item, R.layout.statistics_chart_item});
        // Views without binding expressions are reached by id: pager 6, indicator 7, dreamTags 8
        // and title 9.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.pager, 6);
        viewIdMap.put(R.id.indicator, 7);
        viewIdMap.put(R.id.dreamTags, 8);
        viewIdMap.put(R.id.title, 9);
    }

    public DreamStatsBinding(DataBindingComponent bindingComponent, View view) {
        // 10 slots: 0 scroll view, 1 container, 2 tag list, 3 to 5 the included charts, 6 to 9 the
        // id-mapped views.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 10, includes, viewIdMap));
    }

    // Takes the views mapped once from the layout.
    private DreamStatsBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Passes 3 local fields, one for each chart binding that onFieldChange handles.
        super(bindingComponent, view, 3, (StatisticsChartItemBinding) bindings[4], (StatisticsChartItemBinding) bindings[5], (CardView) bindings[8], (PageIndicatorView) bindings[7], (ViewPager) bindings[6], (StatisticsChartItemBinding) bindings[3], (RecyclerView) bindings[2], (TextView) bindings[9]);
        this.qualityChart = (StatisticsChartItemBinding) bindings[3];
        this.clarityChart = (StatisticsChartItemBinding) bindings[4];
        this.moodChart = (StatisticsChartItemBinding) bindings[5];
        this.tagList = (RecyclerView) bindings[2];
        this.dirtyFlags = -1;
        this.scrollView = (ScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.container = (ConstraintLayout) bindings[1];
        this.container.setTag(null);
        this.tagList.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long j;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Titles are set only on a full pass, so the strings are read once per invalidation rather
        // than on every child change.
        if (((j & 8) != 0 ? 1 : 0) != 0) {
            this.clarityChart.setTitle(getRoot().getResources().getString(R.string.dream_stats_clarity));
            this.moodChart.setTitle(getRoot().getResources().getString(R.string.dream_stats_mood));
            this.qualityChart.setTitle(getRoot().getResources().getString(R.string.dream_stats_quality));
            // The tag_spacing_editing dimension is read twice and passed as both spacing
            // arguments.
            q.g.a.a.d.r.k.a(this.tagList, this.tagList.getResources().getDimension(R.dimen.tag_spacing_editing), this.tagList.getResources().getDimension(R.dimen.tag_spacing_editing));
        }
        // These calls run even when this binding has no bits set, so a child that changed on its
        // own still gets its views updated.
        executeBindingsOn(this.qualityChart);
        executeBindingsOn(this.clarityChart);
        executeBindingsOn(this.moodChart);
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Each child chart gets the same owner as the page.
        super.setLifecycleOwner(lifecycleOwner);
        this.qualityChart.setLifecycleOwner(lifecycleOwner);
        this.clarityChart.setLifecycleOwner(lifecycleOwner);
        this.moodChart.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Returns true for any id and stores nothing.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        // Local field 0 maps to bit 1, field 1 to bit 2 and field 2 to bit 4. Each handler reacts
        // only to field id 0 and otherwise reports no change.
        switch (localFieldId) {
            case 0: {
                StatisticsChartItemBinding chartItem = (StatisticsChartItemBinding) obj;
                return onChangeCountStats(fieldId);
            }
            case 1: {
                StatisticsChartItemBinding chartItem = (StatisticsChartItemBinding) obj;
                return onChangeMoodStats(fieldId);
            }
            case 2: {
                StatisticsChartItemBinding chartItem = (StatisticsChartItemBinding) obj;
                return onChangeClarityStats(fieldId);
            }
            default:
                return false;
        }
    }

    public final boolean onChangeMoodStats(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    public final boolean onChangeClarityStats(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        return true;
    }

    public final boolean onChangeCountStats(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks its own bits under the lock, then each child in turn, and stops at the first that
        // has work.
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.qualityChart.hasPendingBindings()) {
            return true;
        }
        if (this.clarityChart.hasPendingBindings()) {
            return true;
        }
        return this.moodChart.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 8 requests the full pass. Invalidating the children as well makes the next
            // executeBindings redo their views too, and requestRebind schedules that pass.
            this.dirtyFlags = 8;
        }
        this.qualityChart.invalidateAll();
        this.clarityChart.invalidateAll();
        this.moodChart.invalidateAll();
        requestRebind();
    }
}
