package unnamed;

import app.dream.ui.reminder.ReminderTimeViewModel;

import io.reactivex.functions.Action;

/** Completion actions that set the reminder's saved flag. */
public final class EnableStateRunnable implements Action {
    public final int id;
    public final Object target;

    public EnableStateRunnable(int i, Object obj) {
        this.id = i;
        this.target = obj;
    }

    /**
     * Ids 0 and 1 both set saved to true; any other id throws.
     */
    @Override
    public final void run() {
        int i = this.id;
        if (i == 0) {
            ((ReminderTimeViewModel) this.target).getState().saved.set(true);
        } else if (i == 1) {
            ((ReminderTimeViewModel) this.target).getState().saved.set(true);
        } else {
            throw null;
        }
    }
}
