/*
 * Answers true only when the given throwable is a DreamException and false otherwise; a null
 * argument never returns a result.
 */
package app.dream.sync;

import app.dream.remote.DreamException;

public final class RemoteErrorFilter<T> implements r.b.d0.h<T> {
    public static final RemoteErrorFilter INSTANCE = new RemoteErrorFilter();

    @Override // r.b.d0.h
    public boolean a(Object obj) {
        Throwable th = (Throwable) obj;
        if (th != null) {
            return th instanceof DreamException;
        }
        s.r.c.h.a("it");
        throw null;
    }
}
