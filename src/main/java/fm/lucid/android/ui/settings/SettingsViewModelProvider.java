package fm.lucid.android.ui.settings;

import app.settings.ui.RealityCheckStore;

import p.p.l;

import q.g.a.a.d.r.k;

import s.r.b.a;
import s.r.c.i;
import s.r.c.n;

/**
 * Deferred lookup of the RealityCheckStore for an owner, with optional qualifier and parameters,
 * run on first access of the lazy.
 */
public final class SettingsViewModelProvider
        extends i
        implements a {

    public final l storeOwner;
    public final x.b.c.k.a qualifier;
    public final a parameters;

    @Override
    public Object a() {
        l owner = storeOwner;
        x.b.c.k.a localQualifier = qualifier;
        a localParameters = parameters;
        return k.a(
                owner, n.a(RealityCheckStore.class), localQualifier, localParameters);
    }

    public SettingsViewModelProvider(l owner, x.b.c.k.a qualifier, a parameters) {
        // Zero is the arity: a() takes no arguments.
        super(0);
        storeOwner = owner;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }
}
