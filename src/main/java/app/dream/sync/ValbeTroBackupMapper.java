/*
 * Used in the delete path before the cloud step: records a list of names built from the dream as
 * files to delete, then emits the same dream for the next steps.
 */
package app.dream.sync;

import app.domain.repository.BackupRepository;
import app.backup.pending.BackupPendingStore;
import fm.lucid.android.domain.model.Dream;

import java.util.List;

import io.reactivex.functions.Function;

public final class ValbeTroBackupMapper<T, R> implements Function {
  public final DreamSyncRepository owner;

  public ValbeTroBackupMapper(DreamSyncRepository dreamSyncRepository) {
    this.owner = dreamSyncRepository;
  }

  @Override
  public Object apply(Object obj) {
    Dream dream = (Dream) obj;
    if (dream != null) {
      // Goes through the static accessor to reach the owner's backup repository, which must be a
      // BackupPendingStore for the cast below.
      BackupRepository backupRepository = DreamSyncRepository.getBackupRepository(this.owner);
      // A helper builds this string list from the dream; whatever it returns, empty included, is
      // passed on unchanged.
      List<String> fileNames = q.g.a.a.d.r.k.a(dream);
      // toSingleDefault emits the original dream only after the names are stored, so later delete
      // steps run after the names are recorded.
      return ((BackupPendingStore) backupRepository).addDeleteFileNames(fileNames).toSingleDefault(dream);
    }
    s.r.c.h.a("dream");
    throw null;
  }
}
