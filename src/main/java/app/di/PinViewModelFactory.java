/*
 * Koin definition body that resolves five dependencies from the scope and builds a PinViewModel
 * from them, in constructor order. The receiver and parameters are cast before they are checked,
 * so a wrong type fails with ClassCastException, and a null one fails the Kotlin parameter check.
 * The definition parameters are never read beyond that check.
 */
package app.di;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

import app.core.SchedulerProvider;
import app.pin.PinController;
import app.pincode.PinViewModel;
import app.usecase.pin.PinCodeSetupUseCase;
import app.usecase.pin.PinCodeStatusUseCase;
import app.usecase.pin.SetPinCodeValidationUseCase;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Koin definition that builds the change-PIN store PinViewModel, each time with its own
 * PinController.
 */
public final class PinViewModelFactory extends Lambda implements Function2 {
    /**
     * One shared instance with no fields, reused for every resolution.
     */
    public static final PinViewModelFactory INSTANCE = new PinViewModelFactory();

    @Override
    public Object invoke(Object receiver, Object params) {
        Scope scope = (Scope) receiver;
        DefinitionParameters parameters = (DefinitionParameters) params;
        if (scope == null) {
            // The null scope is handed to the check, which throws with the "$receiver" name. throw
            // null only ends the branch.
            Intrinsics.checkParameterIsNotNull(scope, "$receiver");
            throw null;
        } else if (parameters != null) {
            // The five lookups run left to right, each unqualified and without parameters. A
            // missing definition stops construction, and no view model is returned.
            return new PinViewModel((SchedulerProvider) scope.get(Reflection.getOrCreateKotlinClass(SchedulerProvider.class), null, null), (PinController) scope.get(Reflection.getOrCreateKotlinClass(PinController.class), null, null), (PinCodeStatusUseCase) scope.get(Reflection.getOrCreateKotlinClass(PinCodeStatusUseCase.class), null, null), (PinCodeSetupUseCase) scope.get(Reflection.getOrCreateKotlinClass(PinCodeSetupUseCase.class), null, null), (SetPinCodeValidationUseCase) scope.get(Reflection.getOrCreateKotlinClass(SetPinCodeValidationUseCase.class), null, null));
        } else {
            // A null parameters object is rejected even though nothing from it reaches the view
            // model.
            Intrinsics.checkParameterIsNotNull(parameters, "it");
            throw null;
        }
    }

    public PinViewModelFactory() {
        super(2);
    }
}
