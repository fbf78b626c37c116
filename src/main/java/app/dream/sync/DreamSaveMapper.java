/*
 * Maps a dream to the Completable that saves it through the cloud sync's dreams repository, which
 * must be a DreamRepository instance.
 */
package app.dream.sync;

import app.dream.query.mapper.DreamRepository;
import fm.lucid.android.domain.model.Dream;

import io.reactivex.functions.Function;

public final class DreamSaveMapper<T, R> implements Function {
  public final CloudDreamSync repository;

  public DreamSaveMapper(CloudDreamSync cloudDreamSync) {
    this.repository = cloudDreamSync;
  }

  @Override
  public Object apply(Object obj) {
    Dream dream = (Dream) obj;
    if (dream == null) {
      s.r.c.h.a("it");
      throw null;
    }
    // The dream is saved as given; nothing here alters its fields.
    return ((DreamRepository) CloudDreamSync.getDreamsRepository(this.repository)).saveDream(dream);
  }
}
