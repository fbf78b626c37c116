/*
 * Bundles dream quality chart entries with the aggregated dream tags for one chart.
 */
package fm.lucid.android.domain.model

data class DreamQualityChartData(
    val data: List<DreamQualityChartEntry>,
    val tags: List<AggregatedDreamTag>
)
