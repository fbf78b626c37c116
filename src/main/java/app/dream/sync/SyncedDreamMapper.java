/*
 * Runs the cloud step after a dream is added: checks eligibility through the repository's sync
 * service and hands the dream with its last-sync time to DreamBackupMapper.
 */
package app.dream.sync;

import app.domain.ConfigRepository;
import fm.lucid.android.domain.model.Dream;

import io.reactivex.functions.Function;

public final class SyncedDreamMapper<T, R> implements Function {
  public final DreamSyncRepository owner;

  public SyncedDreamMapper(DreamSyncRepository dreamSyncRepository) {
    this.owner = dreamSyncRepository;
  }

  @Override
  public Object apply(Object obj) {
    Dream dream = (Dream) obj;
    if (dream != null) {
      ConfigRepository syncService = this.owner.syncService;
      // Read here, before the eligibility check, so DreamBackupMapper gets the value of the stored
      // dream passed in.
      long dateLastSyncedMs = dream.getDateLastSyncedMs();
      // The sync service must be a CloudDreamSync, or this cast throws ClassCastException.
      CloudDreamSync cloudDreamSync = (CloudDreamSync) syncService;
      // ignoreElement drops the dream DreamBackupMapper emits, leaving only completion or error
      // for the action queue.
      return cloudDreamSync.checkEligibleForBackup()
          .flatMap(new DreamBackupMapper(cloudDreamSync, dream, dateLastSyncedMs)).ignoreElement();
    }
    s.r.c.h.a("dream");
    throw null;
  }
}
