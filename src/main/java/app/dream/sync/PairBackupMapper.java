/*
 * Takes the Pair(oldDream, newDream) produced by DreamUpdateFlow and backs up the change. The
 * backup runs only through checkEligibleForBackup, whose result goes to EligibleBackupMapper
 * together with both dreams.
 */
package app.dream.sync;

import app.domain.ConfigRepository;
import fm.lucid.android.domain.model.Dream;

import io.reactivex.Completable;
import io.reactivex.functions.Function;
import kotlin.Pair;

public final class PairBackupMapper<T, R> implements Function<T, R> {
    public final DreamSyncRepository dreamSyncRepository;

    public PairBackupMapper(DreamSyncRepository dreamSyncRepository) {
        this.dreamSyncRepository = dreamSyncRepository;
    }

    @Override // r.b.d0.g
    public Object apply(Object obj) {
        Pair pair = (Pair) obj;
        if (pair != null) {
            Dream dream = (Dream) pair.getFirst();
            Dream dream2 = (Dream) pair.getSecond();
            // syncService is declared as ConfigRepository but is cast to CloudDreamSync; any other
            // runtime type fails with ClassCastException.
            ConfigRepository configRepository = this.dreamSyncRepository.syncService;
            s.r.c.h.a((Object) dream, "oldDream");
            s.r.c.h.a((Object) dream2, "newDream");
            CloudDreamSync cloudDreamSync = (CloudDreamSync) configRepository;
            // EligibleBackupMapper gets the same CloudDreamSync instance that answered the
            // eligibility check, along with both dreams.
            Completable completable = cloudDreamSync.checkEligibleForBackup().flatMapCompletable(new EligibleBackupMapper(cloudDreamSync, dream, dream2));
            s.r.c.h.a((Object) completable, "checkEligibleForBackup()\u2026.complete()\n            }");
            return completable;
        }
        s.r.c.h.a("<name for destructuring parameter 0>");
        throw null;
    }
}
