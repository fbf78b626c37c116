/*
 * Deletes the cloud file at getFileRef for the given name, then hands the chain the name and
 * MissingFileRecovery. MissingFileRecovery maps q.g.c.t.h errors to an empty string and rethrows
 * all others.
 */
package app.dream.sync;

public final class FileRecoveryMapper<T, R> implements r.b.d0.g<T, R> {
    public final CloudDreamSync $backupRepository;

    public FileRecoveryMapper(CloudDreamSync cloudDreamSync) {
        this.$backupRepository = cloudDreamSync;
    }

    @Override // r.b.d0.g
    public Object apply(Object obj) {
        String str = (String) obj;
        if (str != null) {
            return this.$backupRepository.rxFirebaseHelper.deleteFile(this.$backupRepository.getFileRef(str)).a((Object) str).d(MissingFileRecovery.INSTANCE);
        }
        s.r.c.h.a("fileName");
        throw null;
    }
}
