package app.base;

import android.content.ComponentCallbacks;

import com.squareup.leakcanary.RefWatcher;

import s.r.c.n;

/**
 * Lazy initializer that resolves the RefWatcher a fragment runs after its destroy.
 */
public final class FragmentRefWatcherProvider extends s.r.c.i implements s.r.b.a {
    public final ComponentCallbacks $this_inject;
    public final s.r.b.a parameters;
    public final x.b.c.k.a qualifier;

    public FragmentRefWatcherProvider(ComponentCallbacks componentCallbacks, x.b.c.k.a qualifier, s.r.b.a parameters) {
        super(0);
        this.$this_inject = componentCallbacks;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }

    @Override
    public final Object a() {
        ComponentCallbacks componentCallbacks = this.$this_inject;
        // Resolution is deferred until the destroy callback first reads the lazy.
        return q.g.a.a.d.r.k.a(componentCallbacks).b.a(n.a(RefWatcher.class), this.qualifier, this.parameters);
    }
}
