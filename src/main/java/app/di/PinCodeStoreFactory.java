/*
 * Koin definition body that resolves four dependencies from the scope and passes them, in
 * constructor order, to PinCodeStore. The scope and parameters are cast before the null checks. So
 * a wrong type fails with ClassCastException, and a null one fails the Kotlin parameter check.
 * Nothing from the parameters is used.
 */
package app.di;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

import app.core.SchedulerProvider;
import app.core.access.domain.AccessController;
import app.pin.PinController;
import app.pincode.PinCodeStore;
import app.usecase.pin.PinCodeStatusUseCase;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Koin definition that builds the lock-screen store PinCodeStore, each time with its own
 * PinController; access is granted through the app's AccessController.
 */
public final class PinCodeStoreFactory extends Lambda implements Function2 {
    /**
     * One instance without state, reused for every resolution of this definition.
     */
    public static final PinCodeStoreFactory INSTANCE = new PinCodeStoreFactory();

    @Override
    public Object invoke(Object receiver, Object params) {
        Scope scope = (Scope) receiver;
        DefinitionParameters parameters = (DefinitionParameters) params;
        if (scope == null) {
            // Called with the null scope; it throws with the "$receiver" name, and throw null only
            // ends the branch.
            Intrinsics.checkParameterIsNotNull(scope, "$receiver");
            throw null;
        } else if (parameters != null) {
            // The lookups run left to right, each unqualified and without parameters. If any one
            // fails, no store is created.
            return new PinCodeStore((SchedulerProvider) scope.get(Reflection.getOrCreateKotlinClass(SchedulerProvider.class), null, null), (PinController) scope.get(Reflection.getOrCreateKotlinClass(PinController.class), null, null), (PinCodeStatusUseCase) scope.get(Reflection.getOrCreateKotlinClass(PinCodeStatusUseCase.class), null, null), (AccessController) scope.get(Reflection.getOrCreateKotlinClass(AccessController.class), null, null));
        } else {
            // The parameters must be non-null even though the store receives nothing from them.
            Intrinsics.checkParameterIsNotNull(parameters, "it");
            throw null;
        }
    }

    public PinCodeStoreFactory() {
        super(2);
    }
}
