/*
 * Maps a dream id to the result of removing that id from the pending global-id deletions in the
 * BackupPendingStore owned by the captured CloudDreamSync.
 */
package app.dream.sync;

import app.backup.pending.BackupPendingStore;

public final class DreamIdFetcher<T, R> implements r.b.d0.g<T, R> {
    public final CloudDreamSync $backupRepository;

    public DreamIdFetcher(CloudDreamSync cloudDreamSync) {
        this.$backupRepository = cloudDreamSync;
    }

    @Override // r.b.d0.g
    public Object apply(Object obj) {
        String str = (String) obj;
        if (str != null) {
            // The cast assumes the CloudDreamSync's backupRepository field holds a
            // BackupPendingStore; any other type fails here with ClassCastException.
            return ((BackupPendingStore) this.$backupRepository.backupRepository).removeDeleteGlobalId(str);
        }
        s.r.c.h.a("id");
        throw null;
    }
}
