/*
 * Converts the zipped pair of matching dreams and suggested tags into a SearchDreamsResult; the
 * single shared INSTANCE serves as the map step.
 */
package app.usecase.dreams;

import fm.lucid.android.domain.model.Dream;
import fm.lucid.android.domain.model.search.SearchDreamsResult;

import java.util.List;

import io.reactivex.functions.Function;

public final class SearchResultMapper<T, R> implements Function<T, R> {

    public static final SearchResultMapper INSTANCE = new SearchResultMapper();

    @Override public Object apply(Object o) {

        kotlin.Pair<?, ?> dreamsAndTags = (kotlin.Pair<?, ?>) o;

        // The first element must be the dream list and the second the tag list; the unchecked
        // casts do not verify element types.
        if (dreamsAndTags == null) throw new IllegalArgumentException("missing \"dreamsAndTags\"");

        List<Dream> dreams = (List<Dream>) dreamsAndTags.getFirst();
        List<String> tags = (List<String>) dreamsAndTags.getSecond();

        return new SearchDreamsResult(dreams, tags);
    }
}
