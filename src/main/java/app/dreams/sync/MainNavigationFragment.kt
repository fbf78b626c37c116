/*
 * Hosts bottom navigation bound to a NavHostFragment that lives in this fragment's child
 * FragmentManager. onCreate registers a back handler and keeps the view model's state subscribed.
 * It then either shows the sync-all dialog requested through newInstance or dispatches a one-time
 * sync. On the journal destination, back becomes press-twice-to-exit through appExitTimer, and the
 * exit itself is handed to a parent fragment or activity implementing ExitTimerListener.
 */
package app.dreams.sync

import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.core.os.bundleOf
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.NavigationUI
import fm.lucid.android.R
import app.logging.TimeoutHandler as TimedActionConfirmHelper
import app.databinding.MainNavigationBinding as FragmentMainNavigationBinding
import app.base.BaseBindingFragment
import app.base.Settings as Settings2
import fm.lucid.android.ui.entry.DreamEntryActivity
import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.dreams.sync.SyncLocalDreamsViewModel as MainActivityViewModel

class MainNavigationFragment: BaseBindingFragment<FragmentMainNavigationBinding>(), SyncDialogListener {

  companion object {
    fun newInstance(showSyncDialog: Boolean): MainNavigationFragment {
      return MainNavigationFragment().apply {
        arguments = bundleOf("key.show_sync_dialog" to showSyncDialog)
      }
    }
  }

  //region properties
  private val appExitTimer: TimedActionConfirmHelper by lazy { get<TimedActionConfirmHelper>() }
  private val vm: MainActivityViewModel by viewModel()

  //endregion

  override fun createBinding(container: ViewGroup): FragmentMainNavigationBinding =
    FragmentMainNavigationBinding.inflate(layoutInflater, container, false)

  override fun setupView(binding: FragmentMainNavigationBinding, savedInstanceState: Bundle?) {
    binding.navigation.run {
      // Resolves to this fragment's own findNavController override, so the bottom navigation is
      // bound to the nested host and not to one in the activity.
      val navController = findNavController()
      NavigationUI.setupWithNavController(this, navController)
    }

    // Must run after setupWithNavController, which installs its own item-selected listener; this
    // call replaces it, so taps go to NavItemSelectedListener instead.
    binding.navigation.setOnNavigationItemSelectedListener(NavItemSelectedListener(this))
    binding.setListener(this)
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    // Registered with this fragment as lifecycle owner and enabled from the start, so it consumes
    // every back press while the fragment is at least started.
    requireActivity().onBackPressedDispatcher.addCallback(this, callback())

    vm.state(null).subscribe().let { untilDestroy(it) }

    if (requireArguments().getBoolean("key.show_sync_dialog")) {
      SyncAllDreamsDialog.Companion().newInstance().show(childFragmentManager, null)
    } else if (!Settings2.enabled) {
      vm.dispatch(MainActivityViewModel.Action.SyncRequested.INSTANCE)
      Settings2.enabled = true
    }

    // the exit itself is left to the parent fragment or the hosting activity
    appExitTimer.callback = {
      val parent: Any? = parentFragment ?: activity
      (parent as? ExitTimerListener
          ?: throw ClassCastException("$parent must implement ${ExitTimerListener::class.java}"))
          .onExitTimeout()
    }
  }

  override fun onSyncConfirmed() = Unit

  override fun clearViewCache() = Unit

  //region methods
  fun openDreamEntry() {
    startActivity(Intent(requireContext(), DreamEntryActivity::class.java), null)
  }

  /**
   * This fragment cannot use the extension method for the navController, since
   * this extension method gets the NavHostFragment from the activity,
   * while this fragment actually resides in a child FragmentManager.
   */
  override fun findNavController(): NavController = childFragmentManager
      .findFragmentById(R.id.nav_host_fragment)
      .let { it as NavHostFragment }
      .navController

  private fun callback(): OnBackPressedCallback =
      object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
          // Only the journal destination arms the exit timer; anywhere else back just moves up the
          // nested graph.
          if (findNavController().currentDestination?.id == R.id.journal) {
            appExitTimer.run {
              // re-run timer
              removeMessages(1)
              // Example: the first press finds pending false, schedules message 1 after
              // timeoutMillis and sets pending true; a second press before that message fires
              // finds pending true, invokes the exit callback and resets pending to false.
              pending = if (pending) {
                callback?.invoke()
                false
              } else {
                sendEmptyMessageDelayed(1, timeoutMillis)
                true
              }
              // The hint toast appears only on the arming press, never on the press that exits.
              if (pending) Toast.makeText(requireContext(), R.string.general_app_exit, Toast.LENGTH_SHORT).show()
            }
          } else {
            findNavController().navigateUp()
          }
        }
      }

  //endregion

  //region interfaces
  interface ExitTimerListener {
    fun onExitTimeout()
  }

//endregion
}
