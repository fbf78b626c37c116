/*
 * Returns FirebaseAuth.getInstance() without reading the scope. Other definitions that resolve
 * FirebaseAuth from the scope receive this object when this definition is the one registered for
 * that type.
 */
package app.di;

import com.google.firebase.auth.FirebaseAuth;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Koin definition providing the FirebaseAuth instance.
 */
public final class FirebaseAuthFactory extends Lambda implements Function2 {

    public static final FirebaseAuthFactory INSTANCE = new FirebaseAuthFactory();

    public FirebaseAuthFactory() {
        super(2); // receiver scope and definition parameters
    }

    @Override
    public Object invoke(Object $receiver, Object it) {
        // Both arguments must be non-null even though neither is used below.
        if ($receiver == null) {
            Intrinsics.checkParameterIsNotNull($receiver, "$receiver");
            throw null;
        } else if (it == null) {
            Intrinsics.checkParameterIsNotNull(it, "it");
            throw null;
        } else {
            // getInstance uses the default FirebaseApp, so Firebase must already be initialized
            // when this definition is first resolved.
            FirebaseAuth auth = FirebaseAuth.getInstance();
            // A null result throws IllegalStateException instead of being handed to dependents.
            Intrinsics.checkExpressionValueIsNotNull(auth, "FirebaseAuth.getInstance()");
            return auth;
        }
    }
}
