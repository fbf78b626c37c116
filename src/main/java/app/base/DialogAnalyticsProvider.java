package app.base;

import android.content.ComponentCallbacks;

import fm.lucid.android.domain.AnalyticsService;

import s.r.c.n;

/**
 * Lazy initializer that resolves AnalyticsService for a dialog when its analytics property is
 * first read.
 */
public final class DialogAnalyticsProvider extends s.r.c.i implements s.r.b.a {
    public final ComponentCallbacks $this_inject;
    public final s.r.b.a parameters;
    public final x.b.c.k.a qualifier;

    public DialogAnalyticsProvider(ComponentCallbacks componentCallbacks, x.b.c.k.a qualifier, s.r.b.a parameters) {
        super(0);
        this.$this_inject = componentCallbacks;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }

    @Override
    public final Object a() {
        ComponentCallbacks componentCallbacks = this.$this_inject;
        // A null qualifier and null parameters select the default binding.
        return q.g.a.a.d.r.k.a(componentCallbacks).b.a(n.a(AnalyticsService.class), this.qualifier, this.parameters);
    }
}
