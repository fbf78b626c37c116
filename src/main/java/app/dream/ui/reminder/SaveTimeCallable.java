/*
 * Callable that copies a PickTimeAction's hours and minutes into the view model through updateTime
 * and returns Unit, so Completable.fromCallable makes the update on subscription.
 */
package app.dream.ui.reminder;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class SaveTimeCallable<V> implements Callable<Object> {

    public final ReminderTimeViewModel viewModel;
    public final ReminderTimeViewModel.Action action;

    public SaveTimeCallable(ReminderTimeViewModel viewModel, ReminderTimeViewModel.Action action) {
        this.viewModel = viewModel;
        this.action = action;
    }

    @Override
    public Object call() {
        // Any other Action subclass throws ClassCastException here.
        ReminderTimeViewModel.Action.PickTimeAction action = (ReminderTimeViewModel.Action.PickTimeAction) this.action;
        ReminderTimeViewModel.updateTime(viewModel, action.hours, action.minutes);
        return Unit.INSTANCE;
    }

}
