package app.settings.ui;

import io.reactivex.functions.Consumer;

/**
 * A consumer that ignores the errors it receives.
 */
public final class ErrorIgnorer<T> implements Consumer {
    /**
     * Consumes errors without doing anything, so a stream that subscribes with it ends quietly on
     * failure.
     */
    public static final ErrorIgnorer INSTANCE;

    @Override
    public void accept(Object error) {
    }

    static {
        ErrorIgnorer instance = new ErrorIgnorer<>();
        INSTANCE = instance;
    }
}
