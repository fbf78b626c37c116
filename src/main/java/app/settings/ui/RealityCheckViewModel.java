/*
 * Backs the reality check settings screen with data-binding holders: on creation it loads the
 * saved settings once and copies them into State, and it saves the current State each time a
 * Refresh action is pushed through dispatch. Both pipelines run their repository work on the io
 * scheduler and apply results on the main thread, and both pass errors to ErrorIgnorer, which
 * discards them. Each silent hours bound is kept three ways at once, as hour, minute and formatted
 * text, and setSilentHoursStart and setSilentHoursEnd keep those in step. A successful save sets
 * settingsSaved to true.
 */
package app.settings.ui;

import android.net.Uri;
import android.os.Build;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import app.base.BaseViewModel;
import app.domain.repository.SettingsRepository;
import app.core.SchedulerProvider;
import app.usecase.realitycheck.RealityCheckIntervalUseCase;
import app.usecase.realitycheck.RealityCheckToggleAction;
import app.usecase.realitycheck.RealityCheckUseCase;

import fm.lucid.android.domain.model.RealityCheckSettings;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.disposables.Disposable;
import io.reactivex.processors.PublishProcessor;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;

/**
 * Holds the state of the reality check settings screen, loads the saved settings into it and
 * saves them when a {@link Action.Refresh} action is dispatched.
 */
public final class RealityCheckViewModel extends BaseViewModel {
    /**
     * Consulted only inside the version check of the load pipeline.
     */
    public final RingtoneNameResolver notificationSoundHelper;
    /**
     * Supplies the repository and toMillis used by each save, and is handed to the toggle action
     * that runs after a save.
     */
    public final RealityCheckIntervalUseCase saveSettingsUseCase;
    /**
     * Read once, in the constructor, for the initial settings.
     */
    public final RealityCheckUseCase getSettingsUseCase;
    public final SchedulerProvider schedulers;

    /**
     * The holders are final, so state changes only by setting their values, and bound views see
     * every update.
     */
    public final State state;
    /**
     * Carries dispatched actions into the save pipeline; a PublishProcessor buffers nothing, so it
     * only delivers to the subscriber attached below.
     */
    public final PublishProcessor<Action> actions;

    public static final class State {
        /**
         * Each silent hours bound is stored as an hour int, a minute int and an "HH:MM" string;
         * write them through setSilentHoursStart or setSilentHoursEnd so the three stay
         * consistent.
         */
        public final ObservableField<String> displayTimeStart;
        public final ObservableField<String> displayTimeEnd;
        public final ObservableBoolean realityCheckEnabled;
        public final ObservableBoolean silentHoursEnabled;
        public final ObservableInt silentHoursStart;
        public final ObservableInt silentMinutesStart;
        public final ObservableInt silentHoursEnd;
        public final ObservableInt silentMinutesEnd;
        public final ObservableBoolean needScroll;
        public final ObservableInt seekbarProgress;
        public final ObservableField<String> realityCheckRingtone;
        public final ObservableField<String> realityCheckRingtoneName;
        public final ObservableBoolean settingsSaved;

        public State(ObservableField<String> displayTimeStart, ObservableField<String> displayTimeEnd,
                     ObservableBoolean realityCheckEnabled, ObservableBoolean silentHoursEnabled,
                     ObservableInt silentHoursStart, ObservableInt silentMinutesStart,
                     ObservableInt silentHoursEnd, ObservableInt silentMinutesEnd,
                     ObservableBoolean needScroll, ObservableInt seekbarProgress,
                     ObservableField<String> realityCheckRingtone, ObservableField<String> realityCheckRingtoneName,
                     ObservableBoolean settingsSaved) {
            this.displayTimeStart = displayTimeStart;
            this.displayTimeEnd = displayTimeEnd;
            this.realityCheckEnabled = realityCheckEnabled;
            this.silentHoursEnabled = silentHoursEnabled;
            this.silentHoursStart = silentHoursStart;
            this.silentMinutesStart = silentMinutesStart;
            this.silentHoursEnd = silentHoursEnd;
            this.silentMinutesEnd = silentMinutesEnd;
            this.needScroll = needScroll;
            this.seekbarProgress = seekbarProgress;
            this.realityCheckRingtone = realityCheckRingtone;
            this.realityCheckRingtoneName = realityCheckRingtoneName;
            this.settingsSaved = settingsSaved;
        }

        public final ObservableBoolean getSettingsSaved() {
            return settingsSaved;
        }

        /**
         * Two States are equal only when all thirteen holders are equal pairwise by
         * Objects.equals.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof State)) {
                return false;
            }
            State other = (State) o;
            return Objects.equals(displayTimeStart, other.displayTimeStart)
                    && Objects.equals(displayTimeEnd, other.displayTimeEnd)
                    && Objects.equals(realityCheckEnabled, other.realityCheckEnabled)
                    && Objects.equals(silentHoursEnabled, other.silentHoursEnabled)
                    && Objects.equals(silentHoursStart, other.silentHoursStart)
                    && Objects.equals(silentMinutesStart, other.silentMinutesStart)
                    && Objects.equals(silentHoursEnd, other.silentHoursEnd)
                    && Objects.equals(silentMinutesEnd, other.silentMinutesEnd)
                    && Objects.equals(needScroll, other.needScroll)
                    && Objects.equals(seekbarProgress, other.seekbarProgress)
                    && Objects.equals(realityCheckRingtone, other.realityCheckRingtone)
                    && Objects.equals(realityCheckRingtoneName, other.realityCheckRingtoneName)
                    && Objects.equals(settingsSaved, other.settingsSaved);
        }

        /**
         * Folds the same thirteen holders in the same order as equals, multiplying by 31 at each
         * step, so equal States hash alike; int overflow just wraps.
         */
        @Override
        public int hashCode() {
            int result = Objects.hashCode(displayTimeStart);
            result = result * 31 + Objects.hashCode(displayTimeEnd);
            result = result * 31 + Objects.hashCode(realityCheckEnabled);
            result = result * 31 + Objects.hashCode(silentHoursEnabled);
            result = result * 31 + Objects.hashCode(silentHoursStart);
            result = result * 31 + Objects.hashCode(silentMinutesStart);
            result = result * 31 + Objects.hashCode(silentHoursEnd);
            result = result * 31 + Objects.hashCode(silentMinutesEnd);
            result = result * 31 + Objects.hashCode(needScroll);
            result = result * 31 + Objects.hashCode(seekbarProgress);
            result = result * 31 + Objects.hashCode(realityCheckRingtone);
            result = result * 31 + Objects.hashCode(realityCheckRingtoneName);
            result = result * 31 + Objects.hashCode(settingsSaved);
            return result;
        }

        /**
         * Prints each holder through its own toString, in field order.
         */
        @Override
        public String toString() {
            return new StringBuilder("State(displayTimeStart=").append(displayTimeStart)
                    .append(", displayTimeEnd=").append(displayTimeEnd)
                    .append(", realityCheckEnabled=").append(realityCheckEnabled)
                    .append(", silentHoursEnabled=").append(silentHoursEnabled)
                    .append(", silentHoursStart=").append(silentHoursStart)
                    .append(", silentMinutesStart=").append(silentMinutesStart)
                    .append(", silentHoursEnd=").append(silentHoursEnd)
                    .append(", silentMinutesEnd=").append(silentMinutesEnd)
                    .append(", needScroll=").append(needScroll)
                    .append(", seekbarProgress=").append(seekbarProgress)
                    .append(", realityCheckRingtone=").append(realityCheckRingtone)
                    .append(", realityCheckRingtoneName=").append(realityCheckRingtoneName)
                    .append(", settingsSaved=").append(settingsSaved)
                    .append(")").toString();
        }
    }

    /**
     * Input to the save pipeline; Refresh is the only kind it handles.
     */
    public abstract static class Action {
        public Action() {
        }

        /**
         * The save pipeline checks the type with instanceof, so a new Refresh behaves the same as
         * this shared instance.
         */
        public static final class Refresh extends Action {
            public static final Refresh INSTANCE = new Refresh();

            public Refresh() {
                super();
            }
        }
    }

    /**
     * Output of the save pipeline, consumed on the main thread.
     */
    public abstract static class UiEvent {
        public UiEvent() {
        }

        /**
         * Emitted once for each save that completes.
         */
        public static final class SettingsSaved extends UiEvent {
            public static final SettingsSaved INSTANCE = new SettingsSaved();

            public SettingsSaved() {
                super();
            }
        }
    }

    /**
     * Creation of this class subscribes to two pipelines.
     */
    public RealityCheckViewModel(RingtoneNameResolver notificationSoundHelper,
                                 RealityCheckIntervalUseCase saveSettingsUseCase,
                                 RealityCheckUseCase getSettingsUseCase,
                                 SchedulerProvider schedulers) {
        super();

        this.notificationSoundHelper = notificationSoundHelper;
        this.saveSettingsUseCase = saveSettingsUseCase;
        this.getSettingsUseCase = getSettingsUseCase;
        this.schedulers = schedulers;

        // Silent hours default to 23:00 - 07:00
        state = new State(
                new ObservableField<>(String.format("%1$02d:%2$02d", 23, 0)),
                new ObservableField<>(String.format("%1$02d:%2$02d", 7, 0)),
                new ObservableBoolean(),
                new ObservableBoolean(),
                new ObservableInt(23),
                new ObservableInt(0),
                new ObservableInt(7),
                new ObservableInt(0),
                new ObservableBoolean(false),
                new ObservableInt(2),
                new ObservableField<>(),
                new ObservableField<>(),
                new ObservableBoolean(false));
        // Must exist before the save pipeline below subscribes to it.
        actions = PublishProcessor.create();

        // Get the initial settings of the screen
        Disposable realityCheckSettingsUseCase = getSettingsUseCase
                .getRealityCheckSettings()
                .subscribeOn(schedulers.io())
                .observeOn(schedulers.mainThread())
                .subscribe((RealityCheckSettings realityCheckSettings) -> {
                    // Runs on the main thread because of observeOn, so the bound views are written
                    // from the UI thread.
                    getState().realityCheckEnabled.set(realityCheckSettings.getRealityCheckEnabled());
                    getState().silentHoursEnabled.set(realityCheckSettings.getSilentHoursEnabled());
                    // Stored bounds are millisecond values split by toHourMinutes; for example
                    // 82,800,000 ms gives (23, 0), and the setter then shows "23:00".
                    setSilentHoursStart(toHourMinutes(realityCheckSettings.getSilentHoursStart()).getFirst(),
                            toHourMinutes(realityCheckSettings.getSilentHoursStart()).getSecond());
                    setSilentHoursEnd(toHourMinutes(realityCheckSettings.getSilentHoursEnd()).getFirst(),
                            toHourMinutes(realityCheckSettings.getSilentHoursEnd()).getSecond());
                    getState().seekbarProgress.set(realityCheckSettings.getSeekbarProgress());
                    // The raw ringtone string is stored on every Android version; only its display
                    // name depends on the check below.
                    getState().realityCheckRingtone.set(realityCheckSettings.getChosenRingtone());

                    // The ringtone name is only resolved up to Android 8.0
                    if (Build.VERSION.SDK_INT <= 26) {
                        String chosenRingtone = realityCheckSettings.getChosenRingtone();
                        // A null stored ringtone yields the helper's unknown-ringtone name, and no
                        // Uri is parsed.
                        Uri uri = chosenRingtone != null ? Uri.parse(chosenRingtone) : null;
                        getState().realityCheckRingtoneName.set(
                                uri == null ? notificationSoundHelper.getUnknownRingtoneName() :
                                        notificationSoundHelper.getRingtoneName(uri));
                    }
                }, ErrorIgnorer.INSTANCE);
        // ErrorIgnorer discards load failures, so when loading fails the defaults set above stay
        // on screen.
        untilCleared(realityCheckSettingsUseCase);

        // Save the settings of the screen whenever a Refresh action is dispatched
        final Disposable saveSettings = actions
                .flatMap(action -> {
                    // flatMap merges the inner saves, so two Refresh actions in quick succession
                    // can save at the same time and finish in either order.
                    if (action instanceof Action.Refresh) {
                        // These reads snapshot State on whichever thread called dispatch, before
                        // any save work starts, so later edits do not change this save.
                        boolean realityCheckEnabled = getState().realityCheckEnabled.get();
                        boolean silentHoursEnabled = getState().silentHoursEnabled.get();
                        Pair<Integer, Integer> silentHoursStart =
                                new Pair<>(getState().silentHoursStart.get(), getState().silentMinutesStart.get());
                        Pair<Integer, Integer> silentHoursEnd =
                                new Pair<>(getState().silentHoursEnd.get(), getState().silentMinutesEnd.get());
                        int seekbarProgress = getState().seekbarProgress.get();
                        String ringtone = getState().realityCheckRingtone.get();
                        SettingsRepository settingsRepository = saveSettingsUseCase.settingsRepository;
                        long start = saveSettingsUseCase.toMillis(silentHoursStart);
                        long end = saveSettingsUseCase.toMillis(silentHoursEnd);
                        // RealityCheckToggleAction receives the saved enabled flag and runs only
                        // after the repository save completes, not when it fails.
                        Completable save = settingsRepository
                                .saveRealityCheckSettings(realityCheckEnabled, silentHoursEnabled, start, end,
                                        seekbarProgress, ringtone)
                                .doOnComplete(new RealityCheckToggleAction(saveSettingsUseCase, realityCheckEnabled));
                        // A completed save becomes one SettingsSaved event; onErrorResumeNext
                        // turns a failed save into an empty stream, so that error never reaches
                        // the outer pipeline, which keeps serving later Refresh actions.
                        return save
                                .andThen(Flowable.just(UiEvent.SettingsSaved.INSTANCE))
                                .onErrorResumeNext(Flowable.empty())
                                .subscribeOn(schedulers.io());
                    } else {
                        // Any action other than Refresh throws inside the stream, which ends the
                        // save pipeline; the subscriber ignores the error.
                        throw new NoWhenBranchMatchedException();
                    }
                })
                .observeOn(schedulers.mainThread())
                .subscribe(uiEvent -> {
                    // Nothing in this class sets the flag back to false, so it stays true after
                    // the first successful save.
                    if (uiEvent instanceof UiEvent.SettingsSaved) {
                        getState().getSettingsSaved().set(true);
                    }
                }, ErrorIgnorer.INSTANCE);
        untilCleared(saveSettings);
    }

    public final State getState() {
        return state;
    }

    /**
     * Sets hour and minute, then the "HH:MM" text; for example (7, 5) shows "07:05". There is no
     * range check, so (25, 70) is stored and shown as "25:70".
     */
    public final void setSilentHoursStart(int hours, int minutes) {
        State currentState = state;
        currentState.silentHoursStart.set(hours);
        currentState.silentMinutesStart.set(minutes);
        currentState.displayTimeStart.set(String.format("%1$02d:%2$02d", hours, minutes));
    }

    /**
     * Same three updates for the end bound, written to displayTimeEnd.
     */
    public final void setSilentHoursEnd(int hours, int minutes) {
        State currentState = state;
        currentState.silentHoursEnd.set(hours);
        currentState.silentMinutesEnd.set(minutes);
        currentState.displayTimeEnd.set(String.format("%1$02d:%2$02d", hours, minutes));
    }

    /**
     * PublishProcessor.offer emits only when every current subscriber has outstanding requests and
     * returns false otherwise, in which case the action is dropped and not queued.
     */
    public final boolean dispatch(Action action) {
        return actions.offer(action);
    }

    /**
     * Takes whole hours first, then the minutes left over; for example 27,000,000 ms gives 7 hours
     * and 450 - 420 = 30 minutes, so (7, 30). Seconds are dropped, and values of a day or more are
     * not wrapped: 90,000,000 ms gives (25, 0).
     */
    public final Pair<Integer, Integer> toHourMinutes(long millis) {
        long hours = TimeUnit.MILLISECONDS.toHours(millis);
        long minutes = TimeUnit.MILLISECONDS.toMinutes(millis) - TimeUnit.HOURS.toMinutes(hours);

        return new Pair<>((int) hours, (int) minutes);
    }

}
