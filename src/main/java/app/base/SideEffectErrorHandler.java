/*
 * Error consumer used by BaseStore's doOnError; it casts the value to Throwable and passes it with
 * a fixed message to z.a.a.d.a.
 */
package app.base;

public final class SideEffectErrorHandler<T> implements io.reactivex.functions.Consumer {
    public static final SideEffectErrorHandler INSTANCE = new SideEffectErrorHandler<>();

    @Override
    public void accept(Object o) {
        Throwable error = (Throwable) o;
        z.a.a.d.a(error, "Unhandled side-effect error! Shame!", new Object[0]);
    }
}
