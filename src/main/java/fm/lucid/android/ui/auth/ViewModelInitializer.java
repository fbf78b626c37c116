package fm.lucid.android.ui.auth;

import app.client.core.ui.auth.AuthorizationViewModel;

import p.p.l;

import q.g.a.a.d.r.k;

import s.r.b.a;
import s.r.c.i;
import s.r.c.n;

// Resolves the authorization view model lazily for the given lifecycle owner.
public final class ViewModelInitializer extends i implements a {
    public final l owner;
    public final x.b.c.k.a qualifier;
    public final a parameters;

    @Override
    public Object a() {
        l owner = this.owner;
        x.b.c.k.a qualifier = this.qualifier;
        a parameters = this.parameters;
        return k.a(owner, n.a(AuthorizationViewModel.class), qualifier, parameters);
    }

    public ViewModelInitializer(l owner, x.b.c.k.a qualifier, a parameters) {
        super(0);
        this.owner = owner;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }
}
