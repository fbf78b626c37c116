/*
 * Supplies the LeakCanary RefWatcher for a dialog when asked. It keeps the component, qualifier
 * and parameters it was built with, and each invoke asks the root scope reached from that
 * component for a RefWatcher. BaseDialog wraps it in a Lazy that is first read in onDestroy.
 */
package app.base;

import android.content.ComponentCallbacks;

import com.squareup.leakcanary.RefWatcher;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import org.koin.core.qualifier.Qualifier;

import s.r.c.n;

public final class DialogRefWatcherProvider extends Lambda implements Function0 {
    public final ComponentCallbacks $this_inject;
    public final Function0 parameters;
    public final Qualifier qualifier;

    public DialogRefWatcherProvider(ComponentCallbacks componentCallbacks, Qualifier qualifier, Function0 parameters) {
        super(0);
        this.$this_inject = componentCallbacks;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }

    @Override
    public final Object invoke() {
        ComponentCallbacks componentCallbacks = this.$this_inject;
        // BaseDialog passes null qualifier and parameters, so only the RefWatcher type selects the
        // result.
        return q.g.a.a.d.r.k.a(componentCallbacks).getRootScope().get(n.a(RefWatcher.class), this.qualifier, this.parameters);
    }
}
