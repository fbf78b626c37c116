/*
 * Runs a paged dream-entry flow in which a pager of child pages decides which toolbar action
 * (skip, next or save) is visible. The toolbar and the back button both move that pager. This
 * fragment and every page obtain the view model through Koin's sharedViewModel, so edits made on
 * any page land in one activity-scoped state. The choice pages reach back through their parent to
 * call scrollToNextPage or to use vm on this fragment. Back steps one page left and, on the first
 * page, hands control to a parent implementing EntryBackListener.
 */
package app.dream.entry

import android.animation.LayoutTransition
import android.os.Bundle
import android.view.MenuItem
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.widget.Toolbar
import androidx.core.os.bundleOf
import app.base.BaseBindingFragment
import app.core.runDelayed
import app.databinding.DreamEntryBinding as FragmentDreamEntryBinding
import app.dream.entry.DreamEditViewModel as DreamEntryViewModel
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.snackbar.SnackbarContentLayout
import dream.ui.listeners.DreamPageChangeListener
import fm.lucid.android.R
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class DreamEntryFragment :
    BaseBindingFragment<FragmentDreamEntryBinding>(),
    Toolbar.OnMenuItemClickListener,
    ClarityFragment.ClarityListener,
    MoodFragment.MoodListener,
    LucidityFragment.LucidityListener,
    SleepFragment.SleepListener {

    /**
     * Public so the choice pages can read and write entry state through their host after casting
     * their listener to this class.
     */
    val vm by sharedViewModel<DreamEntryViewModel>()

    /**
     * The view model under the name the pages call it by.
     */
    fun getViewModel() = vm

    override fun createBinding(container: ViewGroup?) = FragmentDreamEntryBinding.inflate(layoutInflater, container, false)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requireArguments throws if the fragment was built without arguments; newInstance is the
        // only shown place that sets this flag.
        val isNew = requireArguments().getBoolean(IS_NEW_ENTRY)
        vm.updateDate(isNew)

        // Registered with this fragment as lifecycle owner and enabled from the start, so while
        // the fragment is active every back press goes to handleBack instead of the default
        // behavior.
        requireActivity().onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() = handleBack()
            }
        )
    }

    override fun onBindingReady(binding: FragmentDreamEntryBinding, savedInstanceState: Bundle?) {
        binding.toolbar.layoutTransition = LayoutTransition().apply {
            enableTransitionType(LayoutTransition.CHANGING)
        }

        binding.toolbar.setOnMenuItemClickListener(this)
        binding.toolbar.setNavigationOnClickListener(ActionClickListener(this))

        // Pages are child fragments, so their parentFragment is this fragment, which their
        // listener lookups depend on.
        binding.pager.adapter = PageAdapter(childFragmentManager)
        binding.pager.addOnPageChangeListener(
            DreamPageChangeListener({ position: Int -> updateToolbarActions(position) }, null, null, 6)
        )
        // The page listener fires only when the page changes, so the menu for the first page is
        // set here once.
        updateToolbarActions(position = 0)
    }

    /**
     * Advances one page after delay milliseconds. The binding is read again when the block runs
     * because the view may have been destroyed in the meantime, in which case nothing happens.
     */
    fun scrollToNextPage(delay: Long) {
        runDelayed(delay) {
            val binding = binding ?: return@runDelayed
            binding.pager.currentItem = binding.pager.currentItem + 1
        }
    }

    override fun onMenuItemClick(item: MenuItem) = when (item.itemId) {
        R.id.skip,
        R.id.next -> {
            // A null or blank title counts as missing. Only Next is blocked by this check; Skip
            // always advances.
            val hasTitle = vm.state.title.value?.isNotBlank() == true
            if (item.itemId == R.id.next && !hasTitle) {
                val message = R.string.dream_entry_no_title_message
                // The snackbar's first child is cast to SnackbarContentLayout to recolor its
                // message text white; that cast throws if the snackbar's layout has a different
                // first child.
                val snackbar = Snackbar.make(getBinding().coordinatorLayout, message, Snackbar.LENGTH_SHORT)
                ((snackbar.view as ViewGroup).getChildAt(0) as SnackbarContentLayout)
                    .messageView
                    .setTextColor(resources.getColor(android.R.color.white))
                snackbar.setActionTextColor(resources.getColor(R.color.purple_light))
                snackbar.show()
            } else {
                scrollToNextPage(delay = 0)
            }
            true
        }
        R.id.save -> {
            vm.saveDream()
            true
        }
        else -> false
    }

    private fun updateToolbarActions(position: Int) {
        // position indexes PageType in declaration order, so the pager's page order must match it;
        // a position past the last constant throws.
        val pageType = PageType.values()[position]
        val toolbar = binding?.toolbar ?: return
        // Each item is shown only when the page's action equals it. For example, a page whose
        // action is Save shows save and hides skip and next.
        toolbar.menu.findItem(R.id.skip).isVisible = pageType.action == PageType.PageAction.Skip
        toolbar.menu.findItem(R.id.next).isVisible = pageType.action == PageType.PageAction.Next
        toolbar.menu.findItem(R.id.save).isVisible = pageType.action == PageType.PageAction.Save
    }

    companion object {
        private const val IS_NEW_ENTRY = "IS_NEW_ENTRY"

        fun newInstance(isNewEntry: Boolean) = DreamEntryFragment().apply {
            arguments = bundleOf(IS_NEW_ENTRY to isNewEntry)
        }

        /**
         * Declared as an extension so it can read the fragment's binding. With no binding, the
         * position falls back to 0 and the request goes to the parent.
         */
        private fun DreamEntryFragment.handleBack() {
            val position = binding?.pager?.currentItem ?: 0
            if (position > 0) {
                val binding = binding ?: return
                binding.pager.currentItem = binding.pager.currentItem - 1
            } else {
                val parent = parentFragment ?: activity
                // Throws ClassCastException when the parent fragment, or the activity when there
                // is no parent, does not implement EntryBackListener.
                val listener = parent as? EntryBackListener ?: throw ClassCastException(
                    "$parent must implement ${EntryBackListener::class.java}"
                )
                listener.onBackRequested()
            }
        }
    }

    interface EntryBackListener {
        fun onBackRequested()
    }
}
