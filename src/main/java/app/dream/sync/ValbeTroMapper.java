/*
 * Turns a list into a Flowable with Flowable.fromIterable, which emits the elements in iteration
 * order and then completes. An empty list completes with no items.
 */
package app.dream.sync;

import java.util.List;

import io.reactivex.Flowable;
import io.reactivex.functions.Function;

public final class ValbeTroMapper<T, R> implements Function<T, R> {
    public static final ValbeTroMapper INSTANCE = new ValbeTroMapper();

    @Override // r.b.d0.g
    public Object apply(Object obj) {
        List list = (List) obj;
        if (list != null) {
            return Flowable.fromIterable((Iterable) list);
        }
        s.r.c.h.a("it");
        throw null;
    }
}
