/*
 * Supplies helpers for the dream quality chart: counting tags across metrics, turning metric
 * timestamps into dates in the system zone, scoring enums from 1, and padding a date-keyed map of
 * entries into a gap-free daily series. Gaps get zero-quality entries labelled with day and month.
 * The padding is private and reached from Java through the companion's static chartEntriesFor.
 */
package app.dream.stats

import app.core.time.TimeZoneProvider
import app.dream.domain.repository.DreamsStatsRepository
import fm.lucid.android.domain.model.AggregatedDreamTag
import fm.lucid.android.domain.model.Dream
import fm.lucid.android.domain.model.DreamQualityChartEntry
import fm.lucid.android.domain.model.DreamQualityMetrics
import java.util.Locale
import org.threeten.bp.Instant
import org.threeten.bp.LocalDate
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.temporal.ChronoUnit

class DreamQualityChartSource(
    @JvmField val getPeriodBoundsUseCase: GetStatsPeriodBoundsUseCase,
    @JvmField val statsRepository: DreamsStatsRepository,
    @JvmField val zoneIdProvider: TimeZoneProvider
) {

    /**
     * A fixed US locale keeps month abbreviations the same whatever the device language is.
     */
    private val monthFormatter = DateTimeFormatter.ofPattern("MMM", Locale.US)
    private val dayFormatter = DateTimeFormatter.ofPattern("dd", Locale.US)

    // Counts how often each tag occurs, most frequent first
    fun aggregateTags(metrics: List<DreamQualityMetrics>): List<AggregatedDreamTag> {
        // Tags [a, b] and [a] give a with count 2, then b with count 1. The sort is stable, so
        // tied tags keep the order in which they first appeared.
        return metrics
            .map { it.tags }
            .flatten()
            .groupBy { it }
            .map { AggregatedDreamTag(it.key, it.value.size) }
            .sortedByDescending { it.count }
    }

    // Returns one entry for every day from start to end, empty where no data exists
    private fun fillChartEntries(
        entries: Map<LocalDate, DreamQualityChartEntry>,
        start: LocalDate,
        end: LocalDate
    ): List<DreamQualityChartEntry> {
        val days = ChronoUnit.DAYS.between(start, end)
        // The range is inclusive, so start 1 March and end 3 March give three entries. An end
        // before the start gives an empty list.
        return (0L..days).map { offset ->
            val date = start.plusDays(offset)
            entries[date] ?: DreamQualityChartEntry(
                date,
                dateLabel(date),
                DreamQualityChartEntry.Quality(0.0f, 0.0f, 0.0f)
            )
        }
    }

    @JvmName("formatDateLabel")
    fun dateLabel(date: LocalDate): String {
        // For 5 March this gives "05", a line break, then "Mar".
        return date.format(dayFormatter) + "\n" + date.format(monthFormatter)
    }

    fun clarityScore(clarity: Dream.Clarity): Int {
        // Scores follow the enum's declaration order starting at 1, so reordering the constants
        // changes every score.
        return clarity.ordinal + 1
    }

    fun sleepScore(sleep: Dream.Sleep): Int {
        return sleep.ordinal + 1
    }

    fun moodScore(mood: Dream.Mood): Int {
        return mood.ordinal + 1
    }

    /**
     * The system zone is read at each call, so the same timestamp can fall on different days in
     * different zones.
     */
    @JvmName("date")
    fun DreamQualityMetrics.toLocalDate(): LocalDate = Instant
        .ofEpochMilli(this.date)
        .atZone(zoneIdProvider.systemZone())
        .toLocalDate()

    companion object {
        // The chart builder's Java steps fill the gaps of a period through this entry point.
        @JvmStatic
        fun chartEntriesFor(
            source: DreamQualityChartSource,
            entries: Map<LocalDate, DreamQualityChartEntry>,
            start: LocalDate,
            end: LocalDate
        ): List<DreamQualityChartEntry> = source.fillChartEntries(entries, start, end)
    }

    /**
     * Pairs a metric with its computed local date, and equality compares both.
     */
    data class DreamQualityMetricsWithDate(
        @JvmField
        val metrics: DreamQualityMetrics,
        @JvmField
        val date: LocalDate
    )
}
