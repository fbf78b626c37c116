package fm.lucid.android.domain.model

import x.d.a.e

/**
 * Describes the bounds of the currently chosen time period.
 */
data class StatsPeriodBounds(
    /**
     * The start date of the time period.
     */
    val start: e,
    /**
     * The end date of the time period.
     */
    val end: e
)
