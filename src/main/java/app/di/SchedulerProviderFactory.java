/*
 * Koin definition that resolves nothing: for a non-null scope and parameters it returns the same
 * app.pin SchedulerProvider object on every call.
 */
package app.di;

import app.pin.SchedulerProvider;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

/**
 * Koin definition that returns the shared SchedulerProvider object.
 */
public final class SchedulerProviderFactory extends Lambda implements Function2 {
    public static final SchedulerProviderFactory INSTANCE = new SchedulerProviderFactory();

    public SchedulerProviderFactory() {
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
        if (parameters != null) {
            // Always the one INSTANCE object, so every injection point gets the same provider,
            // whatever kind the definition is registered under.
            return SchedulerProvider.INSTANCE;
        }
        s.r.c.h.a("it");
        throw null;
    }
}
