/*
 * Opens the "backup_storage" preferences file in private mode, wraps it in a
 * SharedPreferencesStore and passes that wrapper to a new BackupPendingStore, which is returned.
 * Each call builds fresh wrapper objects around the same named file.
 */
package app.di;

import android.content.SharedPreferences;

import app.backup.pending.BackupPendingStore;
import app.core.prefs.SharedPreferencesStore;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.koin.core.scope.Scope;

/**
 * Koin definition creating a {@link BackupPendingStore} backed by the "backup_storage" preferences.
 */
public final class BackupStorageFactory extends Lambda implements Function2 {

    public static final BackupStorageFactory INSTANCE = new BackupStorageFactory();

    public BackupStorageFactory() {
        super(2); // receiver scope and definition parameters
    }

    @Override
    public Object invoke(Object $receiver, Object it) {
        // Null arguments are rejected before the preferences file is touched.
        if ($receiver == null) {
            Intrinsics.checkParameterIsNotNull($receiver, "$receiver");
            throw null;
        } else if (it == null) {
            Intrinsics.checkParameterIsNotNull(it, "it");
            throw null;
        } else {
            // Mode 0 equals Context.MODE_PRIVATE, keeping the file private to this app.
            SharedPreferences preferences = q.g.a.a.d.r.k.a((Scope)$receiver).getSharedPreferences("backup_storage", 0);
            // Throws IllegalStateException if getSharedPreferences returned null, so the store
            // never wraps null.
            Intrinsics.checkExpressionValueIsNotNull(preferences, "androidContext().getShar…e\", Context.MODE_PRIVATE)");
            // BackupPendingStore takes this wrapper type rather than raw SharedPreferences, so the
            // wrapping step cannot be skipped.
            SharedPreferencesStore preferencesStore = new SharedPreferencesStore(preferences);
            return new BackupPendingStore(preferencesStore);
        }
    }
}
