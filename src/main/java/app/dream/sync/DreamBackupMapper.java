/*
 * Chooses between saving a dream to the cloud and passing it through unchanged, based on an
 * eligibility flag, and in both cases emits the same dream so later steps see one value.
 */
package app.dream.sync;

import fm.lucid.android.domain.model.Dream;

import io.reactivex.Single;
import io.reactivex.functions.Function;

public final class DreamBackupMapper<T, R> implements Function {
  public final Dream dream;
  public final long dateLastSyncedMs;
  public final CloudDreamSync repository;

  public DreamBackupMapper(CloudDreamSync cloudDreamSync, Dream dream, long dateLastSyncedMs) {
    this.repository = cloudDreamSync;
    this.dream = dream;
    this.dateLastSyncedMs = dateLastSyncedMs;
  }

  @Override
  public Object apply(Object obj) {
    Boolean eligible = (Boolean) obj;
    if (eligible == null) {
      s.r.c.h.a("eligible");
      throw null;
    } else if (eligible.booleanValue()) {
      // The save runs with the dateLastSyncedMs captured when this mapper was built, and once it
      // completes the Single emits the original dream.
      return CloudDreamSync.saveDreamToCloud(this.repository, this.dream,
          this.dateLastSyncedMs).toSingleDefault(this.dream);
    } else {
      // Not eligible: nothing is saved and the dream is emitted at once.
      return Single.just(this.dream);
    }
  }
}
