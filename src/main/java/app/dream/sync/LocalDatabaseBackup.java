/*
 * Keeps one-time copies of the app's local database file: backup reads a stored flag, copies the
 * database under a fixed name only when that flag is false, and then saves the flag as true. The
 * copy itself runs inside a Completable and catches its own exceptions, so backup always goes on
 * to save the flag. Two independent flags and names are kept, one for the cloud case and one for
 * the first start. The settings repository must be an AppPreferencesStore.
 */
package app.dream.sync;

import android.content.Context;

import app.domain.BackupService;
import app.domain.repository.SettingsRepository;
import app.prefs.AppPreferencesStore;

import io.reactivex.Completable;
import io.reactivex.functions.Action;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.nio.channels.FileChannel;

public final class LocalDatabaseBackup implements BackupService {
    /**
     * Source of the files directory and of the database path used for each copy.
     */
    public final Context context;
    public final SettingsRepository settingsRepository;

    public LocalDatabaseBackup(Context context, SettingsRepository settingsRepository) {
        if (context == null) {
            s.r.c.h.a("context");
            throw null;
        } else if (settingsRepository != null) {
            this.context = context;
            this.settingsRepository = settingsRepository;
        } else {
            s.r.c.h.a("settingsRepository");
            throw null;
        }
    }

    /**
     * Copies the database once: as "cloud.db" before the first cloud sync, as "initial.db" on the
     * first start. The flag is saved once the copy has run.
     */
    @Override
    public final Completable backup(boolean cloud) {
        // Cast needed to reach the flag getters and setters; another SettingsRepository type
        // throws ClassCastException.
        AppPreferencesStore preferences = (AppPreferencesStore) this.settingsRepository;
        if (cloud) {
            // The flag is saved only after the mapper's Completable completes, so a second call
            // made afterwards finds true and copies nothing.
            return preferences.getHasCloudBackup().flatMapCompletable(new CloudRestoreMapper(this))
                    .andThen(preferences.saveHasCloudBackup(true));
        }
        return preferences.getHasInitialBackup().flatMapCompletable(new InitialRestoreMapper(this))
                .andThen(preferences.saveHasInitialBackup(true));
    }

    /**
     * Static entry used by CloudRestoreMapper and InitialRestoreMapper, which hold this instance
     * but call through here.
     */
    public static final Completable backupDatabaseFrom(LocalDatabaseBackup backup, String name) {
        return backup.backupDatabase(name);
    }

    /** Copies the local database into the files directory as "<name>.db". */
    public final Completable backupDatabase(String name) {
        // Runs on each subscription; nothing is copied until then.
        Completable completable = Completable.fromAction(new Action() {
            @Override
            public final void run() {
                try {
                    File filesDir = LocalDatabaseBackup.this.context.getFilesDir();
                    // A files directory that cannot be written skips the copy without any error.
                    if (filesDir.canWrite()) {
                        File databasePath = LocalDatabaseBackup.this.context.getDatabasePath("lucid.db");
                        s.r.c.h.a(databasePath, "context.getDatabasePath(\"lucid.db\")");
                        String path = databasePath.getPath();
                        // The suffix is added here, e.g. name "cloud" gives files/cloud.db.
                        String backupName = name + ".db";
                        File source = new File(path);
                        File target = new File(filesDir, backupName);
                        // A database that does not exist yet is not copied, and the Completable
                        // still completes normally.
                        if (source.exists()) {
                            FileChannel sourceChannel = new FileInputStream(source).getChannel();
                            // FileOutputStream truncates an existing target, so a repeat copy
                            // replaces the old file instead of appending.
                            FileChannel targetChannel = new FileOutputStream(target).getChannel();
                            // Copies sourceChannel.size() bytes into the target starting at
                            // position 0.
                            targetChannel.transferFrom(sourceChannel, 0L, sourceChannel.size());
                            sourceChannel.close();
                            targetChannel.close();
                        }
                    }
                } catch (Exception e) {
                    // Any exception in the copy is handed with a message naming the backup to a
                    // helper, and the Completable completes normally, so callers never see the
                    // failure.
                    String message = q.a.a.a.a.a("Failed to backup database: ").append(name).toString();
                    Object[] args = new Object[0];
                    z.a.a.d.a(e, message, args);
                }
            }
        });
        s.r.c.h.a(completable, "Completable.fromAction {…: $name\")\n        }\n    }");
        return completable;
    }
}
