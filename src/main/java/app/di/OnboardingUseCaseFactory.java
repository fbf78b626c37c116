/*
 * Builds an OnboardingUseCase around the OnboardingRepository that the scope resolves. The
 * receiver and the parameters must both be non-null, or `throw null` raises a
 * NullPointerException.
 */
package app.di;

import app.domain.data.OnboardingRepository;
import app.usecase.OnboardingUseCase;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class OnboardingUseCaseFactory extends Lambda implements Function2 {
    public static final OnboardingUseCaseFactory INSTANCE = new OnboardingUseCaseFactory();

    public OnboardingUseCaseFactory() {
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
        // The parameters are never read after this check.
        if (parameters == null) {
            s.r.c.h.a("it");
            throw null;
        }
        return new OnboardingUseCase((OnboardingRepository) scope.get(s.r.c.n.a(OnboardingRepository.class), null, null));
    }
}
