/*
 * Supplies an activity's AnalyticsService when asked. It keeps the component, qualifier and
 * parameters it was built with, and each invoke asks for AnalyticsService from the root scope
 * reached from that component. BaseActivity wraps it in a Lazy, so the lookup happens on first
 * read.
 */
package app.base;

import android.content.ComponentCallbacks;

import fm.lucid.android.domain.AnalyticsService;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import org.koin.core.qualifier.Qualifier;

import s.r.c.n;

public final class ActivityAnalyticsProvider extends Lambda implements Function0 {
    public final ComponentCallbacks $this_inject;
    public final Function0 parameters;
    public final Qualifier qualifier;

    public ActivityAnalyticsProvider(ComponentCallbacks componentCallbacks, Qualifier qualifier, Function0 parameters) {
        super(0);
        this.$this_inject = componentCallbacks;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }

    @Override
    public final Object invoke() {
        ComponentCallbacks componentCallbacks = this.$this_inject;
        // BaseActivity passes null for both qualifier and parameters, so only the service type
        // selects the result.
        return q.g.a.a.d.r.k.a(componentCallbacks).getRootScope().get(n.a(AnalyticsService.class), this.qualifier, this.parameters);
    }
}
