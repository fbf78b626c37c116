/*
 * Shows the mood choices for a dream entry and writes the tapped mood into the entry state held by
 * the host DreamEntryFragment. A tap on the mood already stored clears it. Any other mood is
 * stored, and the host pager advances after 250 milliseconds. Nothing is saved here, and each
 * start logs a screen view.
 */
package app.dream.entry

import android.os.Bundle
import android.view.ViewGroup
import app.base.BaseBindingFragment
import app.databinding.DreamEntryMoodBinding as FragmentDreamEntryMoodBinding
import app.dream.entry.DreamEditViewModel as DreamEntryViewModel
import fm.lucid.android.domain.model.Dream
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class MoodFragment : BaseBindingFragment<FragmentDreamEntryMoodBinding>() {

    private val vm by sharedViewModel<DreamEntryViewModel>()

    override fun createBinding(container: ViewGroup?) = FragmentDreamEntryMoodBinding.inflate(layoutInflater, container, false)

    override fun onBindingReady(binding: FragmentDreamEntryMoodBinding, savedInstanceState: Bundle?) {
        binding.moodCallback = this
        binding.entry = vm
    }

    override fun onStart() {
        super.onStart()
        analytics.navigate(requireActivity(), "select_mood")
    }

    fun onMoodChosen(mood: Dream.Mood?) {
        val parent = parentFragment ?: activity
        // Throws ClassCastException unless the parent fragment, or the activity when there is
        // none, implements MoodListener; the cast below also requires a DreamEntryFragment.
        val listener = parent as? MoodListener ?: throw ClassCastException("$parent must implement ${MoodListener::class.java}")
        // The listener is the hosting entry fragment, whose view model holds the entry state
        val entryFragment = listener as DreamEntryFragment
        // mood is nullable, so passing null while the state is already null also matches, and null
        // is simply written again.
        if (entryFragment.vm.state.mood.value == mood) {
            entryFragment.vm.state.mood.value = null
        } else {
            entryFragment.vm.state.mood.value = mood
            // Advancing only on a new value means that clearing a mood keeps the pager on this
            // page.
            entryFragment.scrollToNextPage(250)
        }
    }

    /**
     * Marker interface with no methods; implementing it only lets the host pass the lookup in
     * onMoodChosen.
     */
    interface MoodListener
}
