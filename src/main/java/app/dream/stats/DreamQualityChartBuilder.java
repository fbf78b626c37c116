/*
 * Builds chart data from a pair of period bounds and raw quality metrics. Each metric is given a
 * local date, the metrics are grouped per date and sorted, and per-day sleep, clarity and mood
 * averages become one entry per date. The entries are keyed by date and handed to chartEntriesFor
 * over a date range chosen by the period. Tags are aggregated separately from the ungrouped metric
 * list. The source object supplies the date, score, label and tag helpers, so the builder itself
 * only does the grouping and averaging.
 */
package app.dream.stats;

import fm.lucid.android.domain.model.AggregatedDreamTag;
import fm.lucid.android.domain.model.Dream;
import fm.lucid.android.domain.model.DreamQualityChartData;
import fm.lucid.android.domain.model.DreamQualityChartEntry;
import fm.lucid.android.domain.model.DreamQualityMetrics;
import fm.lucid.android.domain.model.StatsPeriod;
import fm.lucid.android.domain.model.StatsPeriodBounds;
import io.reactivex.functions.Function;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import org.threeten.bp.LocalDate;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public final class DreamQualityChartBuilder
    implements Function<Pair<StatsPeriodBounds, List<DreamQualityMetrics>>, DreamQualityChartData> {
  public final DreamQualityChartSource repository;
  public final StatsPeriod period;

  @Override
  public DreamQualityChartData apply(
      Pair<StatsPeriodBounds, List<DreamQualityMetrics>> past7DaysBoundsAndMetrics) {
    StatsPeriodBounds bounds = past7DaysBoundsAndMetrics.getFirst();
    List<DreamQualityMetrics> metrics = past7DaysBoundsAndMetrics.getSecond();

    // Each metric's date is resolved once up front, so the grouping below reads the stored date
    // instead of calling repository.date again.
    List<DreamQualityChartSource.DreamQualityMetricsWithDate> metricsWithDate =
        new ArrayList<>(metrics.size());
    for (DreamQualityMetrics metric : metrics) {
      LocalDate date = repository.date(metric);
      metricsWithDate.add(new DreamQualityChartSource.DreamQualityMetricsWithDate(metric, date));
    }

    // Several dreams on the same date end up in one list. The LinkedHashMap keeps first-seen
    // order, but that order is discarded by the sort that follows.
    Map<LocalDate, List<DreamQualityChartSource.DreamQualityMetricsWithDate>> datesToMetrics =
        new LinkedHashMap<>();
    for (DreamQualityChartSource.DreamQualityMetricsWithDate item : metricsWithDate) {
      LocalDate date = item.date;
      List<DreamQualityChartSource.DreamQualityMetricsWithDate> group = datesToMetrics.get(date);
      if (group == null) {
        group = new ArrayList<>();
        datesToMetrics.put(date, group);
      }
      group.add(item);
    }

    // The TreeMap sorts by LocalDate's natural order, so the dates are processed from earliest to
    // latest.
    Map<LocalDate, List<DreamQualityChartSource.DreamQualityMetricsWithDate>> datesToDreamMetrics =
        new TreeMap<>(datesToMetrics);

    List<DreamQualityChartEntry> entriesForDate = new ArrayList<>(datesToDreamMetrics.size());
    for (Map.Entry<LocalDate, List<DreamQualityChartSource.DreamQualityMetricsWithDate>> entry :
        datesToDreamMetrics.entrySet()) {
      LocalDate date = entry.getKey();
      List<DreamQualityChartSource.DreamQualityMetricsWithDate> dreams = entry.getValue();

      // The scores are summed per day. A missing value adds 0 to the sum and is also left out of
      // its count below, so it does not pull the average down.
      float sleep = 0.0F;
      float clarity = 0.0F;
      float mood = 0.0F;
      for (DreamQualityChartSource.DreamQualityMetricsWithDate dream : dreams) {
        Dream.Sleep sleepValue = dream.metrics.getSleep();
        sleep += (float) (sleepValue != null ? repository.sleepScore(sleepValue) : 0);
        Dream.Clarity clarityValue = dream.metrics.getClarity();
        clarity += (float) (clarityValue != null ? repository.clarityScore(clarityValue) : 0);
        Dream.Mood moodValue = dream.metrics.getMood();
        mood += (float) (moodValue != null ? repository.moodScore(moodValue) : 0);
      }

      // each average only counts the dreams that have a value for it
      int sleepCount = 0;
      int clarityCount = 0;
      int moodCount = 0;
      for (DreamQualityChartSource.DreamQualityMetricsWithDate dream : dreams) {
        if (dream.metrics.getSleep() != null) {
          sleepCount++;
        }
      }
      for (DreamQualityChartSource.DreamQualityMetricsWithDate dream : dreams) {
        if (dream.metrics.getClarity() != null) {
          clarityCount++;
        }
      }
      for (DreamQualityChartSource.DreamQualityMetricsWithDate dream : dreams) {
        if (dream.metrics.getMood() != null) {
          moodCount++;
        }
      }

      String label = repository.formatDateLabel(date);
      // For example, two dreams with sleep scores 4 and null give a sum of 4 and a count of 1, so
      // the average is 4. A day where no dream has a given value gets 0 for that average instead
      // of NaN.
      DreamQualityChartEntry.Quality quality = new DreamQualityChartEntry.Quality(
          sleepCount == 0 ? 0.0F : sleep / sleepCount,
          clarityCount == 0 ? 0.0F : clarity / clarityCount,
          moodCount == 0 ? 0.0F : mood / moodCount);
      entriesForDate.add(new DreamQualityChartEntry(date, label, quality));
    }

    // The entries are keyed by date for lookup. Every date is unique because the entries come from
    // grouped keys, so no put overwrites another entry.
    Map<LocalDate, DreamQualityChartEntry> chartDataResult = new LinkedHashMap<>();
    for (DreamQualityChartEntry entry : entriesForDate) {
      chartDataResult.put(entry.getDate(), entry);
    }

    List<DreamQualityChartEntry> chartDataEntries;
    switch (period) {
      case LAST_7_DAYS:
      case LAST_30_DAYS:
        // For fixed periods the range is exactly the computed bounds.
        chartDataEntries = DreamQualityChartSource.chartEntriesFor(
            repository, chartDataResult, bounds.getStart(), bounds.getEnd());
        break;
      case ALL_TIME: {
        // show at least a week, or from the earliest dream if that is earlier
        LocalDate start = bounds.getEnd().minusDays(6L);
        LocalDate earliest = null;
        // This is a linear scan for the smallest date key. An empty map leaves earliest as null,
        // which is handled just below.
        for (LocalDate key : chartDataResult.keySet()) {
          if (earliest == null || earliest.compareTo(key) > 0) {
            earliest = key;
          }
        }
        if (earliest == null) {
          earliest = start;
        }
        if (earliest.compareTo(start) < 0) {
          start = earliest;
        }
        chartDataEntries = DreamQualityChartSource.chartEntriesFor(
            repository, chartDataResult, start, bounds.getEnd());
        break;
      }
      default:
        // This is reached only by a StatsPeriod constant that none of the cases above handles.
        throw new NoWhenBranchMatchedException();
    }

    // Tags are aggregated from the full metrics list, independent of the per-date grouping.
    List<AggregatedDreamTag> aggregatedTags = repository.aggregateTags(metrics);

    return new DreamQualityChartData(chartDataEntries, aggregatedTags);
  }

  public DreamQualityChartBuilder(DreamQualityChartSource repository, StatsPeriod period) {
    this.repository = repository;
    this.period = period;
  }
}
