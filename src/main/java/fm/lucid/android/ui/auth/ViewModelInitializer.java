/*
 * Supplies the LoginStore behind AuthorizationFragment's lazy vm field. Unlike the other
 * initializers, it keeps its owner as a LifecycleOwner and does not go through the root scope. On
 * invoke it hands the owner, the LoginStore class, the qualifier and the parameters to k.a, and
 * getVm casts the result to LoginStore.
 */
package fm.lucid.android.ui.auth;

import app.auth.google.LoginStore;

import androidx.lifecycle.LifecycleOwner;

import q.g.a.a.d.r.k;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import org.koin.core.qualifier.Qualifier;

import s.r.c.n;

// Resolves the authorization view model lazily for the given lifecycle owner.
public final class ViewModelInitializer extends Lambda implements Function0 {
    public final LifecycleOwner owner;
    public final Qualifier qualifier;
    public final Function0 parameters;

    @Override
    public Object invoke() {
        LifecycleOwner owner = this.owner;
        Qualifier qualifier = this.qualifier;
        Function0 parameters = this.parameters;
        // The fragment itself is the owner, with a null qualifier and null parameters.
        return k.a(owner, n.a(LoginStore.class), qualifier, parameters);
    }

    public ViewModelInitializer(LifecycleOwner owner, Qualifier qualifier, Function0 parameters) {
        // Arity 0 matches the no-argument invoke of Function0.
        super(0);
        this.owner = owner;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }
}
