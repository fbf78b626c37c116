/*
 * Koin definition lambda that builds a SharedPrefsShownStore over the SharedPreferences that the
 * calling Scope resolves.
 */
package app.di;

import android.content.SharedPreferences;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

import app.dream.prefs.SharedPrefsShownStore;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class CachePreferencesFactory extends Lambda implements Function2 {
    /**
     * Holds no state, so this one shared instance serves as the definition on every resolution.
     */
    public static final CachePreferencesFactory INSTANCE = new CachePreferencesFactory();

    /**
     * The receiver is the resolving Scope and params are the DefinitionParameters; both must be
     * non-null, and no values are read from params.
     */
    @Override
    public Object invoke(Object receiver, Object params) {
        Scope scope = (Scope) receiver;
        DefinitionParameters parameters = (DefinitionParameters) params;
        // Kotlin's null check throws here, so the following throw is never reached; the parameters
        // branch below works the same way.
        if (scope == null) {
            Intrinsics.checkParameterIsNotNull(scope, "$receiver");
            throw null;
        } else if (parameters != null) {
            return new SharedPrefsShownStore((SharedPreferences) scope.get(Reflection.getOrCreateKotlinClass(SharedPreferences.class), null, null));
        } else {
            Intrinsics.checkParameterIsNotNull(parameters, "it");
            throw null;
        }
    }

    public CachePreferencesFactory() {
        // Arity 2 matches the two arguments that invoke takes.
        super(2);
    }
}
