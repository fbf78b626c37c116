/*
 * Koin definition lambda that builds a RealityCheckStore from five beans, each looked up by type
 * in the calling Scope with no qualifier or parameters.
 */
package app.di;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

import app.core.SchedulerProvider;
import app.usecase.AuthRepository;
import app.usecase.AuthSource;
import app.usecase.DeleteAllDreamsUseCase;
import app.dream.stats.DreamStatsUseCase;
import app.settings.ui.RealityCheckStore;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class CompositeFactory extends Lambda implements Function2 {
    /**
     * Shared, stateless instance used as the definition function.
     */
    public static final CompositeFactory INSTANCE = new CompositeFactory();

    /**
     * Both arguments must be non-null; the DefinitionParameters are checked, but none of their
     * values are read.
     */
    @Override
    public Object invoke(Object receiver, Object params) {
        Scope scope = (Scope) receiver;
        DefinitionParameters parameters = (DefinitionParameters) params;
        // A null Scope fails Kotlin's check, which throws before any lookup runs.
        if (scope == null) {
            Intrinsics.checkParameterIsNotNull(scope, "$receiver");
            throw null;
        } else if (parameters != null) {
            // Dependencies resolve in constructor order: SchedulerProvider, DreamStatsUseCase,
            // AuthSource, AuthRepository, then DeleteAllDreamsUseCase. If any lookup throws, the
            // exception propagates and no store is built.
            return new RealityCheckStore((SchedulerProvider) scope.get(Reflection.getOrCreateKotlinClass(SchedulerProvider.class), null, null), (DreamStatsUseCase) scope.get(Reflection.getOrCreateKotlinClass(DreamStatsUseCase.class), null, null), (AuthSource) scope.get(Reflection.getOrCreateKotlinClass(AuthSource.class), null, null), (AuthRepository) scope.get(Reflection.getOrCreateKotlinClass(AuthRepository.class), null, null), (DeleteAllDreamsUseCase) scope.get(Reflection.getOrCreateKotlinClass(DeleteAllDreamsUseCase.class), null, null));
        } else {
            Intrinsics.checkParameterIsNotNull(parameters, "it");
            throw null;
        }
    }

    public CompositeFactory() {
        // Arity 2 matches invoke's receiver-and-parameters signature.
        super(2);
    }
}
