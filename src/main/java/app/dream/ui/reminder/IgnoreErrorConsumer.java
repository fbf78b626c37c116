/*
 * Stateless RxJava consumer whose one shared INSTANCE serves as an error callback with an empty
 * accept.
 */
package app.dream.ui.reminder;

public final class IgnoreErrorConsumer<T> implements io.reactivex.functions.Consumer {

    public static final IgnoreErrorConsumer INSTANCE = new IgnoreErrorConsumer<>();

    // Errors are deliberately ignored
    @Override
    public void accept(Object throwable) {
    }

}
