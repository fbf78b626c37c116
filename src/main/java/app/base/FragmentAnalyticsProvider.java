package app.base;

import android.content.ComponentCallbacks;

import fm.lucid.android.domain.AnalyticsService;

import s.r.c.n;

/**
 * Lazy initializer resolving AnalyticsService for the fragment on first read of its analytics
 * property.
 */
public final class FragmentAnalyticsProvider extends s.r.c.i implements s.r.b.a {
    public final ComponentCallbacks $this_inject;
    public final s.r.b.a parameters;
    public final x.b.c.k.a qualifier;

    public FragmentAnalyticsProvider(ComponentCallbacks componentCallbacks, x.b.c.k.a qualifier, s.r.b.a parameters) {
        super(0);
        this.$this_inject = componentCallbacks;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }

    @Override
    public final Object a() {
        ComponentCallbacks componentCallbacks = this.$this_inject;
        // Qualifier and parameters are passed through unchanged, both null from BaseFragment.
        return q.g.a.a.d.r.k.a(componentCallbacks).b.a(n.a(AnalyticsService.class), this.qualifier, this.parameters);
    }
}
