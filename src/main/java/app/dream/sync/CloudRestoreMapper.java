/*
 * Decides whether LocalDatabaseBackup.backup(true) must copy the database: a stored true means a
 * cloud backup already exists and nothing is copied, false copies it as "cloud.db".
 */
package app.dream.sync;

import io.reactivex.Completable;
import io.reactivex.functions.Function;

public final class CloudRestoreMapper<T, R> implements Function {
    public final LocalDatabaseBackup owner;

    public CloudRestoreMapper(LocalDatabaseBackup localDatabaseBackup) {
        this.owner = localDatabaseBackup;
    }

    @Override
    public Object apply(Object obj) {
        Boolean bool = (Boolean) obj;
        if (bool != null) {
            // true leads to an empty Completable; false leads to the copy, so the copy runs at
            // most until the flag is saved.
            return bool.booleanValue() ? Completable.complete() : LocalDatabaseBackup.backupDatabaseFrom(this.owner, "cloud");
        } else {
            s.r.c.h.a("it");
            throw null;
        }
    }
}
