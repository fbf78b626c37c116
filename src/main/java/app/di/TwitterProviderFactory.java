/*
 * Creates an OAuthProvider.Builder for the provider id string below, bound to
 * FirebaseAuth.getInstance() and not to the scope. It returns the builder, not a built provider,
 * so callers can still add settings before calling build.
 */
package app.di;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.OAuthProvider;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Koin definition creating the OAuth provider builder for "twitter.com".
 */
public final class TwitterProviderFactory extends Lambda implements Function2 {

    /**
     * Stateless shared instance.
     */
    public static final TwitterProviderFactory INSTANCE = new TwitterProviderFactory();

    public TwitterProviderFactory() {
        super(2); // receiver scope and definition parameters
    }

    @Override
    public Object invoke(Object $receiver, Object it) {
        // The arguments must be non-null even though the scope is never read.
        if ($receiver == null) {
            Intrinsics.checkParameterIsNotNull($receiver, "$receiver");
            throw null;
        } else if (it == null) {
            Intrinsics.checkParameterIsNotNull(it, "it");
            throw null;
        } else {
            // Taken directly from Firebase, so this bypasses any FirebaseAuth definition
            // registered in the graph.
            FirebaseAuth auth = FirebaseAuth.getInstance();
            String providerId = "twitter.com";
            OAuthProvider.Builder provider = OAuthProvider.newBuilder(providerId, auth);
            // A null builder throws IllegalStateException.
            Intrinsics.checkExpressionValueIsNotNull(provider, "OAuthProvider.newBuilder(\"twitter.com\")");
            return provider;
        }
    }
}
