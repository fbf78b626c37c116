/*
 * Chooses the cloud action for a pair whose first element may be null and whose second is the new
 * dream. With no old dream, it saves the new dream to the cloud; otherwise it marks the recordings
 * to delete.
 */
package app.dream.sync;

import fm.lucid.android.domain.model.Dream;

import io.reactivex.functions.Function;
import kotlin.Pair;

public final class PairSyncResolver<T, R> implements Function<T, R> {
    public final CloudDreamSync $backupRepository;

    public PairSyncResolver(CloudDreamSync cloudDreamSync) {
        this.$backupRepository = cloudDreamSync;
    }

    @Override // r.b.d0.g
    public Object apply(Object obj) {
        Pair pair = (Pair) obj;
        if (pair != null) {
            Dream dream = (Dream) pair.getFirst();
            Dream dream2 = (Dream) pair.getSecond();
            s.r.c.h.a((Object) dream2, "newDream");
            // For example, Pair(null, d) saves d using d's own last-synced time, while Pair(a, d)
            // calls markRecordingsForDeleteOf(a, d) and does not save here.
            return dream == null ? CloudDreamSync.saveDreamToCloud(this.$backupRepository, dream2, dream2.getDateLastSyncedMs()) : CloudDreamSync.markRecordingsForDeleteOf(this.$backupRepository, dream, dream2);
        }
        s.r.c.h.a("<name for destructuring parameter 0>");
        throw null;
    }
}
