/*
 * Defines the search filter options: match dreams by a list of moods, lucidity levels or clarity
 * levels, or apply no filter.
 */
package fm.lucid.android.domain.model.search

sealed class Filter {
    data class Mood(val mood: List<fm.lucid.android.domain.model.Dream.Mood>) : Filter()
    data class Lucidity(val lucidity: List<fm.lucid.android.domain.model.Dream.Lucidity>) : Filter()
    data class Clarity(val clarity: List<fm.lucid.android.domain.model.Dream.Clarity>) : Filter()
    object Nothing : Filter()
}
