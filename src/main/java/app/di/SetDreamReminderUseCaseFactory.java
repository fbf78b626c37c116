/*
 * Builds a SetDreamReminderUseCase from a SettingsRepository and an AnalyticsService, both
 * resolved from the scope. The repository is resolved first, then the service. A null scope or
 * null parameters ends in a NullPointerException.
 */
package app.di;

import app.domain.repository.SettingsRepository;
import app.usecase.SetDreamReminderUseCase;

import fm.lucid.android.domain.AnalyticsService;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class SetDreamReminderUseCaseFactory extends Lambda implements Function2 {
    public static final SetDreamReminderUseCaseFactory INSTANCE = new SetDreamReminderUseCaseFactory();

    public SetDreamReminderUseCaseFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object params) {
        Scope scope = (Scope) receiver;
        DefinitionParameters parameters = (DefinitionParameters) params;
        if (scope == null) {
            s.r.c.h.a("$receiver");
            throw null;
        }
        // The parameters are checked only. The use case is built entirely from looked-up
        // dependencies.
        if (parameters == null) {
            s.r.c.h.a("it");
            throw null;
        }
        return new SetDreamReminderUseCase((SettingsRepository) scope.get(s.r.c.n.a(SettingsRepository.class), null, null), (AnalyticsService) scope.get(s.r.c.n.a(AnalyticsService.class), null, null));
    }
}
