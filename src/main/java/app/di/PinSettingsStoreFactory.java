/*
 * Koin definition body that resolves the SchedulerProvider and PinCodeValidationUseCase from the
 * scope and passes them, in that order, to PinSettingsStore. Both arguments are cast before the
 * checks, so a null one fails the Kotlin parameter check and a wrong type fails the cast.
 */
package app.di;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

import app.core.SchedulerProvider;
import app.settings.ui.PinSettingsStore;
import app.usecase.pin.PinCodeValidationUseCase;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Koin definition that builds the security settings store PinSettingsStore.
 */
public final class PinSettingsStoreFactory extends Lambda implements Function2 {
    /**
     * A single stateless instance that is shared across resolutions.
     */
    public static final PinSettingsStoreFactory INSTANCE = new PinSettingsStoreFactory();

    @Override
    public Object invoke(Object receiver, Object params) {
        Scope scope = (Scope) receiver;
        DefinitionParameters parameters = (DefinitionParameters) params;
        if (scope == null) {
            // The check receives the null scope and throws with the "$receiver" name; throw null
            // only ends the branch.
            Intrinsics.checkParameterIsNotNull(scope, "$receiver");
            throw null;
        } else if (parameters != null) {
            // Each dependency is the unqualified definition for its type, looked up with no
            // parameters.
            return new PinSettingsStore((SchedulerProvider) scope.get(Reflection.getOrCreateKotlinClass(SchedulerProvider.class), null, null), (PinCodeValidationUseCase) scope.get(Reflection.getOrCreateKotlinClass(PinCodeValidationUseCase.class), null, null));
        } else {
            // The parameters are required to be non-null but are not otherwise read.
            Intrinsics.checkParameterIsNotNull(parameters, "it");
            throw null;
        }
    }

    public PinSettingsStoreFactory() {
        super(2);
    }
}
