/*
 * Koin definition that builds a new SetPinCodeValidationUseCase over the SettingsRepository found
 * in the calling scope. Unlike the sibling factories, it checks the raw arguments before casting
 * them, using the Kotlin runtime's parameter check.
 */
package app.di;

import app.domain.repository.SettingsRepository;
import app.usecase.pin.SetPinCodeValidationUseCase;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.scope.Scope;

/**
 * Koin definition creating a {@link SetPinCodeValidationUseCase} over the settings.
 */
public final class SetPinCodeValidationUseCaseFactory extends Lambda implements Function2 {

    public static final SetPinCodeValidationUseCaseFactory INSTANCE = new SetPinCodeValidationUseCaseFactory();

    public SetPinCodeValidationUseCaseFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object $receiver, Object it) {
        // Each check runs only on a null argument, so it always throws there, and the throw null
        // after it is never reached.
        if ($receiver == null) {
            Intrinsics.checkParameterIsNotNull($receiver, "$receiver");
            throw null;
        } else if (it == null) {
            Intrinsics.checkParameterIsNotNull(it, "it");
            throw null;
        } else {
            Scope scope = (Scope)$receiver;
            // Resolved by its Kotlin class key, with no qualifier and no parameters.
            SettingsRepository settingsRepository = (SettingsRepository)scope.get(Reflection.getOrCreateKotlinClass(SettingsRepository.class), null, null);
            return new SetPinCodeValidationUseCase(settingsRepository);
        }
    }
}
