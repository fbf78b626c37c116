/*
 * Holds one tag together with its integer count as an immutable value.
 */
package fm.lucid.android.domain.model

data class AggregatedDreamTag(
    val tag: String,
    val count: Int
)
