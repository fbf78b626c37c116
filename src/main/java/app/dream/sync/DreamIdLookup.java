/*
 * Takes a Dream and clears its id from the pending global-id deletions, reaching the store through
 * the parent EligibilityBackupMapper's CloudDreamSync.
 */
package app.dream.sync;

import app.backup.pending.BackupPendingStore;
import fm.lucid.android.domain.model.Dream;

import io.reactivex.functions.Function;

public final class DreamIdLookup<T, R> implements Function<T, R> {
    public final EligibilityBackupMapper parent;

    public DreamIdLookup(EligibilityBackupMapper eligibilityBackupMapper) {
        this.parent = eligibilityBackupMapper;
    }

    @Override // r.b.d0.g
    public Object apply(Object obj) {
        Dream dream = (Dream) obj;
        if (dream != null) {
            // EligibilityBackupMapper runs this only after the cloud record and cloud files are
            // deleted, so a failed deletion leaves the id pending.
            return ((BackupPendingStore) this.parent.$backupRepository.backupRepository).removeDeleteGlobalId(dream.getId());
        }
        s.r.c.h.a("it");
        throw null;
    }
}
