/*
 * Maps a dream to the cloud step of the delete path in DreamSyncRepository: it checks backup
 * eligibility through the repository's sync service, then lets EligibilityBackupMapper build the
 * Completable for that dream.
 */
package app.dream.sync;

import fm.lucid.android.domain.model.Dream;

import io.reactivex.Completable;
import io.reactivex.functions.Function;

public final class BackupDreamMapper<T, R> implements Function {
  public final DreamSyncRepository owner;

  public BackupDreamMapper(DreamSyncRepository dreamSyncRepository) {
    this.owner = dreamSyncRepository;
  }

  @Override
  public Object apply(Object obj) {
    // A null dream never reaches the cloud step; the method ends by throwing instead.
    Dream dream = (Dream) obj;
    if (dream != null) {
      // syncService is typed as ConfigRepository but must be a CloudDreamSync instance here, or
      // this cast throws ClassCastException.
      CloudDreamSync cloudDreamSync = (CloudDreamSync) this.owner.syncService;
      Completable completable = cloudDreamSync.checkEligibleForBackup()
          .flatMapCompletable(new EligibilityBackupMapper(cloudDreamSync, dream));
      s.r.c.h.a(completable, "checkEligibleForBackup()…)\n            }\n        }");
      return completable;
    }
    s.r.c.h.a("dream");
    throw null;
  }
}
