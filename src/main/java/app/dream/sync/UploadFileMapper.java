/*
 * Maps a file name to a Completable that queues it for upload in the repository's backup store,
 * which must be a BackupPendingStore.
 */
package app.dream.sync;

import app.backup.pending.BackupPendingStore;
import fm.lucid.android.domain.model.FileForUpload;

public final class UploadFileMapper<T, R> implements r.b.d0.g {
  public final CloudDreamSync repository;

  public UploadFileMapper(CloudDreamSync cloudDreamSync) {
    this.repository = cloudDreamSync;
  }

  @Override
  public Object apply(Object obj) {
    String fileName = (String) obj;
    if (fileName != null) {
      // Only the file name varies; the other constructor arguments are the same fixed values on
      // every call.
      return ((BackupPendingStore) this.repository.backupRepository).addUploadFile(
          new FileForUpload(fileName, null, 2, null));
    }
    s.r.c.h.a("it");
    throw null;
  }
}
