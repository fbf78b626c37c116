package app.di;

import app.domain.repository.DreamsRepository;
import app.domain.repository.SettingsRepository;
import app.usecase.GetShowReminderSetupUseCase;

/**
 * Dependency injection definition
 *
 * Creates a GetShowReminderSetupUseCase
 */
public final class RecordingStoreFactory2 extends s.r.c.i implements s.r.b.c {
    /**
     * Stateless shared instance.
     */
    public static final RecordingStoreFactory2 INSTANCE = new RecordingStoreFactory2();

    public RecordingStoreFactory2() {
        super(2);
    }

    @Override
    public Object a(Object receiver, Object parameters) {
        x.b.c.m.a scope = (x.b.c.m.a) receiver;
        x.b.c.j.a params = (x.b.c.j.a) parameters;
        // Both arguments must be non-null. throw null guarantees a NullPointerException if the
        // check call returns.
        if (scope == null) {
            s.r.c.h.a("$receiver");
            throw null;
        } else if (params != null) {
            // It draws on both the dreams data and the settings. Each must be resolvable in this
            // scope.
            DreamsRepository dreamsRepository = (DreamsRepository) scope.a(s.r.c.n.a(DreamsRepository.class), null, null);
            SettingsRepository settingsRepository = (SettingsRepository) scope.a(s.r.c.n.a(SettingsRepository.class), null, null);
            return new GetShowReminderSetupUseCase(dreamsRepository, settingsRepository);
        } else {
            s.r.c.h.a("it");
            throw null;
        }
    }
}
