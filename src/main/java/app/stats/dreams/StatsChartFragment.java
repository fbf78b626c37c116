/*
 * Shows one period's dream counts as a ring chart of lucid versus non-lucid percentages. The
 * factory stores the period's ordinal in the arguments, and onCreate turns it back into a
 * StatsPeriod, sets it on the view model and loads. That must happen before onStart reads
 * getVmState(). onViewBound styles the chart once for each bound view. Each start subscribes to
 * the view model's dreamCount stream and redraws the chart and sets the binding's percent on every
 * emission.
 */
package app.stats.dreams;

import android.graphics.Color;
import android.os.Bundle;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import app.base.BaseBindingFragment;
import app.databinding.FragmentStatsChartBinding;

import com.github.mikephil.charting.charts.PieChart;

import fm.lucid.android.domain.model.DreamCountPercent;
import fm.lucid.android.domain.model.StatsPeriod;

import java.util.HashMap;
import java.util.List;

import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieEntry;

import s.r.c.h;
import kotlin.jvm.internal.PropertyReference1Impl;
import s.r.c.n;

public final class StatsChartFragment extends BaseBindingFragment {

    public static final class ChartFragmentFactory {

        public ChartFragmentFactory(kotlin.jvm.internal.DefaultConstructorMarker marker) { }

        /**
         * The period travels as its ordinal, and onCreate reads it back through
         * StatsPeriod.values(), so reordering the enum constants changes which period a recreated
         * fragment shows. A null period ends in a throw before any fragment is made.
         */
        public final StatsChartFragment newInstance(StatsPeriod period) {
            if (period == null) { h.a("period"); throw null; }
            StatsChartFragment f = new StatsChartFragment();
            Bundle args = new Bundle();
            args.putInt("ARG_PERIOD", period.ordinal());
            f.setArguments(args);
            return f;
        }

    }

    // Resolved lazily on first access
    public final kotlin.Lazy viewModel$delegate = q.g.a.a.d.r.k.a(new kotlin.jvm.functions.Function0() {
        @Override
        public Object invoke() {
            return q.g.a.a.d.r.k.a((androidx.lifecycle.LifecycleOwner) StatsChartFragment.this, n.a(StatsChartViewModel.class),
                    (org.koin.core.qualifier.Qualifier) null, (kotlin.jvm.functions.Function0) null);
        }
    });
    public static final kotlin.reflect.KProperty[] $$delegatedProperties;
    static {
        PropertyReference1Impl vmProperty = new PropertyReference1Impl(n.a(StatsChartFragment.class),
                "vm", "getVm()Lfm/lucid/android/ui/statistics/numeric/StatsChartViewModel;");
        n.a.a(vmProperty);
        $$delegatedProperties = new kotlin.reflect.KProperty[]{vmProperty};
        // Companion is final and has no initializer where it is declared, so this block gives it
        // its only value; StatsPagerAdapter reaches this fragment's factory through it.
        Companion = new ChartFragmentFactory(null);
    }
    public final StatsChartViewModel getViewModel() {
        kotlin.Lazy delegate = this.viewModel$delegate;
        kotlin.reflect.KProperty property = $$delegatedProperties[0];
        return (StatsChartViewModel) delegate.getValue();
    }

    // Binds the dream counts from the view model to the chart and layout
    @Override
    public void onStart() {
        super.onStart();
        // getVmState()'s branch throws while the state is null, so this relies on onCreate's load
        // having built it. Every start makes a new subscription to the same stored Flowable.
        io.reactivex.disposables.Disposable disposable = getViewModel().getVmState().dreamCount
                .subscribe(new io.reactivex.functions.Consumer() {
                    @Override
                    public void accept(Object item) {
                        // Each emission is a DreamCountPercent, and the same object both redraws
                        // the chart and goes to the binding, so the two always show one value.
                        DreamCountPercent data = (DreamCountPercent) item;
                        FragmentStatsChartBinding binding = (FragmentStatsChartBinding) getBinding();
                        PieChart progressChart = binding.progressChart;
                        h.a(progressChart, "progressChart");
                        h.a(data, "it");
                        populateChart(progressChart, data);
                        binding.setPercent(data);
                    }
                });
        h.a(disposable, "vm.state.dreamCount.subs…t\n            }\n        }");
        untilStop(disposable);
    }

    // Reads the period argument and starts loading
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Example: a fragment made for the period with ordinal 2 stores 2, and values()[2] gives
        // back that constant. setPeriod comes first because the view model's onLoad reads period
        // and throws when it is unset.
        getViewModel().setPeriod(StatsPeriod.values()[requireArguments().getInt("ARG_PERIOD")]);
        getViewModel().load();

    }

    @Override
    public ViewDataBinding createBinding(ViewGroup container) {
        FragmentStatsChartBinding binding = FragmentStatsChartBinding.inflate(getLayoutInflater(), container, false);
        h.a(binding, "FragmentStatsChartBindin…flater, container, false)");
        return binding;
    }

    @Override
    public void onViewBound(ViewDataBinding binding, Bundle savedState) {
        FragmentStatsChartBinding b = (FragmentStatsChartBinding) binding;
        if (b == null) { h.a("binding"); throw null; }

        PieChart chart = b.progressChart;
        com.github.mikephil.charting.components.ComponentBase legend = chart.getLegend();
        h.a(legend, "legend");
        legend.setEnabled(false);
        chart.setDrawEntryLabels(false);
        chart.setRotationEnabled(false);
        chart.setHighlightPerTapEnabled(false);
        // MPAndroidChart takes the hole radius as a percentage of the pie's radius, so 76 leaves a
        // thin ring. The transparent hole lets the background show through the centre.
        chart.setHoleRadius(76F);
        com.github.mikephil.charting.components.ComponentBase description = chart.getDescription();
        h.a(description, "description");
        description.setEnabled(false);
        chart.setHoleColor(Color.TRANSPARENT);

    }

    public final void populateChart(PieChart chart, DreamCountPercent stats) {

        // Entry order matters: the first slice is the lucid percentage and the second the
        // non-lucid one, matching the order of the two colors set below. Example: 30 and 70 give a
        // ring with 30 percent in the lucid color.
        List list = s.n.a.a(new PieEntry[]{new PieEntry(stats.getLucidDreamsPct()),
                new PieEntry(stats.getNotLucidDreamsPct())});
        com.github.mikephil.charting.data.PieDataSet dataSet = new com.github.mikephil.charting.data.PieDataSet(list, "");

        dataSet.setDrawIcons(false);
        dataSet.setColors(s.n.a.a(new Integer[]{
            Integer.valueOf(androidx.core.content.ContextCompat.getColor(requireContext(), fm.lucid.android.R.color.lucid)),
            Integer.valueOf(androidx.core.content.ContextCompat.getColor(requireContext(), fm.lucid.android.R.color.not_lucid))}));

        com.github.mikephil.charting.data.ChartData data = new PieData(dataSet);

        // No values are drawn on the slices, and invalidate() after setData makes the chart redraw
        // with the new entries on each emission.
        data.setDrawValues(false);

        chart.setData(data);
        chart.invalidate();
    }

    @Override
    public void clearViewCache() {
        if (viewCache15 != null) {
            viewCache15.clear();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }

    public HashMap viewCache15;
    public static final ChartFragmentFactory Companion;

}
