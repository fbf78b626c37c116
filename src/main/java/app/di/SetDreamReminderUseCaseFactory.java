package app.di;

import app.domain.Navigator;
import app.domain.data.SettingsRepository;
import app.usecase.SetDreamReminderUseCase;

/**
 * Resolves two dependencies, SettingsRepository and Navigator; a missing Navigator binding makes
 * this lookup fail.
 */
public final class SetDreamReminderUseCaseFactory extends s.r.c.i implements s.r.b.c {
    public static final SetDreamReminderUseCaseFactory INSTANCE = new SetDreamReminderUseCaseFactory();

    public SetDreamReminderUseCaseFactory() {
        super(2);
    }

    @Override
    public Object a(Object receiver, Object params) {
        x.b.c.m.a scope = (x.b.c.m.a) receiver;
        x.b.c.j.a parameters = (x.b.c.j.a) params;
        // Null checks precede both lookups, so neither is attempted on bad input.
        if (scope == null) {
            s.r.c.h.a("$receiver");
            throw null;
        }
        if (parameters == null) {
            s.r.c.h.a("it");
            throw null;
        }
        return new SetDreamReminderUseCase((SettingsRepository) scope.a(s.r.c.n.a(SettingsRepository.class), null, null), (Navigator) scope.a(s.r.c.n.a(Navigator.class), null, null));
    }
}
