/*
 * Shows the sleep choices for a dream entry and writes the tapped value into the entry state held
 * by the host DreamEntryFragment. Choosing the stored value again clears it. A new value is
 * stored, and the pager advances after 250 milliseconds. Each start logs a screen view.
 */
package app.dream.entry

import android.os.Bundle
import android.view.ViewGroup
import app.base.BaseBindingFragment
import app.databinding.DreamEntrySleepBinding as FragmentDreamEntrySleepBinding
import app.dream.entry.DreamEditViewModel as DreamEntryViewModel
import fm.lucid.android.domain.model.Dream
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class SleepFragment : BaseBindingFragment<FragmentDreamEntrySleepBinding>() {

    private val vm by sharedViewModel<DreamEntryViewModel>()

    override fun createBinding(container: ViewGroup?) = FragmentDreamEntrySleepBinding.inflate(layoutInflater, container, false)

    override fun onBindingReady(binding: FragmentDreamEntrySleepBinding, savedInstanceState: Bundle?) {
        binding.sleepHandler = this
        binding.entry = vm
    }

    override fun onStart() {
        super.onStart()
        analytics.navigate(requireActivity(), "select_sleep")
    }

    @JvmName("onSleepSelected")
    fun onSleepChosen(sleep: Dream.Sleep?) {
        val parent = parentFragment ?: activity
        // Throws ClassCastException unless the parent fragment, or the activity when there is
        // none, implements SleepListener; the cast below also requires a DreamEntryFragment.
        val listener = parent as? SleepListener ?: throw ClassCastException("$parent must implement ${SleepListener::class.java}")
        // The listener is the hosting entry fragment, whose view model holds the entry state
        val entryFragment = listener as DreamEntryFragment
        // Toggle rule: a repeat of the stored value, including null while nothing is stored,
        // resets the state to null without advancing the page.
        if (entryFragment.vm.state.sleep.value == sleep) {
            entryFragment.vm.state.sleep.value = null
        } else {
            entryFragment.vm.state.sleep.value = sleep
            entryFragment.scrollToNextPage(250)
        }
    }

    /**
     * Marker interface with no methods; implementing it only lets the host pass the lookup in
     * onSleepChosen.
     */
    interface SleepListener
}
