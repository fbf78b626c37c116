package fm.lucid.android.domain.model

/**
 * Represents data about date and lucidity tag selected.
 */
data class DreamLucidity(
    val date: Long,
    val lucidity: Dream.Lucidity?
)
