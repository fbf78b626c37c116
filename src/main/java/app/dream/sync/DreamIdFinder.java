/*
 * Maps a file name to the result of removing that name from the pending file deletions kept by the
 * CloudDreamSync's BackupPendingStore.
 */
package app.dream.sync;

import app.backup.pending.BackupPendingStore;

public final class DreamIdFinder<T, R> implements r.b.d0.g<T, R> {
    public final CloudDreamSync $backupRepository;

    public DreamIdFinder(CloudDreamSync cloudDreamSync) {
        this.$backupRepository = cloudDreamSync;
    }

    @Override // r.b.d0.g
    public Object apply(Object obj) {
        String str = (String) obj;
        if (str != null) {
            // The cast requires backupRepository to be a BackupPendingStore at runtime.
            return ((BackupPendingStore) this.$backupRepository.backupRepository).removeDeleteFileName(str);
        }
        s.r.c.h.a("it");
        throw null;
    }
}
