/*
 * Builds a GetShowReminderSetupUseCase from the DreamsRepository and SettingsRepository in the
 * calling scope. LifecycleAwareServiceFactory also resolves SettingsRepository, for
 * AppAccessController.
 */
package app.di;

import app.domain.repository.DreamsRepository;
import app.domain.repository.SettingsRepository;
import app.usecase.GetShowReminderSetupUseCase;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

/**
 * Dependency injection definition
 *
 * Creates a GetShowReminderSetupUseCase
 */
public final class RecordingStoreFactory2 extends Lambda implements Function2 {
    public static final RecordingStoreFactory2 INSTANCE = new RecordingStoreFactory2();

    public RecordingStoreFactory2() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object parameters) {
        Scope scope = (Scope) receiver;
        DefinitionParameters params = (DefinitionParameters) parameters;
        // Both arguments must be non-null; otherwise the call ends in throw null before either
        // repository is fetched.
        if (scope == null) {
            s.r.c.h.a("$receiver");
            throw null;
        } else if (params != null) {
            DreamsRepository dreamsRepository = (DreamsRepository) scope.get(s.r.c.n.a(DreamsRepository.class), null, null);
            SettingsRepository settingsRepository = (SettingsRepository) scope.get(s.r.c.n.a(SettingsRepository.class), null, null);
            // The dreams repository is passed first and the settings repository second, in the
            // order they were resolved.
            return new GetShowReminderSetupUseCase(dreamsRepository, settingsRepository);
        } else {
            s.r.c.h.a("it");
            throw null;
        }
    }
}
