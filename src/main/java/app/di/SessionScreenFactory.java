/*
 * Koin definition lambda that creates a StatsNumericViewModel from the SchedulerProvider and
 * DreamStatsUseCase beans.
 */
package app.di;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

import app.core.SchedulerProvider;
import app.dream.stats.DreamStatsUseCase;
import app.stats.dreams.StatsNumericViewModel;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class SessionScreenFactory extends Lambda implements Function2 {
    /**
     * Stateless shared definition function.
     */
    public static final SessionScreenFactory INSTANCE = new SessionScreenFactory();

    @Override
    public Object invoke(Object receiver, Object params) {
        Scope scope = (Scope) receiver;
        DefinitionParameters parameters = (DefinitionParameters) params;
        // If either argument is null, Kotlin's check throws.
        if (scope == null) {
            Intrinsics.checkParameterIsNotNull(scope, "$receiver");
            throw null;
        } else if (parameters != null) {
            // SchedulerProvider is the single that AnalyticsModule binds to
            // SchedulerProviderFactory. DreamStatsUseCase is also resolved by type with no
            // qualifier and is a dependency of RealityCheckStore too.
            return new StatsNumericViewModel((SchedulerProvider) scope.get(Reflection.getOrCreateKotlinClass(SchedulerProvider.class), null, null), (DreamStatsUseCase) scope.get(Reflection.getOrCreateKotlinClass(DreamStatsUseCase.class), null, null));
        } else {
            Intrinsics.checkParameterIsNotNull(parameters, "it");
            throw null;
        }
    }

    public SessionScreenFactory() {
        super(2);
    }
}
