/*
 * Koin definition lambda that assembles a BackupSyncUseCase from three beans fetched by type from
 * the calling Scope: ConfigRepository, ConnectivityService and EntityUseCase.
 */
package app.di;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

import app.domain.ConfigRepository;
import app.domain.ConnectivityService;
import app.usecase.BackupSyncUseCase;
import app.usecase.EntityUseCase;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class ComboUseCaseFactory extends Lambda implements Function2 {
    /**
     * Holds no state, so this single instance can serve as the definition wherever it is declared.
     */
    public static final ComboUseCaseFactory INSTANCE = new ComboUseCaseFactory();

    @Override
    public Object invoke(Object receiver, Object params) {
        Scope scope = (Scope) receiver;
        DefinitionParameters parameters = (DefinitionParameters) params;
        // A null Scope makes Kotlin's parameter check throw; a null parameters object does the
        // same in the last branch.
        if (scope == null) {
            Intrinsics.checkParameterIsNotNull(scope, "$receiver");
            throw null;
        } else if (parameters != null) {
            // The three lookups run left to right in constructor order, each with no qualifier or
            // parameters. Resolving EntityUseCase may first build the BackupService it depends on.
            return new BackupSyncUseCase((ConfigRepository) scope.get(Reflection.getOrCreateKotlinClass(ConfigRepository.class), null, null), (ConnectivityService) scope.get(Reflection.getOrCreateKotlinClass(ConnectivityService.class), null, null), (EntityUseCase) scope.get(Reflection.getOrCreateKotlinClass(EntityUseCase.class), null, null));
        } else {
            Intrinsics.checkParameterIsNotNull(parameters, "it");
            throw null;
        }
    }

    public ComboUseCaseFactory() {
        // Declares arity 2 for the Kotlin Lambda base.
        super(2);
    }
}
