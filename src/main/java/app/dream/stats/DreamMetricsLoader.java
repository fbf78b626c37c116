/*
 * Loads dream quality metrics for a stats period. The period's start date is turned into epoch
 * millis at the start of that day in the provider's system zone, and the DAO's qualityMetrics
 * query runs from that instant. Each resulting list is paired with the original bounds, so the
 * next stage still knows which period it belongs to.
 */
package app.dream.stats;

import app.dream.dao.DreamDaoImpl;
import app.dream.query.mapper.DreamLocalSource;
import app.domain.repository.DreamsStatsRepository;
import fm.lucid.android.domain.model.DreamQualityMetrics;
import fm.lucid.android.domain.model.StatsPeriodBounds;
import io.reactivex.Single;
import io.reactivex.functions.Function;
import kotlin.Pair;

import java.util.List;

public final class DreamMetricsLoader
    implements Function<StatsPeriodBounds, Single<Pair<StatsPeriodBounds, List<DreamQualityMetrics>>>> {
  public final DreamQualityChartSource repository;

  @Override
  public Single<Pair<StatsPeriodBounds, List<DreamQualityMetrics>>> apply(StatsPeriodBounds bounds) {
    DreamsStatsRepository statsRepository = repository.statsRepository;
    long since = bounds.getStart()
        .atStartOfDay(repository.zoneIdProvider.systemZone())
        .toInstant()
        .toEpochMilli();
    // The casts require the repository to be a DreamLocalSource backed by a DreamDaoImpl; any
    // other type throws ClassCastException.
    return ((DreamDaoImpl) ((DreamLocalSource) statsRepository).dao)
        .qualityMetrics(since)
        .map(new PeriodBoundsPairer(bounds));
  }

  public DreamMetricsLoader(DreamQualityChartSource repository) {
    this.repository = repository;
  }
}
