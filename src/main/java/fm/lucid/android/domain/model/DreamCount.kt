/*
 * Holds the tallies of lucid and non-lucid dreams as two integers.
 */
package fm.lucid.android.domain.model

data class DreamCount(
    val lucid: Int,
    val notLucid: Int
)
