/*
 * Shared completion action that calls z.a.a.d.a with a fixed message and an empty argument array.
 */
package app.dream.ui.reminder;

public final class SavedLogAction implements io.reactivex.functions.Action {

    public static final SavedLogAction INSTANCE = new SavedLogAction();

    @Override
    public final void run() {
        Object[] args = new Object[0];
        z.a.a.d.a("timber time saved", args);
    }

}
