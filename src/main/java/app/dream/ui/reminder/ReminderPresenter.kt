/*
 * Shows the dream reminder screen and turns the user's picked hour and minute into a delayed
 * notification job. The binding gets the view model's state and this fragment as its click
 * handler. Every click method leads to one of two actions. One opens a time picker, whose result
 * goes back to the view model as a PickTimeAction. The other enables the reminder and schedules
 * the worker from the selected time held in state.
 */
package app.dream.ui.reminder

import android.os.Bundle
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.databinding.ViewDataBinding
import app.base.BaseBindingFragment
import app.databinding.FragmentDreamEntryReminderBinding
import app.dream.ui.reminder.ReminderTimeViewModel as DreamEntryReminderViewModel
import app.timepicker.CallbackTimePickerDialog
import com.google.android.material.appbar.MaterialToolbar
import fm.lucid.android.R
import fm.lucid.android.worker.ReminderNotificationWorker
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import java.util.Calendar
import java.util.concurrent.TimeUnit

class ReminderPresenter : BaseBindingFragment<ViewDataBinding>() {

    companion object {
        private const val FROM_SETTINGS = "FROM_SETTINGS"

        /**
         * The flag lives in arguments so it survives fragment re-creation; onBind reads it with
         * requireArguments, which throws if the fragment was built without arguments.
         */
        fun newInstance(fromSettings: Boolean) = ReminderPresenter().apply {
            arguments = bundleOf(FROM_SETTINGS to fromSettings)
        }
    }

    /**
     * sharedViewModel scopes the view model to the host activity, so other fragments there see the
     * same selected time and enabled state.
     */
    private val vm: DreamEntryReminderViewModel by sharedViewModel()

    /** The shared reminder view model, for the settings-side binding. */
    val viewModel: DreamEntryReminderViewModel
        get() = vm

    /** The shared reminder view model, for the entry-side binding. */
    val reminderTimeViewModel: DreamEntryReminderViewModel
        get() = vm

    override fun createBinding(container: ViewGroup?): ViewDataBinding =
            FragmentDreamEntryReminderBinding.inflate(layoutInflater, container, false)

    override fun onBind(binding: ViewDataBinding, savedInstanceState: Bundle?) {
        with(binding as FragmentDreamEntryReminderBinding) {
            setEntryViewModel(vm.state)
            setSettingsViewModel(this@ReminderPresenter)
            setEnabled(requireArguments().getBoolean(FROM_SETTINGS))
        }

        view!!.findViewById<MaterialToolbar>(R.id.toolbar_reminder)!!
            .setNavigationOnClickListener(ReminderClickListener(this))
    }

    override fun onStart() {
        super.onStart()
        // This runs on every onStart, so returning to the screen logs it again.
        analytics.trackScreen(requireActivity(), "dream_reminder")
    }

    fun showTimePicker() {
        // The dialog opens at the currently selected hour and minute, and its callback sends the
        // choice to the view model rather than writing state directly.
        CallbackTimePickerDialog(
                requireContext(),
                R.style.Theme_App_Dialog_TimePicker,
                { _, hourOfDay, min ->
                    vm.onAction(DreamEntryReminderViewModel.Action.PickTimeAction(hourOfDay, min))
                },
                vm.state.selectedHours.get(),
                vm.state.selectedMinutes.get(),
                true
        ).show()
    }

    fun scheduleReminder() {
        // The view model is told the reminder is enabled before the delay is computed from the
        // time currently held in state.
        vm.onAction(DreamEntryReminderViewModel.Action.EnableAction.INSTANCE)

        val currentTimeMillis = System.currentTimeMillis()

        // Calendar.getInstance starts at now, so only hour and minute change and seconds stay as
        // now; at 22:30:15 picking 07:00 gives 07:00:15 today, earlier than now, so a day is added
        // and the delay is about 8.5 hours.
        val calendar = Calendar.getInstance().apply {
            set(Calendar.HOUR_OF_DAY, vm.state.selectedHours.get())
            set(Calendar.MINUTE, vm.state.selectedMinutes.get())
        }
        var alarmTimeMillis = calendar.timeInMillis

        // A time already passed today is scheduled for tomorrow.
        if (alarmTimeMillis < currentTimeMillis) {
            alarmTimeMillis += TimeUnit.HOURS.toMillis(24)
        }

        // The worker gets a delay relative to now, not an absolute time, normally from zero up to
        // 24 hours.
        ReminderNotificationWorker.schedule(alarmTimeMillis - currentTimeMillis)
    }

    /** The settings-side binding's time click. */
    fun onFirstAction() = showTimePicker()

    /** The settings-side binding's save click. */
    fun onSecondAction() = scheduleReminder()

    /** The entry-side binding's time click. */
    fun onPrimaryClick() = showTimePicker()

    /** The entry-side binding's set-reminder click. */
    fun onSecondaryClick() = scheduleReminder()

    /**
     * The override has no body, so the base class's view-cache clearing does nothing here.
     */
    override fun clearViewCache() {
    }

    interface Listener {
        fun onReminderClick()
    }
}
