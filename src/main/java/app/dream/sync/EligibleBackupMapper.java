/*
 * Chooses between marking a dream's recordings for deletion and doing nothing, based on an
 * eligibility flag; the dream and its previous version are fixed when the mapper is built.
 */
package app.dream.sync;

import fm.lucid.android.domain.model.Dream;

import io.reactivex.Completable;
import io.reactivex.functions.Function;

public final class EligibleBackupMapper<T, R> implements Function {
  public final Dream dream;
  public final Dream previousDream;
  public final CloudDreamSync repository;

  public EligibleBackupMapper(CloudDreamSync cloudDreamSync, Dream dream, Dream previousDream) {
    this.repository = cloudDreamSync;
    this.dream = dream;
    this.previousDream = previousDream;
  }

  @Override
  public Object apply(Object obj) {
    Boolean bool = (Boolean) obj;
    if (bool == null) {
      s.r.c.h.a("eligible");
      throw null;
    } else if (bool.booleanValue()) {
      // Both versions go to markRecordingsForDeleteOf, which compares them; the repository passed
      // here is the one given at construction.
      return CloudDreamSync.markRecordingsForDeleteOf(this.repository, this.dream,
          this.previousDream);
    } else {
      // Not eligible: completes at once and marks nothing.
      return Completable.complete();
    }
  }
}
