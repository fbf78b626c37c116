/*
 * Builds a ReminderTimeUseCase around the app.domain.repository SettingsRepository that the scope
 * resolves. Both invoke arguments must be non-null, or the call throws a NullPointerException.
 */
package app.di;

import app.domain.repository.SettingsRepository;
import app.usecase.ReminderTimeUseCase;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class ReminderTimeUseCaseFactory extends Lambda implements Function2 {
    public static final ReminderTimeUseCaseFactory INSTANCE = new ReminderTimeUseCaseFactory();

    public ReminderTimeUseCaseFactory() {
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
        // The parameters are not used past this null check.
        if (parameters == null) {
            s.r.c.h.a("it");
            throw null;
        }
        return new ReminderTimeUseCase((SettingsRepository) scope.get(s.r.c.n.a(SettingsRepository.class), null, null));
    }
}
