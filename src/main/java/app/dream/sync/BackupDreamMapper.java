package app.dream.sync;

import fm.lucid.android.domain.model.Dream;

/**
 * After a local delete, removes the dream from the cloud when the user is eligible.
 */
public final class BackupDreamMapper<T, R> implements r.b.d0.g {
  public final DreamSyncRepository owner;

  public BackupDreamMapper(DreamSyncRepository dreamSyncRepository) {
    this.owner = dreamSyncRepository;
  }

  @Override
  public Object apply(Object obj) {
    Dream dream = (Dream) obj;
    if (dream != null) {
      CloudDreamSync cloudDreamSync = (CloudDreamSync) this.owner.syncService;
      r.b.b completable = cloudDreamSync.checkEligibleForBackup()
          .b(new EligibilityBackupMapper(cloudDreamSync, dream));
      s.r.c.h.a(completable, "checkEligibleForBackup()…)\n            }\n        }");
      return completable;
    }
    s.r.c.h.a("dream");
    throw null;
  }
}
