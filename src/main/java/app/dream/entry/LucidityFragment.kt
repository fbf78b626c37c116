/*
 * Shows the lucidity choices of a dream entry and applies a tap to the entry state held by the
 * host DreamEntryFragment. Tapping the current value clears it. Tapping a different value stores
 * it and saves the dream at once, without moving to another page. Each start logs a screen view.
 */
package app.dream.entry

import android.os.Bundle
import android.view.ViewGroup
import app.base.BaseBindingFragment
import app.databinding.DreamEntryLucidityBinding as FragmentDreamEntryLucidityBinding
import app.dream.entry.DreamEditViewModel as DreamEntryViewModel
import fm.lucid.android.domain.model.Dream
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class LucidityFragment : BaseBindingFragment<FragmentDreamEntryLucidityBinding>() {

    private val vm by sharedViewModel<DreamEntryViewModel>()

    override fun createBinding(container: ViewGroup?) = FragmentDreamEntryLucidityBinding.inflate(layoutInflater, container, false)

    override fun onBindingReady(binding: FragmentDreamEntryLucidityBinding, savedInstanceState: Bundle?) {
        binding.lucidityCallback = this
        binding.entry = vm
    }

    override fun onStart() {
        super.onStart()
        analytics.navigate(requireActivity(), "select_lucidity")
    }

    fun onLucidityChosen(lucidity: Dream.Lucidity) {
        val parent = parentFragment ?: activity
        // The host must implement LucidityListener or a ClassCastException is thrown, and the cast
        // below also requires the host to be a DreamEntryFragment.
        val listener = parent as? LucidityListener ?: throw ClassCastException("$parent must implement ${LucidityListener::class.java}")
        // The listener is the hosting entry fragment, whose view model holds the entry state
        val entryFragment = listener as DreamEntryFragment
        // Toggle rule: choosing the stored value again resets it to null, and that clear is not
        // followed by a save.
        if (entryFragment.vm.state.lucidity.value == lucidity) {
            entryFragment.vm.state.lucidity.value = null
        } else {
            entryFragment.vm.state.lucidity.value = lucidity
            entryFragment.vm.saveDream()
        }
    }

    /**
     * Marker interface with no methods; implementing it only lets the host pass the lookup in
     * onLucidityChosen.
     */
    interface LucidityListener
}
