package app.di;

import app.domain.data.SettingsRepository;
import app.usecase.ReminderTimeUseCase;

/**
 * Creates a ReminderTimeUseCase around the shared SettingsRepository; the parameter holder must be
 * non-null but is otherwise unused.
 */
public final class ReminderTimeUseCaseFactory extends s.r.c.i implements s.r.b.c {
    public static final ReminderTimeUseCaseFactory INSTANCE = new ReminderTimeUseCaseFactory();

    public ReminderTimeUseCaseFactory() {
        super(2);
    }

    @Override
    public Object a(Object receiver, Object params) {
        x.b.c.m.a scope = (x.b.c.m.a) receiver;
        x.b.c.j.a parameters = (x.b.c.j.a) params;
        // Null checks run first so a missing argument fails before resolving dependencies.
        if (scope == null) {
            s.r.c.h.a("$receiver");
            throw null;
        }
        if (parameters == null) {
            s.r.c.h.a("it");
            throw null;
        }
        return new ReminderTimeUseCase((SettingsRepository) scope.a(s.r.c.n.a(SettingsRepository.class), null, null));
    }
}
