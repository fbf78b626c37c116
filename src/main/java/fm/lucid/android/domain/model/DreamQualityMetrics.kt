package fm.lucid.android.domain.model

/**
 * Quality metrics of a single dream.
 * Does not represent whole Dream.
 */
data class DreamQualityMetrics(
    val date: Long,
    val sleep: Dream.Sleep?,
    val clarity: Dream.Clarity?,
    val tags: List<String>,
    val mood: Dream.Mood?
)
