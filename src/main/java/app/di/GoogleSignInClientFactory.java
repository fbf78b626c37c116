/*
 * Passes the scope's Context and GoogleSignInOptions to GoogleSignIn.getClient and returns the
 * client. The options come from whatever definition the graph registers for that type, such as the
 * one built by GoogleSignInOptionsFactory. The token and profile data the client requests are
 * therefore fixed there, not here.
 */
package app.di;

import android.content.Context;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.scope.Scope;

/**
 * Koin definition creating the Google sign-in client from the registered options.
 */
public final class GoogleSignInClientFactory extends Lambda implements Function2 {

    /**
     * Stateless, so one shared instance serves every call.
     */
    public static final GoogleSignInClientFactory INSTANCE = new GoogleSignInClientFactory();

    public GoogleSignInClientFactory() {
        super(2); // receiver scope and definition parameters
    }

    @Override
    public Object invoke(Object $receiver, Object it) {
        // Null arguments throw before the Context or options are resolved.
        if ($receiver == null) {
            Intrinsics.checkParameterIsNotNull($receiver, "$receiver");
            throw null;
        } else if (it == null) {
            Intrinsics.checkParameterIsNotNull(it, "it");
            throw null;
        } else {
            Scope scope = (Scope)$receiver;
            // Java evaluates arguments left to right, so Context is resolved before the options. A
            // missing definition for either aborts the call.
            GoogleSignInClient gsc = GoogleSignIn.getClient((Context)scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null), (GoogleSignInOptions)scope.get(Reflection.getOrCreateKotlinClass(GoogleSignInOptions.class), null, null));
            // Throws IllegalStateException if getClient returned null.
            Intrinsics.checkExpressionValueIsNotNull(gsc, "GoogleSignIn.getClient(get<Context>(), get())");
            return gsc;
        }
    }
}
