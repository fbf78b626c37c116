package app.di;

import app.domain.repository.SettingsRepository;
import app.usecase.ReminderStatusUseCase;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

/**
 * Builds a fresh DreamEntryReminderStatusProvider on each call, backed by the single
 * SettingsRepository from the scope.
 */
public final class DreamEntryReminderStatusProviderFactory extends Lambda implements Function2 {
    public static final DreamEntryReminderStatusProviderFactory INSTANCE = new DreamEntryReminderStatusProviderFactory();

    public DreamEntryReminderStatusProviderFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object params) {
        Scope scope = (Scope) receiver;
        DefinitionParameters parameters = (DefinitionParameters) params;
        // A null scope or parameter holder raises the null-argument error before any lookup.
        if (scope == null) {
            s.r.c.h.a("$receiver");
            throw null;
        }
        if (parameters == null) {
            s.r.c.h.a("it");
            throw null;
        }
        return new ReminderStatusUseCase((SettingsRepository) scope.get(s.r.c.n.a(SettingsRepository.class), null, null));
    }
}
