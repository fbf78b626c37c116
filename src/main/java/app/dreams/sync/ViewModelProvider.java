package app.dreams.sync;

import android.content.ComponentCallbacks;

import s.r.b.a;

/**
 * Lazy factory that looks up SyncAllDreamsViewModel from the dependency container of the given
 * component.
 */
public final class ViewModelProvider
        extends s.r.c.i
        implements a {
    public final ComponentCallbacks callbacks;
    public final a parameters;
    public final x.b.c.k.a qualifier;

    public ViewModelProvider(ComponentCallbacks componentCallbacks,
            x.b.c.k.a aVar, a aVar2) {
        super(0);
        this.callbacks = componentCallbacks;
        this.qualifier = aVar;
        this.parameters = aVar2;
    }

    @Override
    public final Object a() {
        ComponentCallbacks componentCallbacks = this.callbacks;
        x.b.c.k.a qualifier = this.qualifier;
        a parameters = this.parameters;
        return q.g.a.a.d.r.k.a(componentCallbacks).b.a(s.r.c.n.a(SyncAllDreamsViewModel.class),
                qualifier, parameters);
    }
}
