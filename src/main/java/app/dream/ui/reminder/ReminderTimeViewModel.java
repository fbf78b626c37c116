package app.dream.ui.reminder;

import app.dream.journal.data.AppSchedulerProvider;
import app.prefs.AppPreferencesStore;
import app.dream.journal.domain.SchedulerProvider;
import app.usecase.AudioEncoder;
import app.usecase.ReminderStatusUseCase;
import app.dream.journal.domain.usecase.ReminderTimeMapper;
import app.usecase.SetDreamReminderUseCase;
import app.base.BaseViewModel;

import fm.lucid.android.domain.model.DreamEntryReminderStatus;

import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import p.l.l;
import p.l.m;
import p.l.n;

import r.b.v_2;

import s.g;
import s.r.c.h;

import unnamed.EnableStateRunnable;

/**
 * Keeps the selected reminder time and turns the reminder on or off; all work goes through the
 * action stream.
 */
public final class ReminderTimeViewModel extends BaseViewModel {

    public final r.b.g0.c<Action> actions;
    public final SchedulerProvider schedulers;
    public final ViewState state;

    public final ReminderStatusUseCase setReminderTimeUseCase;
    public final SetDreamReminderUseCase setReminderStatusUseCase;
    public final AudioEncoder getReminderTimeUseCase;

    public final ViewState getState() {
        return state;
    }

    public ReminderTimeViewModel(
            ReminderStatusUseCase setDreamEntryReminderTimeUseCase,
            SetDreamReminderUseCase setDreamEntryReminderStatusUseCase,
            AudioEncoder getDreamEntryReminderTimeUseCase,
            SchedulerProvider schedulers
    ) {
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
        Object[] args = new Object[]{8, 0};
        String defaultTime = String.format(format, Arrays.copyOf(args, args.length));
        h.a(defaultTime, "java.lang.String.format(format, *args)");

        // The hours and minutes observables must start at 8 and 0 to match defaultTime.
        ViewState state = new ViewState(
                new m<>(defaultTime),
                new n(8),
                new n(0),
                new l()
        );
        this.state = state;

        // Prepare action channel
        r.b.g0.c<Action> actions = new r.b.g0.c<>();
        h.a(actions, "PublishProcessor.create<Action>()");
        this.actions = actions;

        // Subscribe to get initial time
        AudioEncoder audioEncoder = this.getReminderTimeUseCase;
        // Loads the stored time as an hours and minutes pair, read on io and applied on the main
        // thread.
        v_2 get =
                ((AppPreferencesStore) audioEncoder.settingsRepository)
                        .getDreamEntryReminderTime()
                        .c(ReminderTimeMapper.INSTANCE);
        h.a(get, "settingsRepository.getDr\u2026minutes.toInt()\n        }");
        // Load errors are swallowed, so the 08:00 default stays in place.
        r.b.b0.c subscribe = get.b(((AppSchedulerProvider) this.schedulers).io())
                .a(((AppSchedulerProvider) this.schedulers).mainThread())
                .a(
                        new r.b.d0.e() {
                            @Override
                            public void b(Object o) {
                                g pair = (g) o;
                                Object obj = pair.f;
                                int hours = ((Number) obj).intValue();
                                obj = pair.g;
                                int minutes = ((Number) obj).intValue();
                                ReminderTimeViewModel.updateTime(ReminderTimeViewModel.this, hours, minutes);
                            }
                        }, IgnoreErrorConsumer.INSTANCE
                );
        h.a(subscribe, "getDreamEntryReminderTim\u2026nutes)\n            }, {})");
        // Tied to the view model's lifetime so a late result cannot update a cleared model.
        untilCleared(subscribe);

        // Handle actions
        r.b.b0.c subscribe2 = actions
                .a(
                        new r.b.d0.g<Action, r.b.b>() {

                            @Override
                            public r.b.b apply(Action action) {
                                if (action == null) {
                                    h.a("it");
                                    throw null;
                                } else if (action instanceof Action.PickTimeAction)
                                    return r.b.b.a(new SaveTimeCallable(ReminderTimeViewModel.this, action));
                                else if (action instanceof Action.EnableAction) {
                                    // Saves whatever time is selected at the moment Enable
                                    // arrives.
                                    ReminderStatusUseCase setReminderTimeUseCase = ReminderTimeViewModel.this.setReminderTimeUseCase;
                                    int hours = ReminderTimeViewModel.this.getState().selectedHours.g;
                                    int minutes = ReminderTimeViewModel.this.getState().selectedMinutes.g;
                                    long hoursMillis = TimeUnit.HOURS.toMillis(hours);
                                    long minutesMillis = TimeUnit.MINUTES.toMillis(minutes);
                                    // Time of day as milliseconds since midnight: 8:30 gives
                                    // 28,800,000 + 1,800,000 = 30,600,000.
                                    long reminderTimeInMillis = hoursMillis + minutesMillis;
                                    return (
                                            (AppPreferencesStore) setReminderTimeUseCase.settingsRepository)
                                            .saveReminderTime(reminderTimeInMillis)
                                            .a(SavedLogAction.INSTANCE)
                                            .a(setReminderStatusUseCase.setReminderStatus(DreamEntryReminderStatus.ENABLED))
                                            .b(((AppSchedulerProvider) schedulers).io())
                                            .a(((AppSchedulerProvider) schedulers).mainThread())
                                            .a(new EnableStateRunnable(0, this));
                                } else if (action instanceof Action.DisableAction) {
                                    // Disabling only changes the status to DONT_SHOW and keeps the
                                    // stored time.
                                    return setReminderStatusUseCase
                                            .setReminderStatus(DreamEntryReminderStatus.DONT_SHOW)
                                            .b(((AppSchedulerProvider) schedulers).io())
                                            .a(((AppSchedulerProvider) schedulers).mainThread())
                                            .a(new EnableStateRunnable(1, this));
                                } else
                                    throw new s.f();
                            }
                        }
                )
                .c();
        h.a(subscribe2, "actions\n            .fla\u2026\n            .subscribe()");
        untilCleared(subscribe2);
    }

    /**
     * Sets hours and minutes only when they differ, so observers are not notified of unchanged
     * values; the display text is always reset.
     */
    public static final void updateTime(ReminderTimeViewModel viewModel, int hour, int minute) {
        n selectedHours = viewModel.state.selectedHours;
        if (hour != selectedHours.g) {
            selectedHours.g = hour;
            selectedHours.d();
        }
        n selectedMinutes = viewModel.state.selectedMinutes;
        if (minute != selectedMinutes.g) {
            selectedMinutes.g = minute;
            selectedMinutes.d();
        }
        m<String> displayTime = viewModel.state.displayTime;
        String format = "%1$02d:%2$02d";
        Object[] args = new Object[]{hour, minute};
        // Always two digits per field, for example 7 and 5 give "07:05".
        String displayTimeText = String.format(format, Arrays.copyOf(args, args.length));
        h.a(displayTimeText, "java.lang.String.format(format, *args)");
        displayTime.a(displayTimeText);
    }

    /**
     * Returns the result of the processor's e call for this action.
     */
    public final boolean onAction(Action action) {
        if (action == null) {
            h.a("action");
            throw null;
        }

        return actions.e(action);
    }

    /**
     * Observable fields bound by the screen; equality and hashing go through each field's own
     * equals.
     */
    public static final class ViewState {
        public final m<String> displayTime;
        public final n selectedHours;
        public final n selectedMinutes;
        public final l saved;

        public ViewState(m<String> displayTime, n selectedHours, n selectedMinutes, l saved) {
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

        @Override
        public int hashCode() {
            // The standard 31-multiplier field combination; a null field adds 0.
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
     * A closed set of actions; onAction's handler throws for any other subclass.
     */
    public static abstract class Action {
        public Action() {
        }

        public Action(s.r.c.e marker) {
        }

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
                // Combines the two fields with the usual 31 multiplier.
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
         * Carries no data, so the shared INSTANCE can be used.
         */
        public static final class EnableAction extends Action {
            public static final EnableAction INSTANCE = new EnableAction();

            public EnableAction() {
                super(null);
            }
        }

        /**
         * Carries no data, so the shared INSTANCE can be used.
         */
        public static final class DisableAction extends Action {
            public static final DisableAction INSTANCE = new DisableAction();

            public DisableAction() {
                super(null);
            }
        }
    }
}
