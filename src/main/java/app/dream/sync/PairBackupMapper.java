package app.dream.sync;

import app.sync.ConfigRepository;
import fm.lucid.android.domain.model.Dream;

/**
 * Maps an (old, new) dream pair to a completable that runs the replace backup only after the
 * eligibility check passes.
 */
public final class PairBackupMapper<T, R> implements r.b.d0.g<T, R> {
    public final DreamSyncRepository dreamSyncRepository;

    public PairBackupMapper(DreamSyncRepository dreamSyncRepository) {
        this.dreamSyncRepository = dreamSyncRepository;
    }

    @Override // r.b.d0.g
    public Object apply(Object obj) {
        // A null pair fails through the null-check helper and never reaches the casts below.
        s.g pair = (s.g) obj;
        if (pair != null) {
            Dream dream = (Dream) pair.f;
            Dream dream2 = (Dream) pair.g;
            ConfigRepository configRepository = this.dreamSyncRepository.syncService;
            s.r.c.h.a((Object) dream, "oldDream");
            s.r.c.h.a((Object) dream2, "newDream");
            // The cast fails unless syncService is a CloudDreamSync at runtime.
            CloudDreamSync cloudDreamSync = (CloudDreamSync) configRepository;
            r.b.b completable = cloudDreamSync.checkEligibleForBackup().b(new ReplaceDreamBackupMapper(cloudDreamSync, dream, dream2));
            s.r.c.h.a((Object) completable, "checkEligibleForBackup()\u2026.complete()\n            }");
            return completable;
        }
        s.r.c.h.a("<name for destructuring parameter 0>");
        throw null;
    }
}
