/*
 * Builds an AuthRepository around the FirebaseAuth that the same Koin scope resolves, so the
 * repository uses whatever FirebaseAuth definition the graph registers.
 */
package app.di;

import app.usecase.AuthRepository;

import com.google.firebase.auth.FirebaseAuth;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.scope.Scope;

/**
 * Koin definition creating an {@link AuthRepository}.
 */
public final class AuthDataSourceFactory extends Lambda implements Function2 {

    /**
     * Holds no state, so one instance is shared across resolutions.
     */
    public static final AuthDataSourceFactory INSTANCE = new AuthDataSourceFactory();

    public AuthDataSourceFactory() {
        super(2); // receiver scope and definition parameters
    }

    @Override
    public Object invoke(Object $receiver, Object it) {
        // A null scope or parameter holder throws here, before anything is resolved.
        if ($receiver == null) {
            Intrinsics.checkParameterIsNotNull($receiver, "$receiver");
            throw null;
        } else if (it == null) {
            Intrinsics.checkParameterIsNotNull(it, "it");
            throw null;
        } else {
            Scope scope = (Scope)$receiver;
            // No qualifier and no parameters, so the unnamed FirebaseAuth definition is used. If
            // none is registered, Koin throws and no repository is built.
            FirebaseAuth auth = (FirebaseAuth)scope.get(Reflection.getOrCreateKotlinClass(FirebaseAuth.class), null, null);
            AuthRepository repository = new AuthRepository(auth);
            return repository;
        }
    }
}
