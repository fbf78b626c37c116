package app.stats.dreams;

import android.os.Bundle;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import app.base.BaseBindingFragment;
import app.databinding.FragmentStatsNumericBinding;

import fm.lucid.android.domain.model.DreamStats;
import fm.lucid.android.domain.model.StatsPeriod;

import java.util.HashMap;

import s.r.c.h;
import s.r.c.k;
import s.r.c.n;

/**
 * Page showing the dream statistics of one period as numbers through data binding.
 */
public final class StatsNumericFragment extends BaseBindingFragment {

public static final class NumericFragmentFactory {

    public NumericFragmentFactory(s.r.c.e marker) { }

    public final StatsNumericFragment newInstance(StatsPeriod period) {
        if (period == null) { h.a("period"); throw null; }
        StatsNumericFragment f = new StatsNumericFragment();
        Bundle args = new Bundle();
        // Stored as an ordinal, so changing the order of StatsPeriod constants changes the period
        // that is restored.
        args.putInt("ARG_PERIOD", period.ordinal());
        f.k(args);
        return f;
    }

}

// Resolved lazily on first access
public final s.e viewModel$delegate = q.g.a.a.d.r.k.a(new s.r.b.a() {
    @Override
    public Object a() {
        return q.g.a.a.d.r.k.a((p.p.l) StatsNumericFragment.this, n.a(StatsNumericViewModel.class),
                (x.b.c.k.a) null, (s.r.b.a) null);
    }
});
public static final s.t.f[] $$delegatedProperties;
static {
    // Property metadata for the lazy view model. getViewModel reads index 0.
    k vmProperty = new k(n.a(StatsNumericFragment.class),
            "vm", "getVm()Lfm/lucid/android/ui/statistics/numeric/StatsNumericViewModel;");
    n.a.a(vmProperty);
    $$delegatedProperties = new s.t.f[]{vmProperty};
    Companion = new NumericFragmentFactory(null);
}
public final StatsNumericViewModel getViewModel() {
    s.e delegate = this.viewModel$delegate;
    s.t.f property = $$delegatedProperties[0];
    return (StatsNumericViewModel) delegate.getValue();
}

// Reads the period argument and starts loading
@Override
public void b(Bundle savedInstanceState) {
    super.b(savedInstanceState);
    // Both the period and load must come before r0, because getVmState throws while state is null.
    getViewModel().setPeriod(StatsPeriod.values()[F0().getInt("ARG_PERIOD")]);
    getViewModel().load();
}

@Override
public ViewDataBinding createBinding(ViewGroup container) {
    FragmentStatsNumericBinding binding = FragmentStatsNumericBinding.inflate(x(), container, false);
    h.a(binding, "FragmentStatsNumericBind…flater, container, false)");
    return binding;
}

// Binds the dream stats from the view model to the layout
@Override
public void r0() {
    // Subscribed each time r0 runs and disposed by untilStop, so a stop followed by a start
    // subscribes again.
    J = true;
    r.b.b0.c disposable = getViewModel().getVmState().dreamCount
            .b(new r.b.d0.e() {
                @Override
                public void b(Object item) {
                    DreamStats data = (DreamStats) item;
                    FragmentStatsNumericBinding binding = (FragmentStatsNumericBinding) getBinding();
                    // Each emission replaces all bound stats. There is no merging with earlier
                    // values.
                    binding.setDreamStats(data);
                }
            });
    h.a(disposable, "vm.state.dreamCount.subs…dreamStats = it\n        }");
    untilStop(disposable);
}

@Override
public void clearViewCache() {
    if (viewCache16 != null) {
        viewCache16.clear();
    }
}

@Override
public void f0() {
    super.f0();
    // The view cache is cleared together with view destruction.
    clearViewCache();
}

public HashMap viewCache16;
public static final NumericFragmentFactory Companion;

}
