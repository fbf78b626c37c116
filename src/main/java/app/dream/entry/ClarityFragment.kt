/*
 * Shows the clarity choice page and writes the picked value into the clarity field of the host's
 * view model state. The layout gets this fragment and the activity-shared view model as binding
 * variables, so its expressions can call selectClarity. Tapping the stored value again clears it,
 * and tapping a different value stores it and asks the host to scroll to the next page.
 */
package app.dream.entry

import android.os.Bundle
import android.view.ViewGroup
import app.base.BaseBindingFragment
import app.databinding.DreamEntryClarityBinding as FragmentDreamEntryClarityBinding
import app.dream.entry.DreamEditViewModel as DreamEntryViewModel
import fm.lucid.android.domain.model.Dream
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class ClarityFragment : BaseBindingFragment<FragmentDreamEntryClarityBinding>() {
    override fun createBinding(container: ViewGroup?): FragmentDreamEntryClarityBinding {
        return FragmentDreamEntryClarityBinding.inflate(layoutInflater, container, false)
    }

    // Marker for the screen hosting this page
    interface ClarityListener

    /**
     * Koin's sharedViewModel scopes this to the hosting activity, so other pages of that activity
     * that request the same type get the same instance.
     */
    private val vm: DreamEntryViewModel by sharedViewModel()

    override fun bindView(binding: FragmentDreamEntryClarityBinding, savedState: Bundle?) {
        binding.state = this
        binding.viewModel = vm
    }

    override fun onResume() {
        super.onResume()
        analytics.trackScreen(requireActivity(), "select_clarity")
    }

    fun selectClarity(clarity: Dream.Clarity) {
        // The host is the parent fragment when this page is nested, otherwise the activity; any
        // host not implementing ClarityListener makes the call throw.
        when (val listener = parentFragment ?: activity) {
            is ClarityListener -> {
                val host = listener as DreamEntryFragment
                // Acts as a toggle, e.g. stored X and tap X gives null and no scroll, while stored
                // X and tap Y gives Y and then scrollToNextPage(250L).
                if (host.getViewModel().state.clarity.get() == clarity) {
                    host.getViewModel().state.clarity.set(null)
                } else {
                    host.getViewModel().state.clarity.set(clarity)
                    host.scrollToNextPage(250L)
                }
            }
            else -> throw ClassCastException("$listener must implement ${ClarityListener::class.java.simpleName}")
        }
    }
}
