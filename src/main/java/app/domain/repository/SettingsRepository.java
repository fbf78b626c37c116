/*
 * Reads emit once as Singles and writes complete without a value, except isPinValidationSet, which
 * answers synchronously.
 */
package app.domain.repository;

import fm.lucid.android.domain.model.DreamEntryReminderStatus;
import fm.lucid.android.domain.model.RealityCheckSettings;

import io.reactivex.Completable;
import io.reactivex.Single;

/**
 * The app's stored settings: the dream entry reminder, reality checks, the pin validation flag and
 * whether the Lucid Cloud offer was shown.
 */
public interface SettingsRepository {

    Completable saveReminderStatus(DreamEntryReminderStatus status);

    Single<DreamEntryReminderStatus> getReminderStatus();

    Completable saveReminderTime(long reminderTimeMillis);

    /**
     * All reality check fields are saved together in one call, so a caller changing one of them
     * must pass the current values of the others.
     */
    Completable saveRealityCheckSettings(
        boolean realityCheckStatus,
        boolean silentHoursStatus,
        long silentHoursStart,
        long silentHoursEnd,
        int seekbarProgress,
        String ringtone
    );

    Single<RealityCheckSettings> getRealityCheckSettings();

    /**
     * A plain boolean, so the calling thread waits for the answer.
     */
    boolean isPinValidationSet();

    Completable saveIsLucidCloudFreeShown(boolean isLucidCloudFreeShown);

    Single<Boolean> isLucidCloudFreeShown();
}
