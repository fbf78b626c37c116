package app.dream.ui.reminder;

/**
 * Accepts any error and drops it, leaving the current state unchanged.
 */
public final class IgnoreErrorConsumer<T> implements r.b.d0.e {

    public static final IgnoreErrorConsumer INSTANCE = new IgnoreErrorConsumer<>();

    // Errors are deliberately ignored
    @Override
    public void b(Object throwable) {
    }

}
