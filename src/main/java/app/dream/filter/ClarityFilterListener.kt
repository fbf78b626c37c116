/*
 * On any clarity chip toggle, collects the tags of all checked chips, each of which must be a
 * Dream.Clarity or the cast throws, and sends them to the fragment's view model as a Clarity
 * filter.
 */
package app.dream.filter

import android.widget.CompoundButton
import com.google.android.material.chip.Chip
import fm.lucid.android.domain.model.Dream
import fm.lucid.android.domain.model.search.Filter

class ClarityFilterListener(
    private val chips: List<Chip>,
    private val fragment: DreamFilterFragment,
    private val chip: Chip
) : CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        val selected = chips
            .filter(Chip::isChecked)
            .map { it.tag as Dream.Clarity }
        if (selected.isNotEmpty()) {
            fragment.viewModel.setFilter(Filter.Clarity(selected))
        }
        // Checked exactly when nothing is selected, and in that case no filter is sent.
        chip.isChecked = selected.isEmpty()
    }
}
