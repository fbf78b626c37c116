/*
 * Builds a ReminderStatusUseCase around the SettingsRepository from app.domain.repository,
 * resolved through the scope. A null receiver or null parameters ends in a NullPointerException.
 */
package app.di;

import app.domain.repository.SettingsRepository;
import app.usecase.ReminderStatusUseCase;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class ReminderStatusUseCaseFactory extends Lambda implements Function2 {
    public static final ReminderStatusUseCaseFactory INSTANCE = new ReminderStatusUseCaseFactory();

    public ReminderStatusUseCaseFactory() {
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
        if (parameters != null) {
            return new ReminderStatusUseCase((SettingsRepository) scope.get(s.r.c.n.a(SettingsRepository.class), null, null));
        }
        s.r.c.h.a("it");
        throw null;
    }
}
