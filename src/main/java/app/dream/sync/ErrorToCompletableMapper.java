/*
 * Maps a Throwable to a replacement result, picking one of two results by whether the error is an
 * instance of one type; a single stateless INSTANCE is shared.
 */
package app.dream.sync;

public final class ErrorToCompletableMapper<T, R> implements r.b.d0.g {
    public static final ErrorToCompletableMapper INSTANCE = new ErrorToCompletableMapper<>();

    public ErrorToCompletableMapper() {
    }

    @Override
    public Object apply(Object obj) {
        Throwable error = (Throwable) obj;
        if (error != null) {
            r.b.b completable;
            // Network failures are swallowed, any other error is passed on.
            if (error instanceof q.g.c.t.h) {
                completable = r.b.b.f();
            } else {
                // The error is checked for null again before it is wrapped, so the second branch
                // never wraps null.
                r.b.e0.b.b.a(error, "error is null");
                completable = q.g.a.a.d.r.k.a(new r.b.e0.e.a.d_2(error));
            }
            return completable;
        }
        s.r.c.h.a("it");
        throw null;
    }
}
