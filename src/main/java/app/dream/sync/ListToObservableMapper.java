/*
 * Maps a non-null List to the value returned by passing that list to a helper; the shared INSTANCE
 * holds no state.
 */
package app.dream.sync;

import java.util.List;

public final class ListToObservableMapper<T, R> implements r.b.d0.g {
    public static final ListToObservableMapper INSTANCE = new ListToObservableMapper<>();

    public ListToObservableMapper() {
    }

    @Override
    public Object apply(Object obj) {
        List list = (List) obj;
        if (list != null) {
            // The list itself is passed on, not a copy made here.
            return r.b.h.a(list);
        }
        s.r.c.h.a("list");
        throw null;
    }
}
