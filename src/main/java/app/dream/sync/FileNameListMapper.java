package app.dream.sync;

import java.util.List;

import io.reactivex.Flowable;
import io.reactivex.functions.Function;

/**
 * Turns a list of file names into a stream of single names.
 */
public final class FileNameListMapper<T, R> implements Function<T, R> {
    public static final FileNameListMapper INSTANCE = new FileNameListMapper();

    @Override // r.b.d0.g
    public Object apply(Object obj) {
        List list = (List) obj;
        if (list != null) {
            // Names are emitted in list order, and an empty list emits nothing.
            return Flowable.fromIterable((Iterable) list);
        }
        s.r.c.h.a("fileNames");
        throw null;
    }
}
