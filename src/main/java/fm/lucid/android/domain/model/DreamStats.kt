package fm.lucid.android.domain.model

/**
 * This class holds quick statistics about the Dreams.
 */
data class DreamStats(
    val totalDreamCount: Int,
    val lucidDreamCount: Int,
    val longestStreak: Int,
    val skippedDays: Int,
    val voiceMemos: Long,
    val tags: Int
)
