/*
 * Koin definition that, given a non-null scope and parameters, returns a new RealityCheckUseCase
 * over the SettingsRepository resolved from that scope; the parameters are checked but never read.
 */
package app.di;

import app.domain.repository.SettingsRepository;
import app.usecase.realitycheck.RealityCheckUseCase;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

/**
 * Builds RealityCheckUseCase over the single SettingsRepository, one new use case per request.
 */
public final class RealityCheckUseCaseFactory extends Lambda implements Function2 {
    public static final RealityCheckUseCaseFactory INSTANCE = new RealityCheckUseCaseFactory();

    public RealityCheckUseCaseFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object params) {
        Scope scope = (Scope) receiver;
        DefinitionParameters parameters = (DefinitionParameters) params;
        // A null scope or null parameters ends in an exception, and the scope is checked first; if
        // the call before it returns, throw null raises a NullPointerException.
        if (scope == null) {
            s.r.c.h.a("$receiver");
            throw null;
        }
        if (parameters == null) {
            s.r.c.h.a("it");
            throw null;
        }
        return new RealityCheckUseCase((SettingsRepository) scope.get(s.r.c.n.a(SettingsRepository.class), null, null));
    }
}
