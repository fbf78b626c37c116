/*
 * Builds a GetOnboardingShownUseCase around the OnboardingRepository resolved from the scope. Koin
 * calls this lambda with the scope as receiver and the definition parameters second. A null in
 * either position ends in a NullPointerException.
 */
package app.di;

import app.domain.data.OnboardingRepository;
import app.usecase.GetOnboardingShownUseCase;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class GetOnboardingShownUseCaseFactory extends Lambda implements Function2 {
    public static final GetOnboardingShownUseCaseFactory INSTANCE = new GetOnboardingShownUseCaseFactory();

    public GetOnboardingShownUseCaseFactory() {
        // Arity 2 for Kotlin's Lambda, matching the two invoke arguments.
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
        // The parameters are only null-checked. The use case is built from the repository alone.
        if (parameters == null) {
            s.r.c.h.a("it");
            throw null;
        }
        return new GetOnboardingShownUseCase((OnboardingRepository) scope.get(s.r.c.n.a(OnboardingRepository.class), null, null));
    }
}
