/*
 * Feeds Dream items to a bound list whose rows each hold an inner chips recycler. Each new row
 * binding gets its own chips layout manager. Each bind then turns off that manager's item prefetch
 * and, unless interactive is true, suppresses layout on the inner recycler.
 */
package app.base

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.databinding.DreamItemBinding2 as ViewJournalDreamEntryBinding
import com.beloo.widget.chipslayoutmanager.ChipsLayoutManager
import fm.lucid.android.domain.model.Dream
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter

class DreamChipsItem(private val interactive: Boolean) : BindingRecyclerViewAdapter<Dream>() {

    override fun onBindBinding(binding: ViewDataBinding, variableId: Int, layoutRes: Int,
                               position: Int,
                               item: Dream?) {
        super.onBindBinding(binding, variableId, layoutRes, position, item)

        // Both overrides cast to the same binding class, so an item layout that inflates a
        // different binding fails with a ClassCastException.
        with(binding as ViewJournalDreamEntryBinding) {
            layoutManager.setItemPrefetchEnabled(false)
            // With interactive false, suppressLayout(true) holds back layout passes and scrolling
            // on the inner recycler, so the chips stay as last laid out.
            recycler.suppressLayout(!interactive)
        }
    }

    override fun onCreateBinding(inflater: LayoutInflater, layoutRes: Int,
                                 viewGroup: ViewGroup): ViewDataBinding {
        return (super.onCreateBinding(inflater, layoutRes, viewGroup)
                as ViewJournalDreamEntryBinding).apply {
            // Binding variable 10 receives the layout manager for the chips list.
            setVariable(10, ChipsLayoutManager.newBuilder(viewGroup.context)
                    .setOrientation(1)
                    .withLastRow(true)
                    .setScrollingEnabled(false)
                    .build())
        }
    }
}
