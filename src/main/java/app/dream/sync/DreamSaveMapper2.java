/*
 * Looks up the cloud copy of a local dream and combines the Option result with that same local
 * dream through PairWithOptionalValue.
 */
package app.dream.sync;

import fm.lucid.android.domain.model.Dream;

public final class DreamSaveMapper2<T, R> implements r.b.d0.g<T, R> {
    public final CloudDreamSync $backupRepository;

    public DreamSaveMapper2(CloudDreamSync cloudDreamSync) {
        this.$backupRepository = cloudDreamSync;
    }

    @Override // r.b.d0.g
    public Object apply(Object obj) {
        Dream dream = (Dream) obj;
        if (dream != null) {
            // The local dream is captured in PairWithOptionalValue, so it stays next to whatever
            // getCloudDream returns.
            return this.$backupRepository.getCloudDream(dream).c(new PairWithOptionalValue(dream));
        }
        s.r.c.h.a("dream");
        throw null;
    }
}
