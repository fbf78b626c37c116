package app.dream.sync;

import fm.lucid.android.domain.model.Dream;

/**
 * When eligible, deletes the dream's remote record and its files, then clears its pending-delete
 * id.
 */
public final class EligibilityBackupMapper<T, R> implements r.b.d0.g<T, R> {
    public final CloudDreamSync $backupRepository;
    public final Dream $dream;

    public EligibilityBackupMapper(CloudDreamSync cloudDreamSync, Dream dream) {
        this.$backupRepository = cloudDreamSync;
        this.$dream = dream;
    }

    @Override // r.b.d0.g
    public Object apply(Object obj) {
        Boolean bool = (Boolean) obj;
        if (bool == null) {
            s.r.c.h.a("eligible");
            throw null;
        } else if (bool.booleanValue()) {
            // Deletes the dream record first, then its files, then emits the dream for the id
            // cleanup; DreamException errors are handled by the filter.
            return this.$backupRepository.rxFirebaseHelper.deleteFile(this.$backupRepository.getDreamRef(this.$dream.getId())).a(this.$backupRepository.deleteFiles(q.g.a.a.d.r.k.a(this.$dream)).a((Object) this.$dream)).b(new DreamIdLookup<>(this)).a(OfflineErrorFilter.INSTANCE);
        } else {
            // An ineligible backup completes without touching anything remote.
            r.b.b f = r.b.b.f();
            return f;
        }
    }
}
