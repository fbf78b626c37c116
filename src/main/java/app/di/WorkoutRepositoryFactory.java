/*
 * Builds a StatsChartViewModel from the scope's SchedulerProvider and DreamStatsDependencies,
 * resolved in constructor order. A new view model is returned each time invoke runs.
 */
package app.di;

import app.core.SchedulerProvider;
import app.dream.stats.DreamStatsDependencies;
import app.stats.dreams.StatsChartViewModel;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.scope.Scope;

/**
 * Koin definition creating a {@link StatsChartViewModel}.
 */
public final class WorkoutRepositoryFactory extends Lambda implements Function2 {

    /**
     * Stateless shared instance.
     */
    public static final WorkoutRepositoryFactory INSTANCE = new WorkoutRepositoryFactory();

    public WorkoutRepositoryFactory() {
        super(2); // receiver scope and definition parameters
    }

    @Override
    public Object invoke(Object $receiver, Object it) {
        // Null arguments throw before either dependency is resolved.
        if ($receiver == null) {
            Intrinsics.checkParameterIsNotNull($receiver, "$receiver");
            throw null;
        } else if (it == null) {
            Intrinsics.checkParameterIsNotNull(it, "it");
            throw null;
        } else {
            Scope scope = (Scope)$receiver;
            // Resolved first; a missing SchedulerProvider stops invoke before the stats lookup.
            SchedulerProvider schedulerProvider = (SchedulerProvider)scope.get(Reflection.getOrCreateKotlinClass(SchedulerProvider.class), null, null);
            // The view model receives these stats dependencies as one resolved object, not as
            // separate pieces.
            DreamStatsDependencies statsDependencies = (DreamStatsDependencies)scope.get(Reflection.getOrCreateKotlinClass(DreamStatsDependencies.class), null, null);
            // The scheduler is the first argument, matching the lookup order.
            return new StatsChartViewModel(schedulerProvider, statsDependencies);
        }
    }
}
