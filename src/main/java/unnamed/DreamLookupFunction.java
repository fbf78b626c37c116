/*
 * Turns a Dream into a Single that first runs a Completable for the stored global id and, once
 * that completes, emits the same Dream. Id 0 deletes the dream through the DreamsRepository of the
 * DreamSyncRepository, id 1 adds the id to the pending deletes of its BackupRepository, and any
 * other id throws NullPointerException.
 */
package unnamed;

import fm.lucid.android.domain.model.Dream;

import app.backup.pending.BackupPendingStore;
import app.domain.repository.BackupRepository;
import app.domain.repository.DreamsRepository;
import app.dream.query.mapper.DreamRepository;
import app.dream.sync.DreamSyncRepository;

import io.reactivex.functions.Function;

/** Runs a delete for the given id and then emits the dream again. */
public final class DreamLookupFunction<T, R> implements Function {
    public final int id;
    public final Object repository;
    public final Object dreamId;

    public DreamLookupFunction(int i, Object obj, Object obj2) {
        this.id = i;
        this.repository = obj;
        this.dreamId = obj2;
    }

    @Override
    public final Object apply(Object obj) {
        int i = this.id;
        if (i == 0) {
            Dream dream = (Dream) obj;
            DreamsRepository dreamsRepository = DreamSyncRepository.getDreamsRepository((DreamSyncRepository) this.repository);
            String globalId = (String) this.dreamId;
            // toSingleDefault passes on an error from the Completable, so the Dream is emitted
            // only on success.
            return ((DreamRepository) dreamsRepository).deleteDream(globalId).toSingleDefault(dream);
        } else if (i == 1) {
            Dream dream = (Dream) obj;
            BackupRepository backupRepository = ((DreamSyncRepository) this.repository).backupRepository;
            String globalId = (String) this.dreamId;
            return ((BackupPendingStore) backupRepository).addDeleteGlobalId(globalId).toSingleDefault(dream);
        } else {
            throw null;
        }
    }
}
