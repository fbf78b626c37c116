/*
 * Supplies the FirebaseAuth instance behind AuthorizationFragment's lazy firebaseAuth field. The
 * constructor only stores the owner, qualifier and parameters. invoke, run when the value is
 * needed, takes the root scope reached from the owner and asks it for FirebaseAuth by class.
 */
package fm.lucid.android.ui.auth;

import android.content.ComponentCallbacks;

import com.google.firebase.auth.FirebaseAuth;

import q.g.a.a.d.r.k;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import org.koin.core.qualifier.Qualifier;

import s.r.c.n;

// Resolves FirebaseAuth lazily from the dependency container.
public final class FirebaseAuthInitializer extends Lambda implements Function0 {
    public final ComponentCallbacks owner;
    public final Qualifier qualifier;
    public final Function0 parameters;

    @Override
    public final Object invoke() {
        // AuthorizationFragment passes a null qualifier and null parameters, so the unqualified
        // FirebaseAuth definition is requested without parameters.
        ComponentCallbacks callbacks = owner;
        Qualifier qualifier = this.qualifier;
        Function0 parameters = this.parameters;
        return k.a(callbacks).getRootScope().get(n.a(FirebaseAuth.class), qualifier, parameters);
    }

    public FirebaseAuthInitializer(ComponentCallbacks owner, Qualifier qualifier, Function0 parameters) {
        // Arity 0 matches the no-argument invoke of Function0.
        super(0);
        this.owner = owner;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }
}
