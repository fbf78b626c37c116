package fm.lucid.android.ui.auth;

import android.content.ComponentCallbacks;

import q.g.a.a.d.r.k;
import q.g.c.j.a0;

import s.r.b.a;
import s.r.c.i;
import s.r.c.n;

// Resolves the Twitter OAuth provider builder lazily from the dependency container.
public final class TwitterProviderInitializer extends i implements a {
    public final ComponentCallbacks owner;
    public final x.b.c.k.a qualifier;
    public final a parameters;

    @Override
    public final Object a() {
        ComponentCallbacks callbacks = owner;
        x.b.c.k.a qualifier = this.qualifier;
        a parameters = this.parameters;
        return k.a(callbacks).b.a(n.a(a0.a.class), qualifier, parameters);
    }

    public TwitterProviderInitializer(ComponentCallbacks owner, x.b.c.k.a qualifier, a parameters) {
        super(0);
        this.owner = owner;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }
}
