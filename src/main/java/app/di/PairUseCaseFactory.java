/*
 * Koin definition lambda that builds a SyncUseCase from the ConfigRepository and
 * ConnectivityService beans in the calling Scope.
 */
package app.di;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

import app.domain.ConfigRepository;
import app.domain.ConnectivityService;
import app.usecase.SyncUseCase;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class PairUseCaseFactory extends Lambda implements Function2 {
    /**
     * One stateless instance acts as the definition.
     */
    public static final PairUseCaseFactory INSTANCE = new PairUseCaseFactory();

    @Override
    public Object invoke(Object receiver, Object params) {
        Scope scope = (Scope) receiver;
        DefinitionParameters parameters = (DefinitionParameters) params;
        // A null Scope or null parameters fails Kotlin's parameter check, which throws.
        if (scope == null) {
            Intrinsics.checkParameterIsNotNull(scope, "$receiver");
            throw null;
        } else if (parameters != null) {
            // Both dependencies are fetched by type with no qualifier, the same two lookups
            // ComboUseCaseFactory makes for BackupSyncUseCase. AnalyticsModule declares both as
            // singles.
            return new SyncUseCase((ConfigRepository) scope.get(Reflection.getOrCreateKotlinClass(ConfigRepository.class), null, null), (ConnectivityService) scope.get(Reflection.getOrCreateKotlinClass(ConnectivityService.class), null, null));
        } else {
            Intrinsics.checkParameterIsNotNull(parameters, "it");
            throw null;
        }
    }

    public PairUseCaseFactory() {
        super(2);
    }
}
