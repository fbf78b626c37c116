package app.dream.sync;

import java.util.List;

import io.reactivex.Flowable;
import io.reactivex.functions.Function;

/**
 * Shared stateless mapper that emits each list element as its own item, in list order.
 */
public final class ListToObservableMapper<T, R> implements Function {
    public static final ListToObservableMapper INSTANCE = new ListToObservableMapper<>();

    public ListToObservableMapper() {
    }

    @Override
    public Object apply(Object obj) {
        List list = (List) obj;
        if (list != null) {
            // An empty list completes without emitting any items.
            return Flowable.fromIterable(list);
        }
        s.r.c.h.a("list");
        throw null;
    }
}
