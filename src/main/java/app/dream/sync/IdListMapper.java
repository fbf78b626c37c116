package app.dream.sync;

import java.util.List;

import io.reactivex.Flowable;
import io.reactivex.functions.Function;

/**
 * Turns a list of ids into a stream that emits each id in list order.
 */
public final class IdListMapper<T, R> implements Function<T, R> {
    public static final IdListMapper INSTANCE = new IdListMapper();

    @Override // r.b.d0.g
    public Object apply(Object obj) {
        List list = (List) obj;
        if (list != null) {
            // An empty list gives a stream with no items.
            return Flowable.fromIterable((Iterable) list);
        }
        s.r.c.h.a("ids");
        throw null;
    }
}
