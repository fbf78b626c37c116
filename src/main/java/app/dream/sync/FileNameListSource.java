/*
 * Passes a non-null list of file names, as an Iterable, to r.b.h.a and returns that value; a null
 * list never returns.
 */
package app.dream.sync;

import java.util.List;

public final class FileNameListSource<T, R> implements r.b.d0.g<T, R> {
    public static final FileNameListSource INSTANCE = new FileNameListSource();

    @Override // r.b.d0.g
    public Object apply(Object obj) {
        List list = (List) obj;
        if (list != null) {
            return r.b.h.a((Iterable) list);
        }
        s.r.c.h.a("fileNames");
        throw null;
    }
}
