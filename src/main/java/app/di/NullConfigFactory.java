/*
 * Koin definition lambda that returns the existing TimeZoneProvider.instance rather than a new
 * object.
 */
package app.di;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

import app.core.time.TimeZoneProvider;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NullConfigFactory extends Lambda implements Function2 {
    /**
     * Stateless, shared definition function.
     */
    public static final NullConfigFactory INSTANCE = new NullConfigFactory();

    @Override
    public Object invoke(Object receiver, Object params) {
        Scope scope = (Scope) receiver;
        DefinitionParameters parameters = (DefinitionParameters) params;
        // If either argument is null, Kotlin's parameter check throws.
        if (scope == null) {
            Intrinsics.checkParameterIsNotNull(scope, "$receiver");
            throw null;
        } else if (parameters != null) {
            // Reads the static field on each call, so the result is the object it holds at
            // resolution time; any values the caller passes in parameters are ignored.
            return TimeZoneProvider.instance;
        } else {
            Intrinsics.checkParameterIsNotNull(parameters, "it");
            throw null;
        }
    }

    public NullConfigFactory() {
        super(2);
    }
}
