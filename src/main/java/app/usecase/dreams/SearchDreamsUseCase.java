/*
 * Runs a text search over dreams and tag suggestions together. searchDreams zips the repository's
 * dream search and suggestion search for the same term into a Pair, which SearchResultMapper turns
 * into one SearchDreamsResult.
 */
package app.usecase.dreams;

import app.dream.query.mapper.DreamRepository;
import app.domain.repository.DreamsRepository;

import fm.lucid.android.domain.model.search.SearchDreamsResult;

import io.reactivex.Single;

public final class SearchDreamsUseCase {

    public final DreamsRepository repository;

    public SearchDreamsUseCase(DreamsRepository repository) {
        if (repository == null) throw new IllegalArgumentException("repository");
        this.repository = repository;
    }

    public final Single<SearchDreamsResult> searchDreams(String term) {
        if (term == null) throw new IllegalArgumentException("term");

        // The zipped Single succeeds only when both searches succeed; an error from either one is
        // passed on.
        return io.reactivex.rxkotlin.Singles.INSTANCE
                .zip(((DreamRepository) repository).searchDreams(term), ((DreamRepository) repository).searchSuggestions(term))
                .map(SearchResultMapper.INSTANCE);
    }
}
