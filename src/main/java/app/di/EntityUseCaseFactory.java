/*
 * Koin definition lambda that wraps the BackupService bean in a new EntityUseCase;
 * ComboUseCaseFactory in turn fetches EntityUseCase for BackupSyncUseCase.
 */
package app.di;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

import app.domain.BackupService;
import app.usecase.EntityUseCase;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class EntityUseCaseFactory extends Lambda implements Function2 {
    /**
     * Stateless singleton definition function.
     */
    public static final EntityUseCaseFactory INSTANCE = new EntityUseCaseFactory();

    @Override
    public Object invoke(Object receiver, Object params) {
        Scope scope = (Scope) receiver;
        DefinitionParameters parameters = (DefinitionParameters) params;
        // Kotlin's null check throws if either argument is null, so no use case is built.
        if (scope == null) {
            Intrinsics.checkParameterIsNotNull(scope, "$receiver");
            throw null;
        } else if (parameters != null) {
            // BackupService is resolved by type with no qualifier; AnalyticsModule declares it as
            // a Kind.Single produced by BackupServiceFactory.
            return new EntityUseCase((BackupService) scope.get(Reflection.getOrCreateKotlinClass(BackupService.class), null, null));
        } else {
            Intrinsics.checkParameterIsNotNull(parameters, "it");
            throw null;
        }
    }

    public EntityUseCaseFactory() {
        super(2);
    }
}
