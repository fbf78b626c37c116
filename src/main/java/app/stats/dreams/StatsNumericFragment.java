/*
 * Shows one period's dream statistics as numbers through data binding. As on the chart page, the
 * factory stores the period's ordinal, and onCreate restores it, sets it on the view model and
 * loads. Each start subscribes to the view model's stream and sets every emitted DreamStats on the
 * binding. onCreate must run before onStart, because getVmState throws until onLoad has built the
 * state.
 */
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
import kotlin.jvm.internal.PropertyReference1Impl;
import s.r.c.n;

public final class StatsNumericFragment extends BaseBindingFragment {

public static final class NumericFragmentFactory {

    public NumericFragmentFactory(kotlin.jvm.internal.DefaultConstructorMarker marker) { }

    /**
     * A null period ends in a throw. The ordinal stored here is turned back into the enum in
     * onCreate, so it depends on the order of StatsPeriod's constants.
     */
    public final StatsNumericFragment newInstance(StatsPeriod period) {
        if (period == null) { h.a("period"); throw null; }
        StatsNumericFragment f = new StatsNumericFragment();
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
        return q.g.a.a.d.r.k.a((androidx.lifecycle.LifecycleOwner) StatsNumericFragment.this, n.a(StatsNumericViewModel.class),
                (org.koin.core.qualifier.Qualifier) null, (kotlin.jvm.functions.Function0) null);
    }
});
public static final kotlin.reflect.KProperty[] $$delegatedProperties;
static {
    PropertyReference1Impl vmProperty = new PropertyReference1Impl(n.a(StatsNumericFragment.class),
            "vm", "getVm()Lfm/lucid/android/ui/statistics/numeric/StatsNumericViewModel;");
    n.a.a(vmProperty);
    $$delegatedProperties = new kotlin.reflect.KProperty[]{vmProperty};
    Companion = new NumericFragmentFactory(null);
}
/**
 * Both lifecycle methods fetch the view model through this one Lazy, so they share the same
 * instance.
 */
public final StatsNumericViewModel getViewModel() {
    kotlin.Lazy delegate = this.viewModel$delegate;
    kotlin.reflect.KProperty property = $$delegatedProperties[0];
    return (StatsNumericViewModel) delegate.getValue();
}

// Reads the period argument and starts loading
@Override
public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Example: ordinal 0 in the arguments yields StatsPeriod.values()[0]. The period is set before
    // load() because the view model's onLoad throws without it.
    getViewModel().setPeriod(StatsPeriod.values()[requireArguments().getInt("ARG_PERIOD")]);
    getViewModel().load();
}

@Override
public ViewDataBinding createBinding(ViewGroup container) {
    FragmentStatsNumericBinding binding = FragmentStatsNumericBinding.inflate(getLayoutInflater(), container, false);
    h.a(binding, "FragmentStatsNumericBind…flater, container, false)");
    return binding;
}

// Binds the dream stats from the view model to the layout
@Override
public void onStart() {
    super.onStart();
    // Subscribes again on every start. Despite the field name dreamCount, the stream from
    // StatsNumericViewModel carries DreamStats, which is what the cast below expects.
    io.reactivex.disposables.Disposable disposable = getViewModel().getVmState().dreamCount
            .subscribe(new io.reactivex.functions.Consumer() {
                @Override
                public void accept(Object item) {
                    DreamStats data = (DreamStats) item;
                    FragmentStatsNumericBinding binding = (FragmentStatsNumericBinding) getBinding();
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
public void onDestroyView() {
    super.onDestroyView();
    clearViewCache();
}

public HashMap viewCache16;
public static final NumericFragmentFactory Companion;

}
