/*
 * One chart point: a date, a label, and float sleep, clarity and mood scores.
 */
package fm.lucid.android.domain.model

import org.threeten.bp.LocalDate

data class DreamQualityChartEntry(
    val date: LocalDate,
    val label: String,
    val quality: Quality
) {
    data class Quality(
        val sleep: Float,
        val clarity: Float,
        val mood: Float
    )
}
