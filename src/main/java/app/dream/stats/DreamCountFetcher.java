/*
 * Maps a start time in epoch millis to a Single of dream counts since that time, running the DAO's
 * dreamCount query and converting its result with ToDreamCountMapper.
 */
package app.dream.stats;

import app.dream.dao.DreamDaoImpl;
import app.dream.query.mapper.DreamLocalSource;
import app.dream.query.mapper.ToDreamCountMapper;
import fm.lucid.android.domain.model.DreamCount;
import io.reactivex.Single;
import io.reactivex.functions.Function;

public final class DreamCountFetcher implements Function<Long, Single<DreamCount>> {
  public final DreamStatsDependencies dependencies;

  @Override
  public Single<DreamCount> apply(Long it) {
    long since = it;
    // The casts assume the repository is a DreamLocalSource whose dao is a DreamDaoImpl; any other
    // type throws ClassCastException.
    return ((DreamDaoImpl) ((DreamLocalSource) dependencies.repository).dao)
        .dreamCount(since)
        .map(ToDreamCountMapper.instance);
  }

  public DreamCountFetcher(DreamStatsDependencies dependencies) {
    this.dependencies = dependencies;
  }
}
