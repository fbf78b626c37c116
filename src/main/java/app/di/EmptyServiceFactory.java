/*
 * Koin definition lambda that creates a VoiceRecordingViewModel, which needs no dependencies.
 */
package app.di;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

import app.dream.ui.VoiceRecordingViewModel;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class EmptyServiceFactory extends Lambda implements Function2 {
    /**
     * One stateless instance serves as the definition.
     */
    public static final EmptyServiceFactory INSTANCE = new EmptyServiceFactory();

    @Override
    public Object invoke(Object receiver, Object params) {
        Scope scope = (Scope) receiver;
        DefinitionParameters parameters = (DefinitionParameters) params;
        // Scope and parameters are only checked for null, and Kotlin's check throws if either is
        // null.
        if (scope == null) {
            Intrinsics.checkParameterIsNotNull(scope, "$receiver");
            throw null;
        } else if (parameters != null) {
            // A new object is made on each call; whether callers share one depends on the kind the
            // definition is declared with.
            return new VoiceRecordingViewModel();
        } else {
            Intrinsics.checkParameterIsNotNull(parameters, "it");
            throw null;
        }
    }

    public EmptyServiceFactory() {
        super(2);
    }
}
