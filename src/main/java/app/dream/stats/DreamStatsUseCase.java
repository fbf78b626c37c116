/*
 * Computes overall dream statistics for a stats period. getDreamStats resolves the period to a
 * start time in millis, then flatMaps into DreamStatsUseCaseOwner. The owner starts five DAO
 * queries from that time and zips their results into DreamStatsCombiner. The combiner calls back
 * into toDates and uses SkippedDays to derive streak and gap figures.
 */
package app.dream.stats;

import app.dream.dao.DreamDaoImpl;
import app.dream.dao.DreamRecordingDao;
import app.dream.query.mapper.DreamLocalSource;
import app.dream.query.mapper.ToDreamsMapper;
import app.domain.repository.DreamsStatsRepository;
import fm.lucid.android.domain.model.Dream;
import fm.lucid.android.domain.model.DreamStats;
import fm.lucid.android.domain.model.StatsPeriod;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.functions.Function;
import org.threeten.bp.Instant;
import org.threeten.bp.LocalDate;
import org.threeten.bp.ZoneId;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.TreeSet;

public final class DreamStatsUseCase {
  public final GetStatsPeriodStartTimeUseCase startTimeUseCase;
  public final DreamsStatsRepository repository;

  public DreamStatsUseCase(
      GetStatsPeriodStartTimeUseCase startTimeUseCase, DreamsStatsRepository repository) {
    this.startTimeUseCase = startTimeUseCase;
    this.repository = repository;
  }

  /**
   * No query starts until the start-time Single emits, so every count shares the same lower bound.
   */
  public final Single<DreamStats> getDreamStats(StatsPeriod period) {
    return startTimeUseCase.execute(period).flatMap(new DreamStatsUseCaseOwner(this));
  }

  // converts epoch millis to local dates, each day once, in date order
  public final List<LocalDate> toDates(List<Long> list) {
    List<LocalDate> dates = new ArrayList<>(list.size());
    for (Long millis : list) {
      dates.add(Instant.ofEpochMilli(millis.longValue()).atZone(ZoneId.systemDefault()).toLocalDate());
    }
    // The TreeSet removes duplicate days and orders them ascending. For example, two timestamps on
    // the same local day collapse to one date, and an empty input gives an empty list.
    dates = new ArrayList<>(new TreeSet<>(dates));
    return dates;
  }

  /**
   * This is the flatMap step. It holds the outer use case so it can reach the repository and,
   * through DreamStatsCombiner, the toDates helper.
   */
  static final class DreamStatsUseCaseOwner implements Function<Long, SingleSource<DreamStats>> {
    final DreamStatsUseCase statsUseCase;

    DreamStatsUseCaseOwner(DreamStatsUseCase statsUseCase) {
      this.statsUseCase = statsUseCase;
    }

    @Override
    public SingleSource<DreamStats> apply(Long since) {
      Single<Integer> totalCount =
          ((DreamDaoImpl) ((DreamLocalSource) statsUseCase.repository).dao).countDreamsSince(since);
      DreamRecordingDao dao = ((DreamLocalSource) statsUseCase.repository).dao;
      // Only dreams marked Lucidity.YES count toward the lucid total.
      Single<Integer> lucidCount = ((DreamDaoImpl) dao).lucidDreamsSince(since, Dream.Lucidity.YES);
      Single<? extends List<?>> tags =
          ((DreamDaoImpl) ((DreamLocalSource) statsUseCase.repository).dao)
              .allTags(since)
              .map(ToDreamsMapper.instance);
      Single<Long> recordingCount =
          ((DreamDaoImpl) ((DreamLocalSource) statsUseCase.repository).dao)
              .countDreamsWithRecordingsSince(since);
      Single<List<Long>> dates =
          ((DreamDaoImpl) ((DreamLocalSource) statsUseCase.repository).dao).dreamDates(since);
      // Single.zip emits only after all five sources succeed, in argument order matching the
      // combiner's parameters, and an error from any of them fails the whole result.
      return Single.zip(
          totalCount, lucidCount, tags, recordingCount, dates, new DreamStatsCombiner(this));
    }
  }

  /**
   * Holds the running gap total together with the last date seen. A null previousDate means that
   * no date has been processed yet.
   */
  public static final class SkippedDays {
    public final int skippedDays;
    public final LocalDate previousDate;

    public SkippedDays(int skippedDays, LocalDate previousDate) {
      this.skippedDays = skippedDays;
      this.previousDate = previousDate;
    }

    public final LocalDate getPreviousDate() {
      return previousDate;
    }

    public final int getSkippedDays() {
      return skippedDays;
    }

    /**
     * Two instances are equal when both the count and the date match. A null date equals only
     * another null date.
     */
    @Override
    public boolean equals(Object o) {
      if (this != o) {
        if (o instanceof SkippedDays) {
          SkippedDays other = (SkippedDays) o;
          if (skippedDays == other.skippedDays && Objects.equals(previousDate, other.previousDate)) {
            return true;
          }
        }
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // The hash is built from the same two fields as equals, so equal instances hash alike.
      int result = Integer.hashCode(skippedDays) * 31;
      LocalDate date = previousDate;
      return result + (date != null ? date.hashCode() : 0);
    }

    @Override
    public String toString() {
      return new StringBuilder("SkippedDays(skippedDays=").append(skippedDays)
          .append(", previousDate=").append(previousDate).append(")")
          .toString();
    }
  }
}
