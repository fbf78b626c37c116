package app.dream.ui.reminder;

import timber.log.Timber;

/**
 * Logs once after the reminder time is saved, before the status update.
 */
public final class SavedLogAction implements io.reactivex.functions.Action {

    public static final SavedLogAction INSTANCE = new SavedLogAction();

    @Override
    public final void run() {
        Object[] args = new Object[0];
        Timber.d("timber time saved", args);
    }

}
