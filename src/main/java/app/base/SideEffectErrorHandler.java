package app.base;

/**
 * Logs a side-effect error with no rethrow, so it is only recorded.
 */
public final class SideEffectErrorHandler<T> implements r.b.d0.e {
    public static final SideEffectErrorHandler INSTANCE = new SideEffectErrorHandler<>();

    @Override
    public void b(Object o) {
        Throwable error = (Throwable) o;
        z.a.a.d.a(error, "Unhandled side-effect error! Shame!", new Object[0]);
    }
}
