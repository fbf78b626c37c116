/*
 * Turns a stats period into inclusive start and end local dates, where the end is today according
 * to the injected clock and the provider's system zone. Fixed periods count back from today, and
 * ALL_TIME starts at the epoch date in that zone.
 */
package app.dream.stats;

import app.core.time.Clock;
import app.core.time.TimeZoneProvider;
import fm.lucid.android.domain.model.StatsPeriod;
import fm.lucid.android.domain.model.StatsPeriodBounds;
import io.reactivex.Single;
import kotlin.NoWhenBranchMatchedException;
import org.threeten.bp.Instant;
import org.threeten.bp.LocalDate;

import java.util.concurrent.Callable;

public final class GetStatsPeriodBoundsUseCase {
  public final Clock currentTime;
  public final TimeZoneProvider zoneIdProvider;

  public GetStatsPeriodBoundsUseCase(Clock currentTime, TimeZoneProvider zoneIdProvider) {
    this.currentTime = currentTime;
    this.zoneIdProvider = zoneIdProvider;
  }

  public final Single<StatsPeriodBounds> execute(final StatsPeriod period) {
    // fromCallable defers the work until subscription, so each subscriber reads the clock at that
    // moment rather than when execute was called.
    return Single.fromCallable(new Callable<StatsPeriodBounds>() {
      @Override
      public StatsPeriodBounds call() {
        LocalDate now = Instant.ofEpochMilli(currentTime.currentMillis())
            .atZone(zoneIdProvider.systemZone())
            .toLocalDate();
        // This is the ALL_TIME default: the local date of epoch millisecond 0 in the system zone.
        LocalDate startDate = Instant.ofEpochMilli(0L)
            .atZone(zoneIdProvider.systemZone())
            .toLocalDate();
        switch (period) {
          case LAST_7_DAYS:
            // Both ends are inclusive, so subtracting 6 days spans 7 dates and subtracting 29
            // spans 30.
            startDate = now.minusDays(6L);
            break;
          case LAST_30_DAYS:
            startDate = now.minusDays(29L);
            break;
          case ALL_TIME:
            break;
          default:
            throw new NoWhenBranchMatchedException();
        }
        // Taking the start of the day and converting back to a LocalDate yields the same date.
        LocalDate start = startDate.atStartOfDay(zoneIdProvider.systemZone()).toLocalDate();
        return new StatsPeriodBounds(start, now);
      }
    });
  }
}
