/*
 * Shows one statistics period, read from the ARG_PERIOD argument, as three bar charts (sleep
 * quality, dream clarity and dream mood) and a chip list of dream tags. onCreate restores the
 * period, hands it to the view model and calls load. onViewBound sets up the inner pager, builds
 * the three gradient colors, styles every chart and wires the tag adapter. onStart subscribes to
 * the view model's metrics stream. Each emission rebuilds all charts through updateCharts and
 * bindBarChart and refreshes the tags. The color fields and tagAdapter are filled in onViewBound,
 * and the stream callback throws if it runs while any of them is still null.
 */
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

import unnamed.QualityAxisSelector;

import androidx.recyclerview.widget.ListAdapter;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.utils.ViewPortHandler;

import s.r.c.h;
import kotlin.jvm.internal.PropertyReference1Impl;
import s.r.c.n;

/**
 * Shows the sleep quality, dream clarity and dream mood charts and the dream tags of one statistics period.
 */
public final class StatisticsPageFragment extends BaseBindingFragment {

    public static final kotlin.reflect.KProperty[] delegatedProperties;
    public static final Companion Companion;

    static {
        kotlin.reflect.KProperty[] properties = new kotlin.reflect.KProperty[1];
        PropertyReference1Impl vmProperty = new PropertyReference1Impl(n.a(StatisticsPageFragment.class), "vm", "getVm()Lfm/lucid/android/ui/statistics/StatisticsPageViewModel;");
        n.a.a(vmProperty);
        properties[0] = vmProperty;
        delegatedProperties = properties;
        Companion = new Companion(null);
    }
    /**
     * Set in onCreate from the argument ordinal. The view model and the inner pager adapter both
     * get this value, and reading it while null makes the caller throw.
     */
    public StatsPeriod period;
    /**
     * The three gradient fields are built in onViewBound from start and end color resources and
     * handed to bindBarChart by updateCharts, which throws if any is still null.
     */
    public com.github.mikephil.charting.model.GradientColor sleepQualityChartColor;
    public com.github.mikephil.charting.model.GradientColor dreamClarityChartColor;
    public com.github.mikephil.charting.model.GradientColor dreamMoodChartColor;
    /**
     * Created in onViewBound; the metrics subscriber in onStart submits each emission's tag list
     * to it.
     */
    public DreamTagAdapter tagAdapter;
    public HashMap viewCache;

    public static final class Companion {
        public Companion(kotlin.jvm.internal.DefaultConstructorMarker marker) {}

        /**
         * Create a new statistics page for the given period.
         *
         * @param period - period to create a {@link StatisticsPageFragment} for
         * @return A new {@link StatisticsPageFragment} that is displayed for the given period.
         */
        public final StatisticsPageFragment newInstance(StatsPeriod period) {
            // A null period makes the method throw before any fragment is built.
            if (period == null) {
                h.a("period");
                throw null;
            }
            StatisticsPageFragment fragment = new StatisticsPageFragment();
            Bundle args = new Bundle();
            // Only the ordinal is stored, and onCreate maps it back through StatsPeriod.values(),
            // so both must use the same enum order; for example ordinal 1 becomes values()[1].
            args.putInt("ARG_PERIOD", period.ordinal());
            fragment.setArguments(args);

            return fragment;
        }
    }

    /**
     * Resolves the view model lazily through the dependency container.
     */
    public static final class VmProvider extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
        public final ComponentCallbacks callbacks;
        public final org.koin.core.qualifier.Qualifier qualifier;
        public final kotlin.jvm.functions.Function0 parameters;

        @Override
        public final Object invoke() {
            ComponentCallbacks callbacks = this.callbacks;
            org.koin.core.qualifier.Qualifier qualifier = this.qualifier;
            kotlin.jvm.functions.Function0 parameters = this.parameters;
            // Asks the Koin root scope for a StatisticsPageViewModel, passing the stored qualifier
            // and parameter supplier; this fragment creates its provider with both null.
            return q.g.a.a.d.r.k.a(callbacks).getRootScope().get(n.a(StatisticsPageViewModel.class), qualifier, parameters);
        }

        public VmProvider(ComponentCallbacks callbacks, org.koin.core.qualifier.Qualifier qualifier, kotlin.jvm.functions.Function0 parameters) {
            super(0);
            this.callbacks = callbacks;
            this.qualifier = qualifier;
            this.parameters = parameters;
        }
    }

    /**
     * Formats an x axis value as the label of the chart entry at that index.
     */
    public static final class LabelFormatter extends com.github.mikephil.charting.formatter.ValueFormatter {
        /**
         * This is the same entry list the bars were built from, so x position i maps back to entry
         * i.
         */
        public final List data;

        @Override
        public String getFormattedValue(float value) {
            List data = this.data;
            // The x value is truncated to an int index, so 2.0 picks the third entry. An index
            // below 0 or above the bound computed from the list gives no entry, and both that case
            // and an entry without a label yield an empty string.
            int index = (int) value;
            Object none = null;
            if (data == null) {
                h.a("$this$getOrNull");
                throw null;
            }
            DreamQualityChartEntry entry = (DreamQualityChartEntry) (index >= 0 && index <= s.n.a.a(data) ? data.get(index) : none);
            if (entry != null) {
                String label = entry.getLabel();
                if (label != null) {
                    return label;
                }
            }
            return "";
        }

        public LabelFormatter(List data, com.github.mikephil.charting.data.BarDataSet dataSet) {
            super();
            this.data = data;
        }
    }


    /**
     * The view model is supplied by a VmProvider with no qualifier or parameters, and getVm reads
     * it through this Lazy.
     */
    public final kotlin.Lazy vm = q.g.a.a.d.r.k.a(new VmProvider(this, null, null));

    public final StatisticsPageViewModel getVm() {
        kotlin.Lazy vm = this.vm;
        kotlin.reflect.KProperty property = delegatedProperties[0];
        return (StatisticsPageViewModel) vm.getValue();
    }

    @Override
    public ViewDataBinding createBinding(ViewGroup container) {
        // Inflated with attachToParent false, so the container only supplies layout parameters and
        // is not given the view here.
        StatisticsPageBinding binding = StatisticsPageBinding.inflate(getLayoutInflater(), container, false);
        h.a(binding, "FragmentStatisticsPageBi\u2026flater, container, false)");
        return binding;
    }

    @Override
    public void onViewBound(ViewDataBinding binding, Bundle savedInstanceState) {
        // The binding is cast back to StatisticsPageBinding, the type createBinding produces; a
        // null binding throws.
        StatisticsPageBinding binding2 = (StatisticsPageBinding) binding;
        if (binding2 == null) {
            h.a("binding");
            throw null;
        }
        ViewPager pager = binding2.pager;
        h.a(pager, "binding.pager");
        // The inner pager uses the child fragment manager, so its pages are nested inside this
        // fragment, and its StatsPagerAdapter gets this page's period.
        androidx.fragment.app.FragmentManager fragmentManager = getChildFragmentManager();
        h.a(fragmentManager, "childFragmentManager");
        StatsPeriod period = this.period;
        // onCreate must have run first, because this reads the period it restored.
        if (period == null) {
            h.b("period");
            throw null;
        }
        pager.setAdapter(new StatsPagerAdapter(fragmentManager, period));
        // Each chart type gets its own start and end color from resources. The three GradientColor
        // pairs are kept in fields for later emissions.
        int chartGradientStart = androidx.core.content.ContextCompat.getColor(requireContext(), R.color.sleep_quality_chart_gradient_start);
        int chartGradientEnd = androidx.core.content.ContextCompat.getColor(requireContext(), R.color.sleep_quality_chart_gradient_end);
        sleepQualityChartColor = new com.github.mikephil.charting.model.GradientColor(chartGradientStart, chartGradientEnd);
        chartGradientStart = androidx.core.content.ContextCompat.getColor(requireContext(), R.color.dream_clarity_chart_gradient_start);
        chartGradientEnd = androidx.core.content.ContextCompat.getColor(requireContext(), R.color.dream_clarity_chart_gradient_end);
        dreamClarityChartColor = new com.github.mikephil.charting.model.GradientColor(chartGradientStart, chartGradientEnd);
        chartGradientStart = androidx.core.content.ContextCompat.getColor(requireContext(), R.color.dream_mood_chart_gradient_start);
        chartGradientEnd = androidx.core.content.ContextCompat.getColor(requireContext(), R.color.dream_mood_chart_gradient_end);
        dreamMoodChartColor = new com.github.mikephil.charting.model.GradientColor(chartGradientStart, chartGradientEnd);

        // The same styling is applied to all three charts: no touch drag, scaling or zoom, and no
        // description, legend, grid, borders or right axis. The no-data text is empty, so a chart
        // without data shows nothing.
        for (BarChart it : s.n.a.a(new BarChart[]{
                binding2.sleepQualityChart.chart,
                binding2.dreamClarityChart.chart,
                binding2.dreamMoodChart.chart})) {
            h.a(it, "it");
            int chartLabelColor = p.i.e.a.a(it.getContext(), R.color.chart_label_text_color);
            com.github.mikephil.charting.components.Description description = it.getDescription();
            h.a(description, "description");
            description.setText("");
            it.setDragEnabled(false);
            it.setScaleEnabled(false);
            it.setPinchZoom(false);
            it.setDoubleTapToZoomEnabled(false);
            it.setAutoScaleMinMaxEnabled(false);
            com.github.mikephil.charting.components.ComponentBase legend = it.getLegend();
            h.a(legend, "legend");
            legend.setEnabled(false);
            it.setDrawGridBackground(false);
            it.setDrawBorders(false);
            it.setNoDataText("");
            it.getAxisLeft().setDrawLabels(false);
            com.github.mikephil.charting.components.XAxis xAxis = it.getXAxis();
            h.a(xAxis, "xAxis");
            xAxis.setPosition(com.github.mikephil.charting.components.XAxis.XAxisPosition.BOTTOM);
            it.getXAxis().setDrawGridLines(false);
            it.getAxisLeft().setDrawGridLines(false);
            com.github.mikephil.charting.components.ComponentBase axisLeftText = it.getAxisLeft();
            h.a(axisLeftText, "axisLeft");
            axisLeftText.setTextSize(14.0F);
            // Value axis is fixed to the range 0..5
            com.github.mikephil.charting.components.AxisBase axisLeftMax = it.getAxisLeft();
            h.a(axisLeftMax, "axisLeft");
            axisLeftMax.setAxisMaximum(5.0F);
            com.github.mikephil.charting.components.AxisBase axisLeftMin = it.getAxisLeft();
            h.a(axisLeftMin, "axisLeft");
            axisLeftMin.setAxisMinimum(0.0F);
            com.github.mikephil.charting.components.ComponentBase axisLeftColor = it.getAxisLeft();
            h.a(axisLeftColor, "axisLeft");
            axisLeftColor.setTextColor(chartLabelColor);
            it.getAxisRight().setDrawGridLines(false);
            com.github.mikephil.charting.components.ComponentBase axisRight = it.getAxisRight();
            h.a(axisRight, "axisRight");
            axisRight.setEnabled(false);
            it.getAxisLeft().setDrawLabels(false);
            it.getAxisLeft().setDrawAxisLine(false);
            com.github.mikephil.charting.components.AxisBase axisLeftGranularity = it.getAxisLeft();
            h.a(axisLeftGranularity, "axisLeft");
            // Granularity 1 keeps value-axis steps on whole numbers within the fixed 0..5 range.
            axisLeftGranularity.setGranularity(1.0F);
            it.getXAxis().setDrawAxisLine(false);
            com.github.mikephil.charting.components.ComponentBase xAxisText = it.getXAxis();
            h.a(xAxisText, "xAxis");
            xAxisText.setTextSize(14.0F);
            com.github.mikephil.charting.components.ComponentBase xAxisColor = it.getXAxis();
            h.a(xAxisColor, "xAxis");
            xAxisColor.setTextColor(chartLabelColor);
            // Adds extra space only below the plot area, leaving the other three sides unchanged.
            it.setExtraOffsets(0.0F, 0.0F, 0.0F, 40.0F);
            Context context = it.getContext();
            h.a(context, "context");
            ViewPortHandler viewPortHandler = it.getViewPortHandler();
            h.a(viewPortHandler, "viewPortHandler");
            com.github.mikephil.charting.components.XAxis rendererXAxis = it.getXAxis();
            h.a(rendererXAxis, "xAxis");
            com.github.mikephil.charting.utils.Transformer transformer = it.getTransformer(YAxis.AxisDependency.LEFT);
            h.a(transformer, "getTransformer(YAxis.AxisDependency.LEFT)");
            // Replaces the library's x-axis renderer with the app's XAxisRenderer, built from this
            // chart's context, viewport, x axis and left-axis transformer.
            it.setXAxisRenderer(new XAxisRenderer(context, viewPortHandler, rendererXAxis, transformer));

            com.github.mikephil.charting.animation.ChartAnimator animator = it.getAnimator();
            ViewPortHandler barViewPortHandler = it.getViewPortHandler();
            BarRenderer barRenderer = new BarRenderer(it, animator, barViewPortHandler);
            Context rendererContext = it.getContext();
            h.a(rendererContext, "context");
            // The bar corner radius comes from a dimension resource in whole pixels, and this
            // custom BarRenderer replaces the chart's default renderer.
            barRenderer.cornerRadius = rendererContext.getResources().getDimensionPixelSize(R.dimen.chart_bar_corner_radius);
            it.setRenderer(barRenderer);
        }

        // Tag clicks go to TagClickHandler, which passes the tag text to the parent fragment or
        // the activity.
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
        // Tags are laid out as chips by ChipsLayoutManager, using the shown orientation and the
        // last-row setting.
        ChipsLayoutManager.Builder chipsLayoutManager = ChipsLayoutManager.newBuilder(requireContext()).setOrientation(1);
        chipsLayoutManager.withLastRow(true);
        tagsList.setLayoutManager(chipsLayoutManager.build());
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The period is restored from the ordinal written by Companion.newInstance. A missing key
        // gives the Bundle default 0, the first StatsPeriod constant, and missing arguments make
        // requireArguments throw.
        this.period = StatsPeriod.values()[requireArguments().getInt("ARG_PERIOD")];
        StatisticsPageViewModel vm = getVm();
        StatsPeriod period = this.period;
        if (period == null) {
            h.b("period");
            throw null;
        }
        // The period is set before load is called; StatisticsPageViewModel.onLoad throws if it
        // finds no period.
        vm.setPeriod(period);
        getVm().load();
    }

    @Override
    public void onStart() {
        super.onStart();
        // A new subscription is made on every start and passed to untilStop. getState throws if
        // the view model has not yet stored its state.
        io.reactivex.disposables.Disposable disposable = getVm().getState().dreamQualityMetrics.subscribe(new io.reactivex.functions.Consumer() {
            @Override
            public void accept(Object value) {
                DreamQualityChartData data = (DreamQualityChartData) value;
                // Each emission rebuilds all three charts from one entry list and then replaces
                // the tag list, so charts and tags always come from the same data.
                updateCharts(StatisticsPageFragment.this, data.getData());
                ListAdapter adapter = StatisticsPageFragment.this.tagAdapter;
                if (adapter == null) {
                    h.b("tagAdapter");
                    throw null;
                }
                adapter.submitList(data.getTags());
                View dreamTags = ((StatisticsPageBinding) StatisticsPageFragment.this.getBinding()).dreamTags;
                h.a(dreamTags, "requireViewBinding().dreamTags");
                // The tag section is VISIBLE (0) only when at least one tag exists, and GONE (8)
                // otherwise, so an empty list takes no space.
                dreamTags.setVisibility(!data.getTags().isEmpty() ? 0 : 8);
            }
        });
        h.a(disposable, "vm.state.dreamQualityMet\u2026gs.isNotEmpty()\n        }");
        untilStop(disposable);
    }

    /**
     * Binds the chart entries into the sleep quality, dream clarity and dream mood charts.
     *
     * @param data the chart entries to display
     */
    public static final void updateCharts(StatisticsPageFragment fragment, List data) {
        // The charts are bound in a fixed order: sleep, then clarity, then mood. If a color field
        // is null, the charts before it have already been rebound when the method throws.
        StatisticsPageBinding binding = (StatisticsPageBinding) fragment.getBinding();
        BarChart chart = binding.sleepQualityChart.chart;
        h.a(chart, "binding.sleepQualityChart.chart");
        com.github.mikephil.charting.model.GradientColor color = fragment.sleepQualityChartColor;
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
    public final void bindBarChart(List<DreamQualityChartEntry> data, BarChart chart, com.github.mikephil.charting.model.GradientColor gradient,
            kotlin.jvm.functions.Function1<? super DreamQualityChartEntry.Quality, Float> qualitySelector) {
        ArrayList<com.github.mikephil.charting.data.BarEntry> entries = new ArrayList<>(q.g.a.a.d.r.k.a(data, 10));
        Iterator<DreamQualityChartEntry> iterator = data.iterator();
        // Each entry becomes one bar at x equal to its list position, so the third entry is drawn
        // at x 2. Its height is the value qualitySelector picks from the entry's quality.
        int index = 0;
        while (iterator.hasNext()) {
            Object item = iterator.next();
            int nextIndex = index + 1;
            // A negative index can only come from int overflow after more than Integer.MAX_VALUE
            // entries, and the loop then throws ArithmeticException instead of placing bars at
            // negative x.
            if (index < 0) {
                throw new ArithmeticException("Index overflow has happened.");
            }
            DreamQualityChartEntry entry = (DreamQualityChartEntry) item;
            entries.add(new com.github.mikephil.charting.data.BarEntry(index, ((Number) qualitySelector.invoke(entry.getQuality())).floatValue()));
            index = nextIndex;
        }
        com.github.mikephil.charting.data.BarDataSet dataSet = new com.github.mikephil.charting.data.BarDataSet(entries, "");
        // Values, icons and highlighting are turned off, so bars show only their gradient fill and
        // do not react to touch.
        dataSet.setDrawValues(false);
        dataSet.setDrawIcons(false);
        dataSet.setHighlightEnabled(false);
        dataSet.setGradientColors(q.g.a.a.d.r.k.e(gradient));
        com.github.mikephil.charting.components.AxisBase xAxis = chart.getXAxis();
        // Seven x labels are requested, and the count is forced only when there are more than 7
        // entries. For example, 30 entries get exactly 7 labels spread across them, while 5
        // entries let the chart place its own.
        boolean forceLabels = data.size() > 7;
        xAxis.setLabelCount(7, forceLabels);
        com.github.mikephil.charting.components.AxisBase labelAxis = chart.getXAxis();
        h.a(labelAxis, "xAxis");
        // The formatter gets the same list the bars were built from, which keeps the label lookup
        // by x index consistent with bar positions.
        labelAxis.setValueFormatter(new LabelFormatter(data, dataSet));
        chart.clear();
        chart.setData(new com.github.mikephil.charting.data.BarData(dataSet));
    }

    @Override
    public void clearViewCache() {
        HashMap viewCache = this.viewCache;
        // The cache may be null when nothing was cached, in which case there is nothing to clear.
        if (viewCache != null) {
            viewCache.clear();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }
}
