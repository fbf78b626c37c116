/*
 * Pairs each loaded metrics list with fixed period bounds, so DreamQualityChartBuilder receives
 * both values in a single emission from DreamMetricsLoader's Single.
 */
package app.dream.stats;

import fm.lucid.android.domain.model.DreamQualityMetrics;
import fm.lucid.android.domain.model.StatsPeriodBounds;
import io.reactivex.functions.Function;
import kotlin.Pair;

import java.util.List;

public final class PeriodBoundsPairer
    implements Function<List<DreamQualityMetrics>, Pair<StatsPeriodBounds, List<DreamQualityMetrics>>> {
  public final StatsPeriodBounds bounds;

  @Override
  public Pair<StatsPeriodBounds, List<DreamQualityMetrics>> apply(List<DreamQualityMetrics> metrics) {
    return new Pair<>(bounds, metrics);
  }

  public PeriodBoundsPairer(StatsPeriodBounds bounds) {
    this.bounds = bounds;
  }
}
