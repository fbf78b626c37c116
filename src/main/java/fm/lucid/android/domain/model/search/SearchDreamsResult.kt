/*
 * Holds the result of a dream search: the dreams that matched, together with a list of tag
 * strings.
 */
package fm.lucid.android.domain.model.search

data class SearchDreamsResult(
    val dreams: List<fm.lucid.android.domain.model.Dream>,
    val tags: List<String>
)
