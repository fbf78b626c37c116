/*
 * Turns per-lucidity count rows into a DreamCount of lucid versus all other dreams. Rows are
 * grouped by their lucidity, and the counts in the YES group are summed. The total of all rows
 * minus that sum gives the second figure.
 */
package app.dream.query.mapper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.dream.entity.DreamCountEntity;
import fm.lucid.android.domain.model.Dream;
import fm.lucid.android.domain.model.DreamCount;
import io.reactivex.functions.Function;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class ToDreamCountMapper<T, R> implements Function<T, R> {
    public static final ToDreamCountMapper instance = new ToDreamCountMapper<>();

    @Override // io.reactivex.functions.Function
    public final Object apply(Object o) {
        List<DreamCountEntity> entries = (List<DreamCountEntity>) o;
        if (entries != null) {
            // LinkedHashMap keeps the groups in first-seen order; a row with null lucidity forms
            // its own group and so falls into the second figure.
            Map map = new LinkedHashMap();
            for (Object element : entries) {
                Dream.Lucidity obj = ((DreamCountEntity) element).lucidity;
                Object obj2 = map.get(obj);
                List list = (List) obj2;
                if (obj2 == null) {
                    list = new ArrayList();
                    map.put(obj, list);
                }
                list.add(element);
            }
            // With no YES rows the first figure stays 0.
            List list2 = (List) map.get(Dream.Lucidity.YES);
            int i = 0;
            if (list2 != null) {
                Collection collection = new ArrayList(q.g.a.a.d.r.k.a(list2, 10));
                Iterator it = list2.iterator();
                while (it.hasNext()) {
                    collection.add(Integer.valueOf(((DreamCountEntity) it.next()).getCount()));
                }
                i = CollectionsKt.sumOfInt(collection);
            }
            Iterable iterable = entries;
            int i2 = 0;
            Iterator it2 = iterable.iterator();
            while (it2.hasNext()) {
                i2 += ((DreamCountEntity) it2.next()).getCount();
            }
            // Example: rows YES 3, NO 2 and YES 1 give lucid 4 and a total of 6, so DreamCount(4,
            // 2); an empty list gives DreamCount(0, 0). The sums are ints and wrap past
            // Integer.MAX_VALUE.
            return new DreamCount(i, i2 - i);
        }
        Intrinsics.checkParameterIsNotNull(entries, "it");
        throw null;
    }
}
