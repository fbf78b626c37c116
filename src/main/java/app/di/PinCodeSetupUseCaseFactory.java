/*
 * Koin definition body that resolves the LocalDataSource and SettingsRepository from the scope and
 * builds a PinCodeSetupUseCase from them. Both arguments must be non-null; the definition
 * parameters are checked but never read.
 */
package app.di;

import app.domain.LocalDataSource;
import app.domain.repository.SettingsRepository;
import app.usecase.pin.PinCodeSetupUseCase;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.scope.Scope;

/**
 * Koin definition creating a {@link PinCodeSetupUseCase} from the pin storage and the settings.
 */
public final class PinCodeSetupUseCaseFactory extends Lambda implements Function2 {

    public static final PinCodeSetupUseCaseFactory INSTANCE = new PinCodeSetupUseCaseFactory();

    public PinCodeSetupUseCaseFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object $receiver, Object it) {
        if ($receiver == null) {
            // The check throws, naming the null argument; throw null only ends the branch for the
            // compiler.
            Intrinsics.checkParameterIsNotNull($receiver, "$receiver");
            throw null;
        } else if (it == null) {
            Intrinsics.checkParameterIsNotNull(it, "it");
            throw null;
        } else {
            Scope scope = (Scope)$receiver;
            // The two lookups run in this order, each unqualified and without parameters; a
            // missing definition stops construction.
            LocalDataSource localDataSource = (LocalDataSource)scope.get(Reflection.getOrCreateKotlinClass(LocalDataSource.class), null, null);
            SettingsRepository settingsRepository = (SettingsRepository)scope.get(Reflection.getOrCreateKotlinClass(SettingsRepository.class), null, null);
            return new PinCodeSetupUseCase(localDataSource, settingsRepository);
        }
    }
}
