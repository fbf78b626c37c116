package fm.lucid.android.ui.auth;

import android.content.ComponentCallbacks;

import com.google.firebase.auth.FirebaseAuth;

import q.g.a.a.d.r.k;

import s.r.b.a;
import s.r.c.i;
import s.r.c.n;

// Resolves FirebaseAuth lazily from the dependency container.
public final class FirebaseAuthInitializer extends i implements a {
    public final ComponentCallbacks owner;
    public final x.b.c.k.a qualifier;
    public final a parameters;

    @Override
    public final Object a() {
        ComponentCallbacks callbacks = owner;
        x.b.c.k.a qualifier = this.qualifier;
        a parameters = this.parameters;
        return k.a(callbacks).b.a(n.a(FirebaseAuth.class), qualifier, parameters);
    }

    public FirebaseAuthInitializer(ComponentCallbacks owner, x.b.c.k.a qualifier, a parameters) {
        super(0);
        this.owner = owner;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }
}
