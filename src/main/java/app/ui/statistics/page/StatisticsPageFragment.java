package app.ui.statistics.page;

import android.content.ComponentCallbacks;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.beloo.widget.chipslayoutmanager.ChipsLayoutManager;
import com.github.mikephil.charting.charts.BarChart;

import app.databinding.StatisticsPageBinding;
import app.base.BaseBindingFragment;
import app.chart.BarRenderer;
import app.client.android.ui.chart.XAxisRenderer;
import app.dream.entry.DreamTagAdapter;
import app.stats.dreams.StatsPagerAdapter;

import fm.lucid.android.R;
import fm.lucid.android.domain.model.DreamQualityChartData;
import fm.lucid.android.domain.model.DreamQualityChartEntry;
import fm.lucid.android.domain.model.StatsPeriod;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import p.v.c.r_2;

import q.f.a.a.d.i;
import q.f.a.a.l.j;

import s.r.c.h;
import s.r.c.k;
import s.r.c.n;

/**
 * Shows the sleep quality, dream clarity and dream mood charts and the dream tags of one statistics period.
 */
public final class StatisticsPageFragment extends BaseBindingFragment {

    public static final s.t.f[] delegatedProperties;
    public static final Companion Companion;

    static {
        // One entry per delegated property; index 0 is the lazily resolved view model that getVm
        // reads.
        s.t.f[] properties = new s.t.f[1];
        k vmProperty = new k(n.a(StatisticsPageFragment.class), "vm", "getVm()Lfm/lucid/android/ui/statistics/StatisticsPageViewModel;");
        n.a.a(vmProperty);
        properties[0] = vmProperty;
        delegatedProperties = properties;
        Companion = new Companion(null);
    }
    public StatsPeriod period;
    public q.f.a.a.j.a sleepQualityChartColor;
    public q.f.a.a.j.a dreamClarityChartColor;
    public q.f.a.a.j.a dreamMoodChartColor;
    public DreamTagAdapter tagAdapter;
    public HashMap viewCache;

    public static final class Companion {
        public Companion(s.r.c.e marker) {}

        /**
         * Create a new statistics page for the given period.
         *
         * @param period - period to create a {@link StatisticsPageFragment} for
         * @return A new {@link StatisticsPageFragment} that is displayed for the given period.
         */
        public final StatisticsPageFragment newInstance(StatsPeriod period) {
            // A null period fails right away, before any fragment is built.
            if (period == null) {
                h.a("period");
                throw null;
            }
            StatisticsPageFragment fragment = new StatisticsPageFragment();
            Bundle args = new Bundle();
            // The period is stored by ordinal, so reordering the StatsPeriod constants changes
            // which period a restored fragment shows.
            args.putInt("ARG_PERIOD", period.ordinal());
            fragment.k(args);

            return fragment;
        }
    }

    /**
     * Resolves the view model lazily through the dependency container.
     */
    public static final class VmProvider extends s.r.c.i implements s.r.b.a {
        public final ComponentCallbacks callbacks;
        public final x.b.c.k.a qualifier;
        public final s.r.b.a parameters;

        @Override
        public final Object a() {
            ComponentCallbacks callbacks = this.callbacks;
            x.b.c.k.a qualifier = this.qualifier;
            s.r.b.a parameters = this.parameters;
            // Looks up StatisticsPageViewModel from the container reached through the callbacks,
            // passing the qualifier and parameters unchanged.
            return q.g.a.a.d.r.k.a(callbacks).b.a(n.a(StatisticsPageViewModel.class), qualifier, parameters);
        }

        public VmProvider(ComponentCallbacks callbacks, x.b.c.k.a qualifier, s.r.b.a parameters) {
            super(0);
            this.callbacks = callbacks;
            this.qualifier = qualifier;
            this.parameters = parameters;
        }
    }

    /**
     * Formats an x axis value as the label of the chart entry at that index.
     */
    public static final class LabelFormatter extends q.f.a.a.f.c {
        public final List data;

        @Override
        public String a(float value) {
            List data = this.data;
            int index = (int) value;
            Object none = null;
            if (data == null) {
                h.a("$this$getOrNull");
                throw null;
            }
            // Out-of-range or negative indexes give no entry, so the axis shows an empty label
            // rather than throwing.
            DreamQualityChartEntry entry = (DreamQualityChartEntry) (index >= 0 && index <= s.n.a.a(data) ? data.get(index) : none);
            if (entry != null) {
                String label = entry.getLabel();
                if (label != null) {
                    return label;
                }
            }
            return "";
        }

        public LabelFormatter(List data, q.f.a.a.e.b dataSet) {
            super();
            this.data = data;
        }
    }


    /**
     * The view model is created on first access, not when the fragment is constructed.
     */
    public final s.e vm = q.g.a.a.d.r.k.a(new VmProvider(this, null, null));

    public final StatisticsPageViewModel getVm() {
        s.e vm = this.vm;
        s.t.f property = delegatedProperties[0];
        return (StatisticsPageViewModel) vm.getValue();
    }

    @Override
    public ViewDataBinding createBinding(ViewGroup container) {
        StatisticsPageBinding binding = StatisticsPageBinding.inflate(x(), container, false);
        h.a(binding, "FragmentStatisticsPageBi\u2026flater, container, false)");
        return binding;
    }

    @Override
    public void setUpBinding(ViewDataBinding binding, Bundle savedInstanceState) {
        StatisticsPageBinding binding2 = (StatisticsPageBinding) binding;
        if (binding2 == null) {
            h.a("binding");
            throw null;
        }
        ViewPager pager = binding2.pager;
        h.a(pager, "binding.pager");
        p.m.d.k fragmentManager = o();
        h.a(fragmentManager, "childFragmentManager");
        StatsPeriod period = this.period;
        // period is set in b(); a binding set up before then fails here.
        if (period == null) {
            h.b("period");
            throw null;
        }
        // The inner pager receives the same period as this page.
        pager.setAdapter(new StatsPagerAdapter(fragmentManager, period));
        int chartGradientStart = p.i.e.a.a(G0(), R.color.sleep_quality_chart_gradient_start);
        int chartGradientEnd = p.i.e.a.a(G0(), R.color.sleep_quality_chart_gradient_end);
        sleepQualityChartColor = new q.f.a.a.j.a(chartGradientStart, chartGradientEnd);
        chartGradientStart = p.i.e.a.a(G0(), R.color.dream_clarity_chart_gradient_start);
        chartGradientEnd = p.i.e.a.a(G0(), R.color.dream_clarity_chart_gradient_end);
        dreamClarityChartColor = new q.f.a.a.j.a(chartGradientStart, chartGradientEnd);
        chartGradientStart = p.i.e.a.a(G0(), R.color.dream_mood_chart_gradient_start);
        chartGradientEnd = p.i.e.a.a(G0(), R.color.dream_mood_chart_gradient_end);
        dreamMoodChartColor = new q.f.a.a.j.a(chartGradientStart, chartGradientEnd);

        // All three charts get the same non-interactive styling, so users cannot drag, scale or
        // zoom them.
        for (BarChart it : s.n.a.a(new BarChart[]{
                binding2.sleepQualityChart.chart,
                binding2.dreamClarityChart.chart,
                binding2.dreamMoodChart.chart})) {
            h.a(it, "it");
            int chartLabelColor = p.i.e.a.a(it.getContext(), R.color.chart_label_text_color);
            q.f.a.a.d.c description = it.getDescription();
            h.a(description, "description");
            description.g = "";
            it.setDragEnabled(false);
            it.setScaleEnabled(false);
            it.setPinchZoom(false);
            it.setDoubleTapToZoomEnabled(false);
            it.setAutoScaleMinMaxEnabled(false);
            q.f.a.a.d.b legend = it.getLegend();
            h.a(legend, "legend");
            legend.a_4 = false;
            it.setDrawGridBackground(false);
            it.setDrawBorders(false);
            it.setNoDataText("");
            it.getAxisLeft().b(false);
            q.f.a.a.d.h xAxis = it.getXAxis();
            h.a(xAxis, "xAxis");
            xAxis.P = q.f.a.a.d.h.a.BOTTOM;
            it.getXAxis().t = false;
            it.getAxisLeft().t = false;
            q.f.a.a.d.b axisLeftText = it.getAxisLeft();
            h.a(axisLeftText, "axisLeft");
            axisLeftText.a(14.0F);
            // Value axis is fixed to the range 0..5
            q.f.a.a.d.a axisLeftMax = it.getAxisLeft();
            h.a(axisLeftMax, "axisLeft");
            // Fixing both ends also recomputes the range; the max step uses the old minimum, and
            // the min step then corrects it to 5 - 0 = 5.
            axisLeftMax.F = true;
            axisLeftMax.G = 5.0F;
            axisLeftMax.I = Math.abs(5.0F - axisLeftMax.H);
            q.f.a.a.d.a axisLeftMin = it.getAxisLeft();
            h.a(axisLeftMin, "axisLeft");
            axisLeftMin.E = true;
            axisLeftMin.H = 0.0F;
            axisLeftMin.I = Math.abs(axisLeftMin.G - 0.0F);
            q.f.a.a.d.b axisLeftColor = it.getAxisLeft();
            h.a(axisLeftColor, "axisLeft");
            axisLeftColor.a(chartLabelColor);
            it.getAxisRight().t = false;
            q.f.a.a.d.b axisRight = it.getAxisRight();
            h.a(axisRight, "axisRight");
            axisRight.a_4 = false;
            it.getAxisLeft().b(false);
            it.getAxisLeft().a(false);
            q.f.a.a.d.a axisLeftGranularity = it.getAxisLeft();
            h.a(axisLeftGranularity, "axisLeft");
            // A granularity of 1 with the 0..5 range gives whole-number value labels.
            axisLeftGranularity.q_3 = 1.0F;
            axisLeftGranularity.r = true;
            it.getXAxis().a(false);
            q.f.a.a.d.b xAxisText = it.getXAxis();
            h.a(xAxisText, "xAxis");
            xAxisText.a(14.0F);
            q.f.a.a.d.b xAxisColor = it.getXAxis();
            h.a(xAxisColor, "xAxis");
            xAxisColor.a(chartLabelColor);
            // The 40 extra at the bottom leaves room for the x-axis labels drawn by the custom
            // renderer.
            it.a(0.0F, 0.0F, 0.0F, 40.0F);
            Context context = it.getContext();
            h.a(context, "context");
            j viewPortHandler = it.getViewPortHandler();
            h.a(viewPortHandler, "viewPortHandler");
            q.f.a.a.d.h rendererXAxis = it.getXAxis();
            h.a(rendererXAxis, "xAxis");
            q.f.a.a.l.g transformer = it.b(i.a.LEFT);
            h.a(transformer, "getTransformer(YAxis.AxisDependency.LEFT)");
            it.setXAxisRenderer(new XAxisRenderer(context, viewPortHandler, rendererXAxis, transformer));

            q.f.a.a.a.a animator = it.getAnimator();
            j barViewPortHandler = it.getViewPortHandler();
            BarRenderer barRenderer = new BarRenderer(it, animator, barViewPortHandler);
            Context rendererContext = it.getContext();
            h.a(rendererContext, "context");
            // The corner radius comes in pixels from a dimension resource, so it scales with
            // screen density.
            barRenderer.cornerRadius = rendererContext.getResources().getDimensionPixelSize(R.dimen.chart_bar_corner_radius);
            it.setRenderer(barRenderer);
        }

        TagClickHandler clickHandler = new TagClickHandler(this);
        this.tagAdapter = new DreamTagAdapter(clickHandler);
        RecyclerView tags = binding2.tags;
        h.a(tags, "binding.tags");
        DreamTagAdapter adapter = this.tagAdapter;
        if (adapter == null) {
            h.b("tagAdapter");
            throw null;
        }
        tags.setAdapter(adapter);
        RecyclerView tagsList = binding2.tags;
        h.a(tagsList, "binding.tags");
        ChipsLayoutManager.c chipsLayoutManager = ChipsLayoutManager.a(G0()).a(1);
        // The layout manager is built after this flag is set, so the flag only affects the manager
        // created on the next line.
        chipsLayoutManager.this$0$.C = true;
        tagsList.setLayoutManager(chipsLayoutManager.a());
    }

    @Override
    public void b(Bundle bundle) {
        super.b(bundle);
        // Reverses the ordinal written by newInstance; a missing or out-of-range ordinal throws
        // here.
        this.period = StatsPeriod.values()[F0().getInt("ARG_PERIOD")];
        StatisticsPageViewModel vm = getVm();
        StatsPeriod period = this.period;
        if (period == null) {
            h.b("period");
            throw null;
        }
        // The period has to be set before load, because onLoad reads it and fails when it is
        // unset.
        vm.setPeriod(period);
        getVm().load();
    }

    @Override
    public void r0() {
        J = true;
        // Each emission redraws the charts, refreshes the tags and hides the tag section when it
        // has no tags.
        r.b.b0.c disposable = getVm().getState().dreamQualityMetrics.b(new r.b.d0.e() {
            @Override
            public void b(Object value) {
                DreamQualityChartData data = (DreamQualityChartData) value;
                updateCharts(StatisticsPageFragment.this, data.getData());
                r_2 adapter = StatisticsPageFragment.this.tagAdapter;
                if (adapter == null) {
                    h.b("tagAdapter");
                    throw null;
                }
                adapter.a(data.getTags());
                View dreamTags = ((StatisticsPageBinding) StatisticsPageFragment.this.requireViewBinding()).dreamTags;
                h.a(dreamTags, "requireViewBinding().dreamTags");
                // 0 and 8 are View.VISIBLE and View.GONE; an empty tag list removes the section
                // from the layout.
                dreamTags.setVisibility(!data.getTags().isEmpty() ? 0 : 8);
            }
        });
        h.a(disposable, "vm.state.dreamQualityMet\u2026gs.isNotEmpty()\n        }");
        // The subscription is tied to the stop of the fragment, so it is renewed on every start.
        untilStop(disposable);
    }

    /**
     * Binds the chart entries into the sleep quality, dream clarity and dream mood charts.
     *
     * @param data the chart entries to display
     */
    public static final void updateCharts(StatisticsPageFragment fragment, List data) {
        StatisticsPageBinding binding = (StatisticsPageBinding) fragment.requireViewBinding();
        BarChart chart = binding.sleepQualityChart.chart;
        h.a(chart, "binding.sleepQualityChart.chart");
        q.f.a.a.j.a color = fragment.sleepQualityChartColor;
        // Each chart color must be set by setUpBinding first; whichever is still null throws, and
        // later charts are then left unbound.
        if (color != null) {
            fragment.bindBarChart(data, chart, color, QualityAxisSelector.SLEEP);
            chart = binding.dreamClarityChart.chart;
            h.a(chart, "binding.dreamClarityChart.chart");
            color = fragment.dreamClarityChartColor;
            if (color != null) {
                fragment.bindBarChart(data, chart, color, QualityAxisSelector.CLARITY);
                chart = binding.dreamMoodChart.chart;
                h.a(chart, "binding.dreamMoodChart.chart");
                color = fragment.dreamMoodChartColor;
                if (color != null) {
                    fragment.bindBarChart(data, chart, color, QualityAxisSelector.MOOD);
                } else {
                    h.b("dreamMoodChartColor");
                    throw null;
                }
            } else {
                h.b("dreamClarityChartColor");
                throw null;
            }
        } else {
            h.b("sleepQualityChartColor");
            throw null;
        }
    }

    /**
     * Binds a list of DreamQualityChartEntry into a BarChart, one bar per entry.
     *
     * @param data the chart entries to display
     * @param qualitySelector picks the displayed value from an entry's quality
     */
    public final void bindBarChart(List<DreamQualityChartEntry> data, BarChart chart, q.f.a.a.j.a gradient,
            s.r.b.b<? super DreamQualityChartEntry.Quality, Float> qualitySelector) {
        // The list is presized from the data; the 10 is the fallback size used for collections
        // without a known size.
        ArrayList<q.f.a.a.e.c> entries = new ArrayList<>(q.g.a.a.d.r.k.a(data, 10));
        Iterator<DreamQualityChartEntry> iterator = data.iterator();
        int index = 0;
        while (iterator.hasNext()) {
            Object item = iterator.next();
            int nextIndex = index + 1;
            // The bar index only goes negative after int overflow, which is reported rather than
            // silently wrapping.
            if (index < 0) {
                throw new ArithmeticException("Index overflow has happened.");
            }
            DreamQualityChartEntry entry = (DreamQualityChartEntry) item;
            // The x value is the entry's position, which LabelFormatter maps back to that entry's
            // label.
            entries.add(new q.f.a.a.e.c(index, ((Number) qualitySelector.a(entry.getQuality())).floatValue()));
            index = nextIndex;
        }
        q.f.a.a.e.b dataSet = new q.f.a.a.e.b(entries, "");
        dataSet.a(false);
        dataSet.b(false);
        dataSet.g = false;
        dataSet.c = q.g.a.a.d.r.k.e(gradient);
        q.f.a.a.d.a xAxis = chart.getXAxis();
        // With more than 7 entries, label placement is forced at 7 labels; with 7 or fewer entries
        // it is not forced.
        boolean forceLabels = data.size() > 7;
        xAxis.p = 7;
        xAxis.s = false;
        xAxis.s = forceLabels;
        q.f.a.a.d.a labelAxis = chart.getXAxis();
        h.a(labelAxis, "xAxis");
        labelAxis.g = new LabelFormatter(data, dataSet);
        // The chart state is cleared before the new data is set.
        chart.e();
        chart.setData(new q.f.a.a.e.a(dataSet));
    }

    @Override
    public void clearViewCache() {
        HashMap viewCache = this.viewCache;
        if (viewCache != null) {
            viewCache.clear();
        }
    }

    @Override
    public void f0() {
        super.f0();
        // Cached views are dropped together with the view.
        clearViewCache();
    }
}
