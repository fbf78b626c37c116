/*
 * Starts GoogleSignInOptions from DEFAULT_SIGN_IN and adds requests for an id token, the user id
 * and the e-mail. The token's client id is read from a string resource through the scope's
 * Context. The built options are what a GoogleSignInClient definition can resolve.
 */
package app.di;

import android.content.Context;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

import fm.lucid.android.R;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.scope.Scope;

/**
 * Provides the GoogleSignInOptions through Koin, requesting an id token and the e-mail.
 */
public final class GoogleSignInOptionsFactory extends Lambda implements Function2 {

    /**
     * Stateless shared instance.
     */
    public static final GoogleSignInOptionsFactory INSTANCE = new GoogleSignInOptionsFactory();

    public GoogleSignInOptionsFactory() {
        super(2); // receiver scope and definition parameters
    }

    @Override
    public Object invoke(Object $receiver, Object it) {
        // Null arguments throw before the Context lookup.
        if ($receiver == null) {
            Intrinsics.checkParameterIsNotNull($receiver, "$receiver");
            throw null;
        } else if (it == null) {
            Intrinsics.checkParameterIsNotNull(it, "it");
            throw null;
        } else {
            Scope scope = (Scope)$receiver;
            // DEFAULT_SIGN_IN is the base set. Each request call below adds to it, and build fixes
            // the result.
            GoogleSignInOptions.Builder builder = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN);
            // The client id lives in resources, so changing it needs only a resource change, not a
            // code change.
            String gso = ((Context)scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null)).getResources().getString(R.string.google_request_id_token);
            // Makes sign-in return an id token for that client id.
            builder.requestIdToken(gso);
            builder.requestId();
            builder.requestEmail();
            GoogleSignInOptions options = builder.build();
            // A null build result throws IllegalStateException.
            Intrinsics.checkExpressionValueIsNotNull(options, "GoogleSignInOptions.Buil…il()\n            .build()");
            return options;
        }
    }
}
