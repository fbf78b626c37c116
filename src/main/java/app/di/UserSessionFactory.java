/*
 * Wraps the scope's FirebaseAuth in a new AuthSource. The flow is the same as in
 * AuthDataSourceFactory, so both types receive the FirebaseAuth resolved from the same definition.
 */
package app.di;

import app.usecase.AuthSource;

import com.google.firebase.auth.FirebaseAuth;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.scope.Scope;

/**
 * Koin definition creating an {@link AuthSource}.
 */
public final class UserSessionFactory extends Lambda implements Function2 {

    /**
     * Stateless shared instance.
     */
    public static final UserSessionFactory INSTANCE = new UserSessionFactory();

    public UserSessionFactory() {
        super(2); // receiver scope and definition parameters
    }

    @Override
    public Object invoke(Object $receiver, Object it) {
        // Null arguments throw before the FirebaseAuth lookup.
        if ($receiver == null) {
            Intrinsics.checkParameterIsNotNull($receiver, "$receiver");
            throw null;
        } else if (it == null) {
            Intrinsics.checkParameterIsNotNull(it, "it");
            throw null;
        } else {
            Scope scope = (Scope)$receiver;
            // With no qualifier, the unnamed FirebaseAuth definition is used; a missing one stops
            // construction.
            FirebaseAuth auth = (FirebaseAuth)scope.get(Reflection.getOrCreateKotlinClass(FirebaseAuth.class), null, null);
            AuthSource source = new AuthSource(auth);
            return source;
        }
    }
}
