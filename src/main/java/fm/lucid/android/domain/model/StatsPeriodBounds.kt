package fm.lucid.android.domain.model

import org.threeten.bp.LocalDate

/**
 * Describes the bounds of the currently chosen time period.
 */
data class StatsPeriodBounds(
    /**
     * The start date of the time period.
     */
    val start: LocalDate,
    /**
     * The end date of the time period.
     */
    val end: LocalDate
)
