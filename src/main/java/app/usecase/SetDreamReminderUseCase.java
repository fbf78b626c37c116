package app.usecase;

import app.prefs.AppPreferencesStore;
import app.dream.journal.domain.Navigator;
import app.dream.journal.domain.repository.SettingsRepository;

import fm.lucid.android.domain.model.DreamEntryReminderStatus;

public final class SetDreamReminderUseCase {

    public final SettingsRepository settingsRepository;
    public final Navigator analytics;

    public SetDreamReminderUseCase(
            SettingsRepository settingsRepository,
            Navigator analytics
    ) {
        if (settingsRepository == null) throw new IllegalArgumentException("settingsRepository");
        if (analytics == null) throw new IllegalArgumentException("analytics");

        this.settingsRepository = settingsRepository;
        this.analytics = analytics;
    }

    /**
     * Rejects a null status before anything is written. The analytics call is chained onto the
     * save, so it runs only after the save completes, and it reports true only for ENABLED.
     */
    public final r.b.b setReminderStatus(DreamEntryReminderStatus status) {
        if (status == null) throw new IllegalArgumentException("status");

        // Casts to AppPreferencesStore, so any other SettingsRepository implementation fails here
        // with ClassCastException.
        return ((AppPreferencesStore) settingsRepository).saveReminderStatus(status)
                .a(() -> analytics.dreamReminderEnabled(status == DreamEntryReminderStatus.ENABLED));
    }

}
