/*
 * Koin definition for StartupStore. After checking that the scope and parameters are non-null, it
 * resolves five dependencies from the scope by class key and passes them to the store's
 * constructor. The store receives the SchedulerProvider, the onboarding-shown use case, the
 * AuthRepository, the pin validation use case and the EntityUseCase, in that order.
 */
package app.di;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

import app.core.SchedulerProvider;
import app.launch.StartupStore;
import app.usecase.AuthRepository;
import app.usecase.EntityUseCase;
import app.usecase.GetOnboardingShownUseCase;
import app.usecase.pin.PinCodeValidationUseCase;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Koin definition that builds the start-up store from the schedulers and the onboarding, sign-in,
 * pin and backup use cases.
 */
public final class StartupStoreFactory extends Lambda implements Function2 {
    /**
     * Stateless shared instance for use as the definition; the no-argument constructor below sets
     * the Lambda arity to 2.
     */
    public static final StartupStoreFactory INSTANCE = new StartupStoreFactory();

    @Override
    public Object invoke(Object receiver, Object params) {
        Scope scope = (Scope) receiver;
        DefinitionParameters parameters = (DefinitionParameters) params;
        if (scope == null) {
            Intrinsics.checkParameterIsNotNull(scope, "$receiver");
            throw null;
        } else if (parameters != null) {
            // Java evaluates the arguments left to right, so if a later dependency has no
            // definition, the lookup fails only after the earlier ones were already created.
            return new StartupStore((SchedulerProvider) scope.get(Reflection.getOrCreateKotlinClass(SchedulerProvider.class), null, null), (GetOnboardingShownUseCase) scope.get(Reflection.getOrCreateKotlinClass(GetOnboardingShownUseCase.class), null, null), (AuthRepository) scope.get(Reflection.getOrCreateKotlinClass(AuthRepository.class), null, null), (PinCodeValidationUseCase) scope.get(Reflection.getOrCreateKotlinClass(PinCodeValidationUseCase.class), null, null), (EntityUseCase) scope.get(Reflection.getOrCreateKotlinClass(EntityUseCase.class), null, null));
        } else {
            Intrinsics.checkParameterIsNotNull(parameters, "it");
            throw null;
        }
    }

    public StartupStoreFactory() {
        super(2);
    }
}
