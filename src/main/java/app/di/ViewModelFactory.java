/*
 * Koin definition lambda that creates an OnboardingViewModel from the SchedulerProvider and
 * OnboardingUseCase beans.
 */
package app.di;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

import app.core.SchedulerProvider;
import app.usecase.OnboardingUseCase;
import app.onboarding.OnboardingViewModel;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class ViewModelFactory extends Lambda implements Function2 {
    /**
     * One stateless instance serves as the definition.
     */
    public static final ViewModelFactory INSTANCE = new ViewModelFactory();

    @Override
    public Object invoke(Object receiver, Object params) {
        Scope scope = (Scope) receiver;
        DefinitionParameters parameters = (DefinitionParameters) params;
        // A null Scope or null parameters makes Kotlin's parameter check throw.
        if (scope == null) {
            Intrinsics.checkParameterIsNotNull(scope, "$receiver");
            throw null;
        } else if (parameters != null) {
            // SchedulerProvider is fetched first, then OnboardingUseCase, each by type with no
            // qualifier; any values the caller passes in parameters are ignored.
            return new OnboardingViewModel((SchedulerProvider) scope.get(Reflection.getOrCreateKotlinClass(SchedulerProvider.class), null, null), (OnboardingUseCase) scope.get(Reflection.getOrCreateKotlinClass(OnboardingUseCase.class), null, null));
        } else {
            Intrinsics.checkParameterIsNotNull(parameters, "it");
            throw null;
        }
    }

    public ViewModelFactory() {
        // Arity 2 for the Kotlin Lambda base, matching invoke.
        super(2);
    }
}
