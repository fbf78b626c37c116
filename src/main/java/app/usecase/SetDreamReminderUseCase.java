/*
 * Saves the dream-entry reminder status and reports it to analytics. setReminderStatus writes
 * through the settings repository, cast to AppPreferencesStore, and only after that save completes
 * tells analytics whether the notification is on.
 */
package app.usecase;

import app.prefs.AppPreferencesStore;
import app.domain.repository.SettingsRepository;

import fm.lucid.android.domain.AnalyticsService;
import fm.lucid.android.domain.model.DreamEntryReminderStatus;

import io.reactivex.Completable;

public final class SetDreamReminderUseCase {

    public final SettingsRepository settingsRepository;
    public final AnalyticsService analytics;

    public SetDreamReminderUseCase(
            SettingsRepository settingsRepository,
            AnalyticsService analytics
    ) {
        if (settingsRepository == null) throw new IllegalArgumentException("settingsRepository");
        if (analytics == null) throw new IllegalArgumentException("analytics");

        this.settingsRepository = settingsRepository;
        this.analytics = analytics;
    }

    public final Completable setReminderStatus(DreamEntryReminderStatus status) {
        if (status == null) throw new IllegalArgumentException("status");

        // doOnComplete means a failed save emits its error without reporting anything, and nothing
        // runs until the Completable is subscribed; any status other than ENABLED is reported as
        // false.
        return ((AppPreferencesStore) settingsRepository).saveReminderStatus(status)
                .doOnComplete(() -> analytics.setWriteDreamNotificationEnabled(status == DreamEntryReminderStatus.ENABLED));
    }

}
