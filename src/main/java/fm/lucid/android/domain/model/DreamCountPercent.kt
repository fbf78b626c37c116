package fm.lucid.android.domain.model

/**
 * Holds count of all, lucid and non-lucid dreams
 * and their percentage ratio.
 */
data class DreamCountPercent(
    val count: DreamCount,
    val lucidDreamsPct: Int,
    val notLucidDreamsPct: Int
)
