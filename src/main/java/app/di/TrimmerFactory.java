/*
 * Builds a DreamFilterViewModel from three dependencies in the calling scope: a SchedulerProvider,
 * a DreamsForDateUseCase and an app.usecase.dreams DreamStatsUseCase. These last two are the types
 * built by RecordingListFactory and TagEditorFactory. All three lookups run on every call, so the
 * view model receives whatever instances those definitions' kinds produce.
 */
package app.di;

import app.core.SchedulerProvider;
import app.usecase.dreams.DreamStatsUseCase;
import app.usecase.dreams.DreamsForDateUseCase;
import app.dream.filter.DreamFilterViewModel;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

/**
 * Dependency injection definition
 *
 * Creates a DreamFilterViewModel
 */
public final class TrimmerFactory extends Lambda implements Function2 {
    public static final TrimmerFactory INSTANCE = new TrimmerFactory();

    public TrimmerFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object parameters) {
        Scope scope = (Scope) receiver;
        DefinitionParameters params = (DefinitionParameters) parameters;
        // Null scope or null parameters ends in throw null before any of the three lookups.
        if (scope == null) {
            s.r.c.h.a("$receiver");
            throw null;
        } else if (params != null) {
            SchedulerProvider schedulerProvider = (SchedulerProvider) scope.get(s.r.c.n.a(SchedulerProvider.class), null, null);
            DreamsForDateUseCase dreamsForDateUseCase = (DreamsForDateUseCase) scope.get(s.r.c.n.a(DreamsForDateUseCase.class), null, null);
            // This is the app.usecase.dreams DreamStatsUseCase, not the app.dream.stats class with
            // the same simple name; changing the import changes which definition is looked up.
            DreamStatsUseCase dreamStatsUseCase = (DreamStatsUseCase) scope.get(s.r.c.n.a(DreamStatsUseCase.class), null, null);
            return new DreamFilterViewModel(schedulerProvider, dreamsForDateUseCase, dreamStatsUseCase);
        } else {
            s.r.c.h.a("it");
            throw null;
        }
    }
}
