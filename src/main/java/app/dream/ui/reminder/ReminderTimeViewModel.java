/*
 * Holds bindable state for a reminder time picker (hours, minutes, HH:MM text and a saved flag)
 * and turns UI actions into work. The constructor sets 08:00 defaults, loads the stored time on io
 * and applies it on the main thread, then subscribes once to the actions processor. PickTimeAction
 * only edits state; EnableAction saves the state's time in milliseconds and then sets status
 * ENABLED; DisableAction sets DONT_SHOW. updateTime keeps hours, minutes and text in step.
 */
package app.dream.ui.reminder;

import app.prefs.AppPreferencesStore;
import app.core.SchedulerProvider;
import app.usecase.ReminderTimeUseCase;
import app.usecase.ReminderStatusUseCase;
import app.dream.journal.domain.usecase.ReminderTimeMapper;
import app.usecase.SetDreamReminderUseCase;
import app.base.BaseViewModel;

import fm.lucid.android.domain.model.DreamEntryReminderStatus;

import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.processors.PublishProcessor;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.jvm.internal.DefaultConstructorMarker;

import s.r.c.h;

import unnamed.EnableStateRunnable;

public final class ReminderTimeViewModel extends BaseViewModel {

    /**
     * Hot action channel with no replay. The constructor subscribes to it before returning, so
     * actions offered later through onAction reach the handler below.
     */
    public final PublishProcessor<Action> actions;
    public final SchedulerProvider schedulers;
    public final ViewState state;

    /**
     * Used only through its settingsRepository, which saves the reminder time when EnableAction is
     * handled.
     */
    public final ReminderStatusUseCase setReminderTimeUseCase;
    /**
     * Sets the reminder status: ENABLED after a successful save, and DONT_SHOW on DisableAction.
     */
    public final SetDreamReminderUseCase setReminderStatusUseCase;
    /**
     * Read once, in the constructor, through its settingsRepository to load the stored time.
     */
    public final ReminderTimeUseCase getReminderTimeUseCase;

    public final ViewState getState() {
        return state;
    }

    public ReminderTimeViewModel(
            ReminderStatusUseCase setDreamEntryReminderTimeUseCase,
            SetDreamReminderUseCase setDreamEntryReminderStatusUseCase,
            ReminderTimeUseCase getDreamEntryReminderTimeUseCase,
            SchedulerProvider schedulers
    ) {
        // Every argument is required. The first null one found ends in throw null, which raises
        // NullPointerException before any field is assigned.
        if (setDreamEntryReminderTimeUseCase == null) {
            h.a("setDreamEntryReminderTimeUseCase");
            throw null;
        } else if (setDreamEntryReminderStatusUseCase == null) {
            h.a("setDreamEntryReminderStatusUseCase");
            throw null;
        } else if (getDreamEntryReminderTimeUseCase == null) {
            h.a("getDreamEntryReminderTimeUseCase");
            throw null;
        } else if (schedulers == null) {
            h.a("schedulers");
            throw null;
        }

        this.setReminderTimeUseCase = setDreamEntryReminderTimeUseCase;
        this.setReminderStatusUseCase = setDreamEntryReminderStatusUseCase;
        this.getReminderTimeUseCase = getDreamEntryReminderTimeUseCase;
        this.schedulers = schedulers;

        // Prepare state
        String format = "%1$02d:%2$02d";
        // The defaults are 8 and 0, so %1$02d:%2$02d yields 08:00. Hours, minutes and text all
        // start at this value until the stored time replaces them.
        Object[] args = new Object[]{8, 0};
        String defaultTime = String.format(format, Arrays.copyOf(args, args.length));
        h.a(defaultTime, "java.lang.String.format(format, *args)");

        ViewState state = new ViewState(
                new ObservableField<>(defaultTime),
                new ObservableInt(8),
                new ObservableInt(0),
                new ObservableBoolean()
        );
        this.state = state;

        // Prepare action channel
        PublishProcessor<Action> actions = PublishProcessor.create();
        h.a(actions, "PublishProcessor.create<Action>()");
        this.actions = actions;

        // Subscribe to get initial time
        ReminderTimeUseCase audioEncoder = this.getReminderTimeUseCase;
        // The repository must be an AppPreferencesStore, or this cast throws ClassCastException.
        // The mapped Single emits a Pair of hours and minutes.
        Single get =
                ((AppPreferencesStore) audioEncoder.settingsRepository)
                        .getReminderTime()
                        .map(ReminderTimeMapper.INSTANCE);
        h.a(get, "settingsRepository.getDr\u2026minutes.toInt()\n        }");
        // The read runs on io and its result arrives on the main thread, where updateTime writes
        // the bound fields. A failed read goes to IgnoreErrorConsumer and leaves the 08:00
        // defaults in place. The provider must be an app.pin.SchedulerProvider, or the cast
        // throws.
        Disposable subscribe = get.subscribeOn(((app.pin.SchedulerProvider) this.schedulers).io())
                .observeOn(((app.pin.SchedulerProvider) this.schedulers).mainThread())
                .subscribe(
                        new Consumer() {
                            @Override
                            public void accept(Object o) {
                                // First holds the hours and second the minutes, and each Number is
                                // narrowed to int before updateTime.
                                Pair pair = (Pair) o;
                                Object obj = pair.getFirst();
                                int hours = ((Number) obj).intValue();
                                obj = pair.getSecond();
                                int minutes = ((Number) obj).intValue();
                                ReminderTimeViewModel.updateTime(ReminderTimeViewModel.this, hours, minutes);
                            }
                        }, IgnoreErrorConsumer.INSTANCE
                );
        h.a(subscribe, "getDreamEntryReminderTim\u2026nutes)\n            }, {})");
        untilCleared(subscribe);

        // Handle actions
        Disposable subscribe2 = actions
                .flatMapCompletable(
                        new Function<Action, Completable>() {

                            // flatMapCompletable subscribes to each inner Completable as soon as
                            // it arrives, so an enable and a disable sent close together may
                            // finish in either order.
                            @Override
                            public Completable apply(Action action) {
                                // Dispatches on the action's class. PickTimeAction edits state on
                                // the thread that called onAction, because fromCallable gets no
                                // scheduler. A null or unknown action throws inside this mapper,
                                // and that ends the whole actions subscription, since only the
                                // inner Completables recover via onErrorComplete.
                                if (action == null) {
                                    h.a("it");
                                    throw null;
                                } else if (action instanceof Action.PickTimeAction)
                                    return Completable.fromCallable(new SaveTimeCallable(ReminderTimeViewModel.this, action));
                                else if (action instanceof Action.EnableAction) {
                                    // The time saved comes from the current state, not from the
                                    // action, so the last picked or loaded time is the one stored.
                                    ReminderStatusUseCase setReminderTimeUseCase = ReminderTimeViewModel.this.setReminderTimeUseCase;
                                    int hours = ReminderTimeViewModel.this.getState().selectedHours.get();
                                    int minutes = ReminderTimeViewModel.this.getState().selectedMinutes.get();
                                    long hoursMillis = TimeUnit.HOURS.toMillis(hours);
                                    long minutesMillis = TimeUnit.MINUTES.toMillis(minutes);
                                    // Hours and minutes combine into one millisecond count, so
                                    // 7:30 gives 7 × 3,600,000 + 30 × 60,000 = 27,000,000.
                                    long reminderTimeInMillis = hoursMillis + minutesMillis;
                                    // The status becomes ENABLED only after the time save
                                    // completes, and a failed save skips it. Both steps run on io.
                                    // EnableStateRunnable(0, …) runs on the main thread only on
                                    // success, and onErrorComplete turns any failure into
                                    // completion so the action stream stays alive.
                                    return (
                                            (AppPreferencesStore) setReminderTimeUseCase.settingsRepository)
                                            .saveReminderTime(reminderTimeInMillis)
                                            .doOnComplete(SavedLogAction.INSTANCE)
                                            .andThen(setReminderStatusUseCase.setReminderStatus(DreamEntryReminderStatus.ENABLED))
                                            .subscribeOn(((app.pin.SchedulerProvider) schedulers).io())
                                            .observeOn(((app.pin.SchedulerProvider) schedulers).mainThread())
                                            .doOnComplete(new EnableStateRunnable(0, ReminderTimeViewModel.this))
                                            .onErrorComplete();
                                } else if (action instanceof Action.DisableAction) {
                                    // Only the status changes and the stored time stays as it is.
                                    // EnableStateRunnable(1, …) runs on the main thread after
                                    // success, and any failure completes silently.
                                    return setReminderStatusUseCase
                                            .setReminderStatus(DreamEntryReminderStatus.DONT_SHOW)
                                            .subscribeOn(((app.pin.SchedulerProvider) schedulers).io())
                                            .observeOn(((app.pin.SchedulerProvider) schedulers).mainThread())
                                            .doOnComplete(new EnableStateRunnable(1, ReminderTimeViewModel.this))
                                            .onErrorComplete();
                                } else
                                    throw new NoWhenBranchMatchedException();
                            }
                        }
                )
                .subscribe();
        h.a(subscribe2, "actions\n            .fla\u2026\n            .subscribe()");
        untilCleared(subscribe2);
    }

    /**
     * Writes hours and minutes only when they differ from the held values, then always rewrites
     * the text, so 7 and 5 give 07:05.
     */
    public static final void updateTime(ReminderTimeViewModel viewModel, int hour, int minute) {
        ObservableInt selectedHours = viewModel.state.selectedHours;
        if (hour != selectedHours.get()) {
            selectedHours.set(hour);
        }
        ObservableInt selectedMinutes = viewModel.state.selectedMinutes;
        if (minute != selectedMinutes.get()) {
            selectedMinutes.set(minute);
        }
        ObservableField<String> displayTime = viewModel.state.displayTime;
        String format = "%1$02d:%2$02d";
        Object[] args = new Object[]{hour, minute};
        String displayTimeText = String.format(format, Arrays.copyOf(args, args.length));
        h.a(displayTimeText, "java.lang.String.format(format, *args)");
        displayTime.set(displayTimeText);
    }

    /**
     * Rejects null with throw null. PublishProcessor.offer never queues: it returns false and
     * drops the action when a subscriber has no outstanding demand.
     */
    public final boolean onAction(Action action) {
        if (action == null) {
            h.a("action");
            throw null;
        }

        return actions.offer(action);
    }

    /**
     * Four bindable holders that the view observes. The holder objects are fixed for the view
     * model's life, and only their values change.
     */
    public static final class ViewState {
        public final ObservableField<String> displayTime;
        public final ObservableInt selectedHours;
        public final ObservableInt selectedMinutes;
        public final ObservableBoolean saved;

        public ViewState(ObservableField<String> displayTime, ObservableInt selectedHours, ObservableInt selectedMinutes, ObservableBoolean saved) {
            if (displayTime == null) {
                h.a("displayTime");
                throw null;
            } else if (selectedHours == null) {
                h.a("selectedHours");
                throw null;
            } else if (selectedMinutes == null) {
                h.a("selectedMinutes");
                throw null;
            } else if (saved == null) {
                h.a("saved");
                throw null;
            }

            this.displayTime = displayTime;
            this.selectedHours = selectedHours;
            this.selectedMinutes = selectedMinutes;
            this.saved = saved;
        }

        /**
         * An instance equals itself. Otherwise obj must be a ViewState, and all four holder pairs
         * must pass the check, tested in field order.
         */
        @Override
        public boolean equals(Object obj) {

            if (this != obj) {
                if (obj instanceof ViewState) {
                    ViewState other = (ViewState) obj;
                    if (h.a(displayTime, other.displayTime)) {
                        if (h.a(selectedHours, other.selectedHours)) {
                            if (h.a(selectedMinutes, other.selectedMinutes)) {
                                if (h.a(saved, other.saved)) {
                                    return true;
                                }
                            }
                        }
                    }
                }
                return false;
            }
            return true;
        }

        /**
         * Folds the four holders with multiplier 31 in field order, so hashes a, b, c and d give
         * ((a × 31 + b) × 31 + c) × 31 + d. The null branches never trigger, because the
         * constructor rejects nulls.
         */
        @Override
        public int hashCode() {
            int result = 0;
            if (displayTime != null) {
                result += displayTime.hashCode();
            }
            result *= 31;
            if (selectedHours != null) {
                result += selectedHours.hashCode();
            }
            result *= 31;
            if (selectedMinutes != null) {
                result += selectedMinutes.hashCode();
            }
            result *= 31;
            if (saved != null) {
                result += saved.hashCode();
            }

            return result;
        }

        @Override
        public String toString() {
            return "State(displayTime=" + displayTime
                    + ", selectedHours=" + selectedHours
                    + ", selectedMinutes=" + selectedMinutes
                    + ", saved=" + saved
                    + ")";
        }
    }

    /**
     * Closed set of UI commands. The handler dispatches on PickTimeAction, EnableAction and
     * DisableAction, and any other subclass throws there.
     */
    public static abstract class Action {
        public Action() {
        }

        public Action(DefaultConstructorMarker marker) {
        }

        /**
         * Carries the picked time, and its values go unchanged into updateTime, so 9 and 5 display
         * as 09:05.
         */
        public static final class PickTimeAction extends Action {
            public final int hours;
            public final int minutes;

            public PickTimeAction(int hours, int minutes) {
                super(null);
                this.hours = hours;
                this.minutes = minutes;
            }

            @Override
            public boolean equals(Object obj) {
                if (this != obj) {
                    if (obj instanceof PickTimeAction) {
                        PickTimeAction other = (PickTimeAction) obj;
                        if (hours == other.hours) {
                            if (minutes == other.minutes) {
                                return true;
                            }
                        }
                    }
                    return false;
                }
                return true;
            }

            @Override
            public int hashCode() {
                // For example, hours 7 and minutes 30 give 7 × 31 + 30 = 247.
                return Integer.hashCode(hours) * 31
                        + Integer.hashCode(minutes);
            }

            @Override
            public String toString() {
                StringBuilder sb = new StringBuilder();
                sb.append("PickTime(hours=");
                sb.append(hours);
                sb.append(", minutes=");
                sb.append(minutes);
                sb.append(")");
                return sb.toString();
            }
        }

        /**
         * Carries no time, so the handler reads hours and minutes from state when it runs.
         * INSTANCE is shared, but dispatch uses instanceof, so any instance behaves the same.
         */
        public static final class EnableAction extends Action {
            public static final EnableAction INSTANCE = new EnableAction();

            public EnableAction() {
                super(null);
            }
        }

        public static final class DisableAction extends Action {
            public static final DisableAction INSTANCE = new DisableAction();

            public DisableAction() {
                super(null);
            }
        }
    }
}
