/*
 * Gathers the getTags value of every search-tag row into a list in row order, then returns
 * q.g.a.a.d.r.k.a applied to that list.
 */
package app.dream.query.mapper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import app.dream.entity.SearchTagEntity;
import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;

public final class ToDreamsMapper<T, R> implements Function<T, R> {
    public static final ToDreamsMapper instance = new ToDreamsMapper<>();

    @Override // io.reactivex.functions.Function
    public final Object apply(Object o) {
        List<SearchTagEntity> it = (List<SearchTagEntity>) o;
        // A null list throws, naming "it"; an empty list passes an empty collection on.
        if (it != null) {
            Collection destination = new ArrayList<>(q.g.a.a.d.r.k.a(it, 10));
            Iterator<SearchTagEntity> it2 = it.iterator();
            while (it2.hasNext()) {
                Collection collection = destination;
                collection.add(it2.next().getTags());
            }
            return q.g.a.a.d.r.k.a(destination);
        }
        Intrinsics.checkParameterIsNotNull(it, "it");
        throw null;
    }
}
