/*
 * Reduces the tag rows of a search to those tag strings that equal one of the query's terms,
 * ignoring case. The owner supplies both the query text and the splitter. The terms are split once
 * per call, before the scan over tags.
 */
package app.dream.query.mapper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import app.dream.entity.SearchTagEntity;
import io.reactivex.functions.Function;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class FilterKnownTagsMapper<T, R> implements Function<T, R> {
    public final DreamRepository.FilterKnownTags owner;

    public FilterKnownTagsMapper(DreamRepository.FilterKnownTags owner) {
        this.owner = owner;
    }

    @Override // io.reactivex.functions.Function
    public final Object apply(Object o) {
        List<SearchTagEntity> it = (List<SearchTagEntity>) o;
        // A null row list throws, naming "it", instead of yielding an empty result.
        if (it == null) {
            Intrinsics.checkParameterIsNotNull(it, "it");
            throw null;
        } else {
            DreamRepository.FilterKnownTags filterKnownTags = owner;
            // The terms come from the owner's outer repository applied to the owner's query; if
            // there are no terms, no tag can match and the result is empty.
            Iterable<String> splitTerms = filterKnownTags.outer.splitTerms(filterKnownTags.query);
            Collection collection = new ArrayList(q.g.a.a.d.r.k.a(it, 10));
            for (SearchTagEntity searchTagEntity : it) {
                collection.add(searchTagEntity.getTags());
            }
            // distinct keeps the first occurrence of each string in the order it arrives, so
            // duplicate tags across rows appear once.
            Iterable distinct = CollectionsKt.distinct(q.g.a.a.d.r.k.a(collection));
            // keep the distinct tags that equal one of the query terms, ignoring case
            Collection<String> arrayList = new ArrayList<>();
            for (Object element : distinct) {
                String str = (String) element;
                Iterator<String> it2 = splitTerms.iterator();
                String match = null;
                while (it2.hasNext()) {
                    String term = it2.next();
                    // The tag keeps its own casing in the output; for example, terms "Sea" and
                    // "fly" with tags "sea" and "Fire" give ["sea"].
                    if (StringsKt.equals(str, term, true)) {
                        match = term;
                        break;
                    }
                }
                if (match != null) {
                    arrayList.add(str);
                }
            }
            return arrayList;
        }
    }
}
