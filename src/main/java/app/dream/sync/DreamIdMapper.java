/*
 * Maps a file name to a Completable that records it in the owner's backup repository as a file to
 * delete; that repository must be a BackupPendingStore.
 */
package app.dream.sync;

import app.backup.pending.BackupPendingStore;

public final class DreamIdMapper<T, R> implements r.b.d0.g {
    public final CloudDreamSync owner;

    public DreamIdMapper(CloudDreamSync cloudDreamSync) {
        this.owner = cloudDreamSync;
    }

    @Override
    public Object apply(Object obj) {
        String fileName = (String) obj;
        if (fileName != null) {
            // Adds one name per call; a name given twice is passed on twice.
            return ((BackupPendingStore) this.owner.backupRepository).addDeleteFileName(fileName);
        }
        s.r.c.h.a("it");
        throw null;
    }
}
