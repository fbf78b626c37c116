/*
 * Reduces a stats period to a single epoch-millis start time. It takes the bounds from
 * GetStatsPeriodBoundsUseCase and converts the start date at the beginning of that day in the
 * provider's system zone, ignoring the end date.
 */
package app.dream.stats;

import app.core.time.TimeZoneProvider;
import fm.lucid.android.domain.model.StatsPeriod;
import fm.lucid.android.domain.model.StatsPeriodBounds;
import io.reactivex.Single;
import io.reactivex.functions.Function;

public final class GetStatsPeriodStartTimeUseCase {
  public final GetStatsPeriodBoundsUseCase boundsUseCase;
  public final TimeZoneProvider zoneIdProvider;

  public GetStatsPeriodStartTimeUseCase(
      GetStatsPeriodBoundsUseCase boundsUseCase, TimeZoneProvider zoneIdProvider) {
    this.boundsUseCase = boundsUseCase;
    this.zoneIdProvider = zoneIdProvider;
  }

  public final Single<Long> execute(StatsPeriod period) {
    return boundsUseCase.execute(period).map(new Function<StatsPeriodBounds, Long>() {
      @Override
      public Long apply(StatsPeriodBounds bounds) {
        // The start of day is resolved in the zone, so it can fall on a time other than midnight,
        // for example on days with a daylight-saving gap.
        return bounds.getStart()
            .atStartOfDay(zoneIdProvider.systemZone())
            .toInstant()
            .toEpochMilli();
      }
    });
  }
}
