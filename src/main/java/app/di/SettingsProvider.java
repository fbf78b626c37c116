/*
 * Returns the shared UuidProvider.instance rather than creating anything. Every request gets the
 * same object, whatever kind the definition is registered with.
 */
package app.di;

import app.core.uuid.UuidProvider;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class SettingsProvider extends Lambda implements Function2 {
    public static final SettingsProvider INSTANCE = new SettingsProvider();

    public SettingsProvider() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object params) {
        Scope scope = (Scope) receiver;
        DefinitionParameters parameters = (DefinitionParameters) params;
        if (scope == null) {
            s.r.c.h.a("$receiver");
            throw null;
        }
        // Non-null parameters are required even though nothing from them is used.
        if (parameters != null) {
            return UuidProvider.instance;
        }
        s.r.c.h.a("it");
        throw null;
    }
}
