/*
 * Binds the reality-check state to its layout and keeps three property callbacks on that state for
 * as long as the view exists. One fades the settings in and out with the on switch, one shows the
 * silent period, and one reacts to a save. Leaving through the toolbar dispatches Refresh, and the
 * screen stays until the state reports settingsSaved. The save callback then schedules the worker
 * at the interval the seekbar stands for and navigates up. The ringtone picker and the two time
 * dialogs write their picks into the view model.
 */
package fm.lucid.android.ui.settings;

import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.SeekBar;
import android.widget.TimePicker;

import androidx.databinding.Observable;

import app.base.BaseBindingFragment;
import app.databinding.RealityCheckBinding;
import app.settings.ui.NotificationsScroller;
import app.settings.ui.RealityCheckViewModel;
import app.settings.ui.ReminderTooltip;
import app.settings.ui.ScrollToBottomRunnable;
import app.timepicker.CallbackTimePickerDialog;

import fm.lucid.android.R;
import fm.lucid.android.worker.RealityCheckNotificationWorker;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

import s.r.c.n;

import unnamed.NotificationsVisibilityRunnable;

/**
 * Reality-check settings: on or off, how often, the sound and a silent period. The settings are
 * saved when the screen is left through its toolbar, and the checks are scheduled again.
 */
public final class RealityCheckFragment extends BaseBindingFragment<RealityCheckBinding> {
    /**
     * Identifies the ringtone picker's result in onActivityResult.
     */
    public static final int REQUEST_RINGTONE = 1;

    /**
     * The callbacks are fields, so the same instances added in onViewBound can be removed in
     * onDestroyView.
     */
    public final NotificationsState notificationsState = new NotificationsState();
    public final StateObserver stateObserver = new StateObserver();
    public final SavedObserver savedObserver = new SavedObserver();

    /**
     * Fetched on each call instead of being stored in a field; every method and callback here goes
     * through it.
     */
    public final RealityCheckViewModel getVm() {
        return (RealityCheckViewModel) q.g.a.a.d.r.k.a(this, n.a(RealityCheckViewModel.class), null, null);
    }

    @Override
    public RealityCheckBinding createBinding(ViewGroup container) {
        return RealityCheckBinding.inflate(getLayoutInflater(), container, false);
    }

    @Override
    public void onViewBound(final RealityCheckBinding binding, Bundle bundle) {
        final RealityCheckViewModel.State state = getVm().getState();
        binding.setCallback(this);
        binding.setState(state);
        // Initial visibility is set directly, without the fade the callbacks use, so the screen
        // opens matching the stored switches.
        binding.notificationsContainer.setVisibility(state.realityCheckEnabled.get() ? View.VISIBLE : View.GONE);
        binding.silentPeriodContainer.setVisibility(state.silentHoursEnabled.get() ? View.VISIBLE : View.GONE);
        // The state outlives the view, so each callback added here must be removed in
        // onDestroyView. Otherwise callbacks would pile up with each new view and keep this
        // fragment reachable from the view model.
        state.realityCheckEnabled.addOnPropertyChangedCallback(notificationsState);
        state.silentHoursEnabled.addOnPropertyChangedCallback(stateObserver);
        state.settingsSaved.addOnPropertyChangedCallback(savedObserver);
        // The switch only writes into the state. stateObserver, not this listener, changes the
        // silent period's visibility.
        binding.silentPeriodSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton button, boolean checked) {
                state.silentHoursEnabled.set(checked);
            }
        });
        binding.frequencySeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Progress goes into the state, where intervalFor reads it when the settings are
                // saved. The tooltip is rebound for every step, whether dragged or set.
                state.seekbarProgress.set(progress);
                ReminderTooltip.INSTANCE.bind(binding);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        binding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Back on the toolbar does not leave at once: Refresh is dispatched, and
                // navigateUp waits for savedObserver to see settingsSaved turn true.
                getVm().dispatch(RealityCheckViewModel.Action.Refresh.INSTANCE);
            }
        });
        // The tooltip needs measured views, and the scrolling waits for the loaded settings to be
        // shown.
        binding.scrollView.post(new Runnable() {
            @Override
            public void run() {
                ReminderTooltip.INSTANCE.bind(binding);
                state.needScroll.set(true);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Tracked on every resume, so returning from the ringtone picker counts again.
        getAnalytics().trackScreen(requireActivity(), "reality_check");
    }

    @Override
    public void onDestroyView() {
        // Removes exactly the instances added in onViewBound, before the view goes away.
        RealityCheckViewModel.State state = getVm().getState();
        state.realityCheckEnabled.removeOnPropertyChangedCallback(notificationsState);
        state.silentHoursEnabled.removeOnPropertyChangedCallback(stateObserver);
        state.settingsSaved.removeOnPropertyChangedCallback(savedObserver);
        super.onDestroyView();
    }

    @Override
    public void clearViewCache() {
    }

    public final void onSoundClicked() {
        // The stored ringtone is a Uri string. When it is null, the picker opens without a
        // preselection. The silent entry is hidden from the picker.
        String ringtone = getVm().getState().realityCheckRingtone.get();
        Intent intent = new Intent(RingtoneManager.ACTION_RINGTONE_PICKER)
                .putExtra(RingtoneManager.EXTRA_RINGTONE_TYPE, RingtoneManager.TYPE_NOTIFICATION)
                .putExtra(RingtoneManager.EXTRA_RINGTONE_SHOW_SILENT, false)
                .putExtra(RingtoneManager.EXTRA_RINGTONE_EXISTING_URI, ringtone != null ? Uri.parse(ringtone) : null);
        startActivityForResult(intent, REQUEST_RINGTONE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker returns no data, and a null Uri leaves the current sound as it is.
        // Both the Uri and its display name are stored, so the screen can show the name.
        if (requestCode == REQUEST_RINGTONE && data != null) {
            Uri uri = data.getParcelableExtra(RingtoneManager.EXTRA_RINGTONE_PICKED_URI);
            if (uri != null) {
                RealityCheckViewModel vm = getVm();
                vm.getState().realityCheckRingtone.set(uri.toString());
                vm.getState().realityCheckRingtoneName.set(vm.notificationSoundHelper.getRingtoneName(uri));
            }
        }
    }

    public final void onSilentPeriodStartClicked() {
        final RealityCheckViewModel vm = getVm();
        new CallbackTimePickerDialog(requireContext(), R.style.Theme_App_Dialog_TimePicker,
                new Function3<TimePicker, Integer, Integer, Unit>() {
                    @Override
                    public Unit invoke(TimePicker view, Integer hours, Integer minutes) {
                        // The dialog opens at the stored start time. The picked hours and minutes
                        // go to the view model's setter rather than straight into the state
                        // fields.
                        vm.setSilentHoursStart(hours, minutes);
                        return Unit.INSTANCE;
                    }
                },
                vm.getState().silentHoursStart.get(), vm.getState().silentMinutesStart.get(), true).show();
    }

    public final void onSilentPeriodEndClicked() {
        final RealityCheckViewModel vm = getVm();
        new CallbackTimePickerDialog(requireContext(), R.style.Theme_App_Dialog_TimePicker,
                new Function3<TimePicker, Integer, Integer, Unit>() {
                    @Override
                    public Unit invoke(TimePicker view, Integer hours, Integer minutes) {
                        // Same as the start picker, for the end of the silent period.
                        vm.setSilentHoursEnd(hours, minutes);
                        return Unit.INSTANCE;
                    }
                },
                vm.getState().silentHoursEnd.get(), vm.getState().silentMinutesEnd.get(), true).show();
    }

    /**
     * The interval between two reality checks for each seekbar position, as (hours, minutes); the
     * positions follow the tooltip texts, from 3 a day to 3 an hour.
     */
    public final Pair<Integer, Integer> intervalFor(int progress) {
        // Example: progress 2 gives (2, 0), two hours between checks, and progress 5 gives (0,
        // 20). Any position outside 0 to 5 throws, so the seekbar must not go past 5.
        switch (progress) {
            case 0:
                return new Pair<>(8, 0);
            case 1:
                return new Pair<>(4, 0);
            case 2:
                return new Pair<>(2, 0);
            case 3:
                return new Pair<>(1, 0);
            case 4:
                return new Pair<>(0, 30);
            case 5:
                return new Pair<>(0, 20);
            default:
                throw new IllegalArgumentException("Invalid time interval");
        }
    }

    /**
     * Shows the frequency, sound and silent period when reality checks are turned on, and hides
     * them when they are turned off.
     */
    public final class NotificationsState extends Observable.OnPropertyChangedCallback {
        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            // Guards against a change arriving while there is no binding to animate.
            RealityCheckBinding binding = getBindingOrNull();
            if (binding == null) {
                return;
            }
            RealityCheckViewModel.State state = getVm().getState();
            Boolean visible = state.realityCheckEnabled.get();
            // Turning on fades the container in. Turning off also posts the scroller with the
            // current needScroll, so the scroll runs after the current UI work.
            if (visible) {
                binding.notificationsContainer.animate().alpha(1.0f)
                        .withStartAction(new NotificationsVisibilityRunnable(0, binding));
            } else {
                binding.scrollView.post(new NotificationsScroller(binding, this, visible, state.needScroll.get()));
                binding.notificationsContainer.animate().alpha(0.0f)
                        .withEndAction(new NotificationsVisibilityRunnable(1, binding));
            }
        }
    }

    /**
     * Shows the silent period's start and end when it is turned on, scrolled into view.
     */
    public final class StateObserver extends Observable.OnPropertyChangedCallback {
        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            RealityCheckBinding binding = getBindingOrNull();
            if (binding == null) {
                return;
            }
            RealityCheckViewModel.State state = getVm().getState();
            Boolean value = state.silentHoursEnabled.get();
            // Visibility switches at once here, unlike the fade used for the main settings. The
            // scroll is posted to run after the current UI work.
            binding.silentPeriodContainer.setVisibility(value ? View.VISIBLE : View.GONE);
            if (value) {
                binding.scrollView.post(new ScrollToBottomRunnable(binding, this, value, state.needScroll.get()));
            }
        }
    }

    /**
     * Once the settings are saved, the checks are scheduled at the chosen interval and the screen
     * is left. Turned off, they are not scheduled, and a run already due cancels itself.
     */
    public final class SavedObserver extends Observable.OnPropertyChangedCallback {
        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            RealityCheckViewModel vm = getVm();
            // Any change of the flag calls this, so a reset to false is ignored and only a
            // completed save acts.
            if (!vm.getState().settingsSaved.get()) {
                return;
            }
            if (vm.getState().realityCheckEnabled.get()) {
                // Example: the seekbar at 3 maps to (1, 0), one hour, which the save use case
                // converts to milliseconds for the worker.
                long interval = vm.saveSettingsUseCase.toMillis(intervalFor(vm.getState().seekbarProgress.get()));
                RealityCheckNotificationWorker.Companion.schedule(interval);
            }
            // Leaving happens once the save is done, whether or not reality checks are on.
            findNavController().navigateUp();
        }
    }
}
