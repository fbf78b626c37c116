package unnamed;

import app.dream.ui.reminder.ReminderScreen;

import app.settings.ui.Action;

/** Completion actions that set the reminder's enabled flag. */
public final class EnableStateRunnable implements Action {
    public final int id;
    public final Object target;

    public EnableStateRunnable(int i, Object obj) {
        this.id = i;
        this.target = obj;
    }

    /**
     * Ids 0 and 1 both set enabled to true; any other id throws.
     */
    @Override
    public final void run() {
        int i = this.id;
        if (i == 0) {
            ((ReminderScreen.Callback) this.target).this$0.getViewModel().enabled.set(true);
        } else if (i == 1) {
            ((ReminderScreen.Callback) this.target).this$0.getViewModel().enabled.set(true);
        } else {
            throw null;
        }
    }
}
