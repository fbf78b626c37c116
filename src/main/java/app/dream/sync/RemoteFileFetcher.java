/*
 * Passes the dream reference for the given id to rxFirebaseHelper.deleteFile, then hands that id
 * to the result through its a method.
 */
package app.dream.sync;

public final class RemoteFileFetcher<T, R> implements r.b.d0.g<T, R> {
    public final CloudDreamSync $backupRepository;

    public RemoteFileFetcher(CloudDreamSync cloudDreamSync) {
        this.$backupRepository = cloudDreamSync;
    }

    @Override // r.b.d0.g
    public Object apply(Object obj) {
        String str = (String) obj;
        if (str != null) {
            // The reference comes from getDreamRef, not getFileRef, so the id is taken as a dream
            // id.
            return this.$backupRepository.rxFirebaseHelper.deleteFile(this.$backupRepository.getDreamRef(str)).a((Object) str);
        }
        s.r.c.h.a("id");
        throw null;
    }
}
