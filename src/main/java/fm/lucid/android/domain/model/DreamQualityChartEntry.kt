package fm.lucid.android.domain.model

import x.d.a.e

data class DreamQualityChartEntry(
    val date: e,
    val label: String,
    val quality: Quality
) {
    /**
     * Per-dream scores plotted for one chart point.
     */
    data class Quality(
        val sleep: Float,
        val clarity: Float,
        val mood: Float
    )
}
