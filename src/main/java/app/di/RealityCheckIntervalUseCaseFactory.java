/*
 * Koin definition for the reality check interval use case. It is invoked with the resolving scope
 * and the definition parameters, and it rejects a null for either. It then builds a new
 * RealityCheckIntervalUseCase from the SettingsRepository and AnalyticsService that the scope
 * resolves.
 */
package app.di;

import app.domain.repository.SettingsRepository;
import app.usecase.realitycheck.RealityCheckIntervalUseCase;

import fm.lucid.android.domain.AnalyticsService;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

/**
 * Builds RealityCheckIntervalUseCase from the single SettingsRepository and the analytics
 * tracker, one new use case per request.
 */
public final class RealityCheckIntervalUseCaseFactory extends Lambda implements Function2 {
    /**
     * One shared instance serves as the definition; it has no fields, so one object answers every
     * call.
     */
    public static final RealityCheckIntervalUseCaseFactory INSTANCE = new RealityCheckIntervalUseCaseFactory();

    public RealityCheckIntervalUseCaseFactory() {
        // Arity 2 for Kotlin's Lambda base: the receiver scope and the parameters.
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
        if (parameters == null) {
            s.r.c.h.a("it");
            throw null;
        }
        // Each dependency is looked up by its class key with no qualifier and no parameters, and
        // the settings are fetched before the analytics service.
        return new RealityCheckIntervalUseCase((SettingsRepository) scope.get(s.r.c.n.a(SettingsRepository.class), null, null), (AnalyticsService) scope.get(s.r.c.n.a(AnalyticsService.class), null, null));
    }
}
