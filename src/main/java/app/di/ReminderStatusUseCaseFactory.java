package app.di;

import app.domain.data.SettingsRepository;
import app.usecase.ReminderStatusUseCase;

/**
 * Builds ReminderStatusUseCase over the single SettingsRepository, one new use case per request.
 */
public final class ReminderStatusUseCaseFactory extends s.r.c.i implements s.r.b.c {
    public static final ReminderStatusUseCaseFactory INSTANCE = new ReminderStatusUseCaseFactory();

    public ReminderStatusUseCaseFactory() {
        super(2);
    }

    @Override
    public Object a(Object receiver, Object params) {
        x.b.c.m.a scope = (x.b.c.m.a) receiver;
        x.b.c.j.a parameters = (x.b.c.j.a) params;
        if (scope == null) {
            s.r.c.h.a("$receiver");
            throw null;
        }
        // Parameters must be non-null; otherwise the error path below runs.
        if (parameters != null) {
            return new ReminderStatusUseCase((SettingsRepository) scope.a(s.r.c.n.a(SettingsRepository.class), null, null));
        }
        s.r.c.h.a("it");
        throw null;
    }
}
