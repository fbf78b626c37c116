/*
 * Koin definition lambda that builds an AppPreferencesStore over the SharedPreferences bean from
 * the calling Scope.
 */
package app.di;

import android.content.SharedPreferences;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

import app.prefs.AppPreferencesStore;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class PreferencesStoreFactory extends Lambda implements Function2 {
    /**
     * Stateless instance reused as the definition.
     */
    public static final PreferencesStoreFactory INSTANCE = new PreferencesStoreFactory();

    @Override
    public Object invoke(Object receiver, Object params) {
        Scope scope = (Scope) receiver;
        DefinitionParameters parameters = (DefinitionParameters) params;
        // A null Scope or null parameters makes Kotlin's check throw.
        if (scope == null) {
            Intrinsics.checkParameterIsNotNull(scope, "$receiver");
            throw null;
        } else if (parameters != null) {
            // SharedPreferences is looked up by type with no qualifier, which matches the single
            // declared in AuthModule; CachePreferencesFactory reads the same binding.
            return new AppPreferencesStore((SharedPreferences) scope.get(Reflection.getOrCreateKotlinClass(SharedPreferences.class), null, null));
        } else {
            Intrinsics.checkParameterIsNotNull(parameters, "it");
            throw null;
        }
    }

    public PreferencesStoreFactory() {
        super(2);
    }
}
