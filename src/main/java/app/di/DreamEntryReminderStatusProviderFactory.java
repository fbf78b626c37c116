/*
 * Builds a DreamEntryReminderStatusProvider from the SettingsRepository the receiver returns for
 * that class. A null receiver or null params ends in a NullPointerException.
 */
package app.di;

import app.domain.data.SettingsRepository;
import app.usecase.DreamEntryReminderStatusProvider;

public final class DreamEntryReminderStatusProviderFactory extends s.r.c.i implements s.r.b.c {
    public static final DreamEntryReminderStatusProviderFactory INSTANCE = new DreamEntryReminderStatusProviderFactory();

    public DreamEntryReminderStatusProviderFactory() {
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
        // The params object is checked but never read, so callers need to pass only an empty
        // parameter set.
        if (parameters == null) {
            s.r.c.h.a("it");
            throw null;
        }
        return new DreamEntryReminderStatusProvider((SettingsRepository) scope.a(s.r.c.n.a(SettingsRepository.class), null, null));
    }
}
