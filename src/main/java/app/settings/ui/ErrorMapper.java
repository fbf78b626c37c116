/*
 * Converts a failure from one of the store's four background operations into an Error action. The
 * mode fixed at construction picks the message: 0 for deleting dreams, 1 for checking login, 2 for
 * reading stats and 3 for logging out. Each static instance fixes one mode. The stream can then
 * emit an ordinary action that reduce stores, instead of terminating with the error.
 */
package app.settings.ui;

import io.reactivex.functions.Function;

public final class ErrorMapper<T, R> implements Function {
    public static final ErrorMapper deleteDreamsError = new ErrorMapper<>(0);
    public static final ErrorMapper checkLoggedInError = new ErrorMapper<>(1);
    public static final ErrorMapper readStatsError = new ErrorMapper<>(2);
    public static final ErrorMapper logOutError = new ErrorMapper<>(3);

    /**
     * Selects the branch in apply. Only 0 to 3 produce an action, and any other value ends in
     * throw null.
     */
    public final int mode;

    public ErrorMapper(int mode) {
        this.mode = mode;
    }

    @Override
    public final Object apply(Object o) {
        switch (this.mode) {
            case 0: {
                Throwable th = (Throwable) o;
                if (th == null) {
                    s.r.c.h.a("it");
                    throw null;
                }
                // The original throwable goes to z.a.a.d together with the message. The emitted
                // action wraps a fresh IllegalStateException that holds only the message, so the
                // state's error never carries the underlying cause.
                z.a.a.d.a(th, "Error deleting dreams", new Object[0]);
                return new RealityCheckStore.Action.Error(new IllegalStateException("Error deleting dreams"));
            }
            case 1: {
                Throwable th = (Throwable) o;
                if (th == null) {
                    s.r.c.h.a("it");
                    throw null;
                }
                z.a.a.d.a(th, "Error checking logged in", new Object[0]);
                return new RealityCheckStore.Action.Error(new IllegalStateException("Error checking logged in"));
            }
            case 2: {
                Throwable th = (Throwable) o;
                if (th == null) {
                    s.r.c.h.a("it");
                    throw null;
                }
                // This branch calls b on z.a.a.d where the other three call a; the emitted action
                // has the same shape.
                z.a.a.d.b(th, "Error reading dream stats", new Object[0]);
                return new RealityCheckStore.Action.Error(new IllegalStateException("Error reading dream stats"));
            }
            case 3: {
                Throwable th = (Throwable) o;
                if (th == null) {
                    s.r.c.h.a("it");
                    throw null;
                }
                z.a.a.d.a(th, "Error logging out", new Object[0]);
                return new RealityCheckStore.Action.Error(new IllegalStateException("Error logging out"));
            }
            default:
                throw null;
        }
    }
}
