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
import java.util.Iterator;
import java.util.List;

import q.f.a.a.e.j;
import q.f.a.a.e.l;

import s.r.c.h;
import s.r.c.k;
import s.r.c.n;

public final class StatsChartFragment extends BaseBindingFragment {

    /**
     * Builds chart fragments with the period put into arguments, so it survives re-creation of the
     * fragment.
     */
    public static final class ChartFragmentFactory {

        public ChartFragmentFactory(s.r.c.e marker) { }

        public final StatsChartFragment newInstance(StatsPeriod period) {
            if (period == null) { h.a("period"); throw null; }
            StatsChartFragment f = new StatsChartFragment();
            Bundle args = new Bundle();
            // The period is stored by ordinal, so reordering StatsPeriod constants changes which
            // period a saved fragment restores.
            args.putInt("ARG_PERIOD", period.ordinal());
            f.k(args);
            return f;
        }

    }

    // Resolved lazily on first access
    public final s.e viewModel$delegate = q.g.a.a.d.r.k.a(new s.r.b.a() {
        @Override
        public Object a() {
            return q.g.a.a.d.r.k.a((p.p.l) StatsChartFragment.this, n.a(StatsChartViewModel.class),
                    (x.b.c.k.a) null, (s.r.b.a) null);
        }
    });
    public static final s.t.f[] $$delegatedProperties;
    static {
        // Property metadata for the lazy view model. Index 0 of $$delegatedProperties is the only
        // entry read by getViewModel.
        k vmProperty = new k(n.a(StatsChartFragment.class),
                "vm", "getVm()Lfm/lucid/android/ui/statistics/numeric/StatsChartViewModel;");
        n.a.a(vmProperty);
        $$delegatedProperties = new s.t.f[]{vmProperty};
        Companion = new ChartFragmentFactory(null);
    }
    public final StatsChartViewModel getViewModel() {
        s.e delegate = this.viewModel$delegate;
        s.t.f property = $$delegatedProperties[0];
        return (StatsChartViewModel) delegate.getValue();
    }

    // Binds the dream counts from the view model to the chart and layout
    @Override
    public void r0() {
        // The subscription is handed to untilStop, so the chart updates only between this call and
        // the matching stop.
        J = true;
        r.b.b0.c disposable = getViewModel().getVmState().dreamCount
                .b(new r.b.d0.e() {
                    @Override
                    public void b(Object item) {
                        DreamCountPercent data = (DreamCountPercent) item;
                        FragmentStatsChartBinding binding = (FragmentStatsChartBinding) getBinding();
                        PieChart progressChart = binding.progressChart;
                        h.a(progressChart, "progressChart");
                        h.a(data, "it");
                        // The chart and the bound percent are filled from the same emission, so
                        // the pie and the text always show one result.
                        populateChart(progressChart, data);
                        binding.setPercent(data);
                    }
                });
        h.a(disposable, "vm.state.dreamCount.subs…t\n            }\n        }");
        untilStop(disposable);
    }

    // Reads the period argument and starts loading
    @Override
    public void b(Bundle savedInstanceState) {
        super.b(savedInstanceState);
        // The argument was written by newInstance. A fragment created without it reads ordinal 0
        // from the missing key.
        getViewModel().setPeriod(StatsPeriod.values()[F0().getInt("ARG_PERIOD")]);
        // load runs before r0 subscribes, and getVmState throws if state has not been built yet.
        getViewModel().load();

    }

    @Override
    public ViewDataBinding createBinding(ViewGroup container) {
        FragmentStatsChartBinding binding = FragmentStatsChartBinding.inflate(x(), container, false);
        h.a(binding, "FragmentStatsChartBindin…flater, container, false)");
        return binding;
    }

    @Override
    public void onViewBound(ViewDataBinding binding, Bundle savedState) {
        FragmentStatsChartBinding b = (FragmentStatsChartBinding) binding;
        if (b == null) { h.a("binding"); throw null; }

        PieChart chart = b.progressChart;
        q.f.a.a.d.b legend = chart.getLegend();
        h.a(legend, "legend");
        legend.a_4 = false;
        chart.setDrawEntryLabels(false);
        chart.setRotationEnabled(false);
        chart.setHighlightPerTapEnabled(false);
        // The large hole turns the pie into a ring with space for the centre text. Labels, legend,
        // description, taps and rotation are switched off, leaving only the two slices.
        chart.setHoleRadius(76F);
        q.f.a.a.d.b description = chart.getDescription();
        h.a(description, "description");
        description.a_4 = false;
        chart.setHoleColor(Color.TRANSPARENT);

    }

    public final void populateChart(PieChart chart, DreamCountPercent stats) {

        // Slice order is lucid first, then not lucid. It must match the colour order below.
        List list = s.n.a.a(new l[]{new l(stats.getLucidDreamsPct()),
                new l(stats.getNotLucidDreamsPct())});
        q.f.a.a.e.k dataSet = new q.f.a.a.e.k(list, "");

        dataSet.o = false;
        dataSet.a_4 = s.n.a.a(new Integer[]{
            Integer.valueOf(p.i.e.a.a(G0(), fm.lucid.android.R.color.lucid)),
            Integer.valueOf(p.i.e.a.a(G0(), fm.lucid.android.R.color.not_lucid))});

        q.f.a.a.e.g data = new j(dataSet);

        // Turns off value drawing on every data set, so no numbers are drawn on the slices.
        Iterator iterator = data.i_3.iterator();
        while (iterator.hasNext()) {
            ((q.f.a.a.e.e) iterator.next()).n = false;
        }

        chart.setData(data);
        // Forces a redraw so new data shows without waiting for another layout pass.
        chart.invalidate();
    }

    @Override
    public void clearViewCache() {
        if (viewCache15 != null) {
            viewCache15.clear();
        }
    }

    @Override
    public void f0() {
        super.f0();
        // The view cache is cleared after super.f0, so cached views never outlive the destroyed
        // view.
        clearViewCache();
    }

    public HashMap viewCache15;
    public static final ChartFragmentFactory Companion;

}
