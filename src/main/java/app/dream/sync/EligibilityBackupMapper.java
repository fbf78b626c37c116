/*
 * Given whether backup is allowed, either removes one dream from the cloud or completes at once.
 * On eligibility it deletes the dream's database record, then its cloud files, then clears its
 * pending-delete id.
 */
package app.dream.sync;

import fm.lucid.android.domain.model.Dream;

import io.reactivex.Completable;
import io.reactivex.functions.Function;

public final class EligibilityBackupMapper<T, R> implements Function<T, R> {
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
            // The steps run in sequence: deleteCloudFiles starts only after removeValue completes,
            // and toSingleDefault hands the dream on so DreamIdLookup can clear its id.
            // OfflineErrorFilter turns only DreamException failures into completion, while other
            // errors still fail.
            return this.$backupRepository.rxFirebaseHelper.removeValue(this.$backupRepository.getDreamRef(this.$dream.getId())).andThen(this.$backupRepository.deleteCloudFiles(q.g.a.a.d.r.k.a(this.$dream)).toSingleDefault((Object) this.$dream)).flatMapCompletable(new DreamIdLookup<>(this)).onErrorComplete(OfflineErrorFilter.INSTANCE);
        } else {
            // When the user is not eligible, nothing is deleted and any pending-delete entry stays
            // as it was.
            Completable f = Completable.complete();
            return f;
        }
    }
}
