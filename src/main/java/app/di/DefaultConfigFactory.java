/*
 * Koin definition lambda that returns the existing Clock.instance rather than constructing
 * anything.
 */
package app.di;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

import app.core.time.Clock;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DefaultConfigFactory extends Lambda implements Function2 {
    /**
     * Stateless and shared across resolutions.
     */
    public static final DefaultConfigFactory INSTANCE = new DefaultConfigFactory();

    @Override
    public Object invoke(Object receiver, Object params) {
        Scope scope = (Scope) receiver;
        DefinitionParameters parameters = (DefinitionParameters) params;
        // A null Scope or null parameters makes Kotlin's check throw before any value is returned.
        if (scope == null) {
            Intrinsics.checkParameterIsNotNull(scope, "$receiver");
            throw null;
        } else if (parameters != null) {
            // Returns the static field as is, so each resolution yields whatever object
            // Clock.instance holds at that moment.
            return Clock.instance;
        } else {
            Intrinsics.checkParameterIsNotNull(parameters, "it");
            throw null;
        }
    }

    public DefaultConfigFactory() {
        super(2);
    }
}
