/*
 * Decides whether LocalDatabaseBackup.backup(false) must copy the database: a stored true means
 * the first-start copy already exists and nothing is copied, false copies it as "initial.db".
 */
package app.dream.sync;

import io.reactivex.Completable;
import io.reactivex.functions.Function;

public final class InitialRestoreMapper<T, R> implements Function {
    public final LocalDatabaseBackup owner;

    public InitialRestoreMapper(LocalDatabaseBackup localDatabaseBackup) {
        this.owner = localDatabaseBackup;
    }

    @Override
    public Object apply(Object obj) {
        Boolean bool = (Boolean) obj;
        if (bool != null) {
            // Same rule as CloudRestoreMapper, differing only in the backup name passed on.
            return bool.booleanValue() ? Completable.complete() : LocalDatabaseBackup.backupDatabaseFrom(this.owner, "initial");
        } else {
            s.r.c.h.a("it");
            throw null;
        }
    }
}
