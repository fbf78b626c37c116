/*
 * Resolves the SettingsRepository from the scope and passes it to a new PinCodeValidationUseCase,
 * which invoke returns each time Koin asks this definition for a value.
 */
package app.di;

import app.domain.repository.SettingsRepository;
import app.usecase.pin.PinCodeValidationUseCase;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.scope.Scope;

/**
 * Koin definition creating a {@link PinCodeValidationUseCase}.
 */
public final class ContactRepositoryFactory extends Lambda implements Function2 {

    /**
     * Stateless, so one shared instance is enough.
     */
    public static final ContactRepositoryFactory INSTANCE = new ContactRepositoryFactory();

    public ContactRepositoryFactory() {
        super(2); // receiver scope and definition parameters
    }

    @Override
    public Object invoke(Object $receiver, Object it) {
        // A null scope or parameter holder throws before the SettingsRepository lookup.
        if ($receiver == null) {
            Intrinsics.checkParameterIsNotNull($receiver, "$receiver");
            throw null;
        } else if (it == null) {
            Intrinsics.checkParameterIsNotNull(it, "it");
            throw null;
        } else {
            Scope scope = (Scope)$receiver;
            // Looked up by type alone, with no qualifier. A missing definition makes Koin throw
            // before the use case is constructed.
            SettingsRepository settingsRepository = (SettingsRepository)scope.get(Reflection.getOrCreateKotlinClass(SettingsRepository.class), null, null);
            PinCodeValidationUseCase useCase = new PinCodeValidationUseCase(settingsRepository);
            return useCase;
        }
    }
}
