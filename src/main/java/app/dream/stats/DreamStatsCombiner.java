/*
 * Combines the five zipped query results into one DreamStats. The totals, lucid count and
 * recording count pass straight through, and the tag list contributes only its size. The dream
 * timestamps are converted twice through the owner's toDates into sorted, distinct local dates.
 * One pass finds the longest run of consecutive days, and the other sums the gap days between
 * neighbouring dates, using SkippedDays as an immutable accumulator.
 */
package app.dream.stats;

import fm.lucid.android.domain.model.DreamStats;
import io.reactivex.functions.Function5;
import org.threeten.bp.LocalDate;
import org.threeten.bp.temporal.ChronoUnit;

import java.util.Iterator;
import java.util.List;

public final class DreamStatsCombiner
    implements Function5<Integer, Integer, List<?>, Long, List<Long>, DreamStats> {
  public final DreamStatsUseCase.DreamStatsUseCaseOwner useCase;

  @Override
  public DreamStats apply(
      Integer totalCount, Integer lucidCount, List<?> tags, Long recordingCount, List<Long> dates) {
    long recordings = recordingCount.longValue();
    int lucid = lucidCount.intValue();
    int total = totalCount.intValue();

    // longest run of consecutive days with a dream
    Iterator<LocalDate> iterator = useCase.statsUseCase.toDates(dates).iterator();
    int maxStreak = 0;
    LocalDate previousDate = null;
    int currentStreak = 0;
    // On the first date previousDate is null, so the else branch starts the streak at 1. For
    // example, the days 1, 2, 3, 5 and 6 give streaks of 1, 2, 3, 1 and 2, so maxStreak is 3. An
    // empty list leaves maxStreak at 0.
    while (iterator.hasNext()) {
      LocalDate date = iterator.next();
      LocalDate next = date.minusDays(1L);
      if (previousDate != null && !previousDate.equals(next)) {
        previousDate = date;
        currentStreak = 1;
      } else {
        currentStreak++;
        previousDate = date;
      }
      if (currentStreak > maxStreak) {
        maxStreak = currentStreak;
      }
    }

    // total number of days without a dream between the first and the last dream
    List<LocalDate> orderedDates = useCase.statsUseCase.toDates(dates);
    DreamStatsUseCase.SkippedDays skippedDays = new DreamStatsUseCase.SkippedDays(0, null);
    // The first date only seeds previousDate. Because the dates are distinct and sorted, each
    // later gap is at least 1 day, so skipped is never negative. For example, days 1, 2, 5 and 9
    // add 0 + 2 + 3 for a total of 5.
    for (LocalDate date : orderedDates) {
      if (skippedDays.getPreviousDate() == null) {
        skippedDays = new DreamStatsUseCase.SkippedDays(0, date);
        continue;
      }
      int skipped = (int) ChronoUnit.DAYS.between(skippedDays.getPreviousDate(), date) - 1;
      int totalSkipped = skippedDays.getSkippedDays() + skipped;
      skippedDays = new DreamStatsUseCase.SkippedDays(totalSkipped, date);
    }
    int nonLucidityStreak = skippedDays.getSkippedDays();
    int tagCount = tags.size();
    return new DreamStats(total, lucid, maxStreak, nonLucidityStreak, recordings, tagCount);
  }

  public DreamStatsCombiner(DreamStatsUseCase.DreamStatsUseCaseOwner useCase) {
    this.useCase = useCase;
  }
}
