package app.base;

import android.content.ComponentCallbacks;

import com.squareup.leakcanary.RefWatcher;

import s.r.c.n;

/**
 * Lazy initializer resolving the RefWatcher a dialog checks itself with at destroy.
 */
public final class DialogRefWatcherProvider extends s.r.c.i implements s.r.b.a {
    public final ComponentCallbacks $this_inject;
    public final s.r.b.a parameters;
    public final x.b.c.k.a qualifier;

    public DialogRefWatcherProvider(ComponentCallbacks componentCallbacks, x.b.c.k.a qualifier, s.r.b.a parameters) {
        super(0);
        this.$this_inject = componentCallbacks;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }

    @Override
    public final Object a() {
        ComponentCallbacks componentCallbacks = this.$this_inject;
        // Resolved only on first access, which for dialogs is the destroy callback.
        return q.g.a.a.d.r.k.a(componentCallbacks).b.a(n.a(RefWatcher.class), this.qualifier, this.parameters);
    }
}
