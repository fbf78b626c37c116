/*
 * Implements SettingsRepository on one SharedPreferences instance. Every getter and setter except
 * isPinValidationSet returns an RxJava Single or Completable built with fromCallable or
 * fromAction. The preference is therefore read or written only when the result is subscribed, and
 * again on each subscription. Writes go through apply(), so the in-memory value changes at once
 * while the disk write runs in the background. Reads fall back to fixed defaults when a key is
 * missing.
 */
package app.prefs;

import android.annotation.SuppressLint;
import android.content.SharedPreferences;
import android.provider.Settings;

import app.domain.repository.SettingsRepository;

import fm.lucid.android.domain.model.DreamEntryReminderStatus;
import fm.lucid.android.domain.model.RealityCheckSettings;

import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.functions.Action;

import kotlin.Unit;

/**
 * Delegates changing/reading app preferences to the {@link SharedPreferences} instance.
 */
@SuppressLint("ApplySharedPref")
public final class AppPreferencesStore implements SettingsRepository {
    /**
     * All keys live in this one store; each save and get pair must use exactly the same key
     * string.
     */
    public final SharedPreferences prefs;

    public AppPreferencesStore(SharedPreferences prefs) {
        this.prefs = prefs;
    }

    /**
     * A null status throws NullPointerException inside the callable, so the Completable ends with
     * an error instead of this method throwing.
     */
    public Completable saveReminderStatus(final DreamEntryReminderStatus status) {
        return Completable.fromCallable(new Callable<Object>() {
            @Override
            public Object call() {
                prefs.edit().putString(
                        "reminder_status",
                        status.name()
                ).apply();
                // Completable.fromCallable discards the returned value; Unit just satisfies the
                // Callable signature.
                return Unit.INSTANCE;
            }
        });
    }

    public Single<DreamEntryReminderStatus> getReminderStatus() {
        return Single.fromCallable(new Callable<DreamEntryReminderStatus>() {
            @Override
            public DreamEntryReminderStatus call() {
                // A missing key yields UNKNOWN. A stored string that names no constant makes
                // valueOf throw IllegalArgumentException, which the Single delivers as an error.
                String status =
                    prefs.getString("reminder_status", DreamEntryReminderStatus.UNKNOWN.name());
                return DreamEntryReminderStatus.valueOf(status);
            }
        });
    }

    public Completable saveReminderTime(final long reminderTimeMillis) {
        return Completable.fromCallable(new Callable<Object>() {
            @Override
            public Object call() {
                prefs.edit().putLong(
                        "reminder_time",
                        reminderTimeMillis
                ).apply();
                return Unit.INSTANCE;
            }
        });
    }

    public Single<Long> getReminderTime() {
        return Single.fromCallable(new Callable<Long>() {
            @Override
            public Long call() {
                // The default is 8 hours, 8 × 3,600,000 = 28,800,000 ms, used until a time is
                // saved.
                return prefs.getLong(
                        "reminder_time",
                        TimeUnit.HOURS.toMillis(8L)
                );
            }
        });
    }

    public Completable saveHasCloudBackup(final boolean hasBackup) {
        // fromAction needs no return value, unlike the fromCallable setters above; the write is
        // the same.
        return Completable.fromAction(new Action() {
            @Override
            public final void run() {
                prefs.edit()
                    .putBoolean("key.has_cloud_backup", hasBackup)
                    .apply();
            }
        });
    }

    public Single<Boolean> getHasCloudBackup() {
        return Single.fromCallable(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // False until saveHasCloudBackup has stored a value.
                return prefs.getBoolean("key.has_cloud_backup", false);
            }
        });
    }

    public Completable saveHasInitialBackup(final boolean hasBackup) {
        return Completable.fromAction(new Action() {
            @Override
            public final void run() {
                prefs.edit()
                    .putBoolean("key.has_initial_backup", hasBackup)
                    .apply();
            }
        });
    }

    public Single<Boolean> getHasInitialBackup() {
        return Single.fromCallable(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return prefs.getBoolean("key.has_initial_backup", false);
            }
        });
    }

    public Completable saveRealityCheckSettings(
        final boolean realityCheckStatus,
        final boolean silentHoursStatus,
        final long silentHoursStart,
        final long silentHoursEnd,
        final int seekbarProgress,
        final String ringtone
    ) {
        return Completable.fromCallable(new Callable<Object>() {
            @Override
            public Object call() {
                // All six values go into one editor and one apply(), so the in-memory settings
                // change together.
                SharedPreferences.Editor editor = prefs.edit();
                editor.putBoolean(
                        "reality_check_status",
                        realityCheckStatus
                );
                editor.putBoolean(
                        "silent_hours_status",
                        silentHoursStatus
                );
                editor.putLong(
                        "silent_hours_start",
                        silentHoursStart
                );
                // The key is spelled silents_hours_end here and in getRealityCheckSettings; both
                // must stay the same or saved values are no longer read.
                editor.putLong(
                        "silents_hours_end",
                        silentHoursEnd
                );
                editor.putInt(
                        "seekbar_progress",
                        seekbarProgress
                );
                // Android treats a null value in putString as removing the key, so the getter then
                // falls back to the default notification sound.
                editor.putString(
                        "reality_check_ringtone",
                        ringtone
                );
                editor.apply();
                return Unit.INSTANCE;
            }
        });
    }

    public Single<RealityCheckSettings> getRealityCheckSettings() {
        return Single.fromCallable(new Callable<RealityCheckSettings>() {
            @Override
            public RealityCheckSettings call() {
                // Read first so that a missing value (null) can be replaced by
                // Settings.System.DEFAULT_NOTIFICATION_URI as a string.
                String ringtone = prefs.getString(
                        "reality_check_ringtone",
                        null
                );
                // Defaults when unset: both switches off, silent hours from 23 h (82,800,000 ms)
                // to 7 h (25,200,000 ms), progress 0.
                return new RealityCheckSettings(
                    prefs.getBoolean(
                        "reality_check_status",
                        false
                    ),
                    prefs.getBoolean(
                        "silent_hours_status",
                        false
                    ),
                    prefs.getLong(
                        "silent_hours_start",
                        TimeUnit.HOURS.toMillis(23L)
                    ),
                    prefs.getLong(
                        "silents_hours_end",
                        TimeUnit.HOURS.toMillis(7L)
                    ),
                    prefs.getInt(
                        "seekbar_progress",
                        0
                    ),
                    ringtone == null ? Settings.System.DEFAULT_NOTIFICATION_URI.toString() : ringtone
                );
            }
        });
    }

    /**
     * Reads synchronously on the calling thread, unlike the other getters; false when the key was
     * never written.
     */
    public boolean isPinValidationSet() {
        return prefs.getBoolean(
                "key.is_pin_validation_set",
                false
        );
    }

    public Completable saveIsLucidCloudFreeShown(final boolean isLucidCloudFreeShown) {
        return Completable.fromAction(new Action() {
            @Override
            public final void run() {
                prefs.edit()
                    .putBoolean("key.is_lucid_cloud_free_shown", isLucidCloudFreeShown)
                    .apply();
            }
        });
    }

    /**
     * Emits the stored flag, false until saveIsLucidCloudFreeShown has run.
     */
    public Single<Boolean> isLucidCloudFreeShown() {
        return Single.fromCallable(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return prefs.getBoolean("key.is_lucid_cloud_free_shown", false);
            }
        });
    }
}
