/*
 * Koin definition body that resolves six dependencies from the scope and builds a
 * DreamEditViewModel from them. The receiver must be a Scope and the parameters a
 * DefinitionParameters. Both casts run before the null checks, so a wrong type fails with
 * ClassCastException, while null passes the cast and is caught by the checks below.
 */
package app.di;

import app.core.SchedulerProvider;
import app.core.time.Clock;
import app.dream.entry.DreamEditViewModel;
import app.usecase.GetShowReminderSetupUseCase;
import app.usecase.SaveDreamUseCase;
import app.usecase.SaveRecordingsFilesUseCase;
import fm.lucid.android.domain.AnalyticsService;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

/**
 * Dependency injection definition
 *
 * Creates the DreamEditViewModel shared by the dream entry and edit screens
 */
public final class DreamEditViewModelFactory extends Lambda implements Function2 {
    /**
     * A single reused instance with no state, so one object can serve every resolution.
     */
    public static final DreamEditViewModelFactory INSTANCE = new DreamEditViewModelFactory();

    public DreamEditViewModelFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object parameters) {
        Scope scope = (Scope) receiver;
        DefinitionParameters params = (DefinitionParameters) parameters;
        if (scope == null) {
            // A null scope ends this branch with an exception, and nothing is resolved.
            s.r.c.h.a("$receiver");
            throw null;
        } else if (params != null) {
            // Arguments are resolved left to right, each as the unqualified definition with no
            // parameters; a missing definition stops the build at that point. The parameters are
            // only null-checked, never passed on.
            return new DreamEditViewModel((SchedulerProvider) scope.get(s.r.c.n.a(SchedulerProvider.class), null, null), (Clock) scope.get(s.r.c.n.a(Clock.class), null, null), (SaveDreamUseCase) scope.get(s.r.c.n.a(SaveDreamUseCase.class), null, null), (GetShowReminderSetupUseCase) scope.get(s.r.c.n.a(GetShowReminderSetupUseCase.class), null, null), (SaveRecordingsFilesUseCase) scope.get(s.r.c.n.a(SaveRecordingsFilesUseCase.class), null, null), (AnalyticsService) scope.get(s.r.c.n.a(AnalyticsService.class), null, null));
        } else {
            // A null parameters object ends in an exception even though its contents are never
            // read.
            s.r.c.h.a("it");
            throw null;
        }
    }
}
