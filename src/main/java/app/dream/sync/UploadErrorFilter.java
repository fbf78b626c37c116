/*
 * Answers true only for DreamException. FileUploadMapper passes it with each upload; a null
 * argument never returns a result.
 */
package app.dream.sync;

import app.dream.remote.DreamException;

public final class UploadErrorFilter<T> implements r.b.d0.h<T> {
    public static final UploadErrorFilter INSTANCE = new UploadErrorFilter();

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
