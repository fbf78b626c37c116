/*
 * Turns a search Filter into a stream of dream lists. Mood, lucidity and clarity filters query the
 * DAO behind the repository directly and map its rows back through ToValbeTroMapper, while
 * Filter.Nothing returns the repository's full dream stream.
 */
package app.usecase.dreams;

import app.dream.dao.DreamDaoImpl;
import app.dream.query.mapper.ToValbeTroMapper;
import app.dream.query.mapper.DreamRepository;
import app.domain.repository.DreamsRepository;

import fm.lucid.android.domain.model.Dream;
import fm.lucid.android.domain.model.search.Filter;

import java.util.List;

import io.reactivex.Flowable;

public final class DreamsByFilterUseCase {

    public final DreamsRepository dreamsRepository;

    public DreamsByFilterUseCase(DreamsRepository dreamsRepository) {
        if (dreamsRepository == null) throw new IllegalArgumentException("dreamsRepository");
        this.dreamsRepository = dreamsRepository;
    }

    public final Flowable<List<Dream>> getFilteredDreams(Filter filterBy) {
        if (filterBy == null) throw new IllegalArgumentException("filterBy");
        Flowable<List<Dream>> dreams;

        // Each branch casts the repository to DreamRepository and its dao to DreamDaoImpl, so both
        // must be those types at runtime; a null value list is rejected before any query is built.
        if (filterBy instanceof Filter.Mood) {
            List<Dream.Mood> mood = ((Filter.Mood) filterBy).getMood();
            DreamRepository repository = (DreamRepository) dreamsRepository;
            if (mood == null) throw new IllegalArgumentException("mood");
            dreams = ((DreamDaoImpl) repository.dao).getDreamsByMood(mood).map(new ToValbeTroMapper(repository));
        } else if (filterBy instanceof Filter.Lucidity) {
            List<Dream.Lucidity> lucidity = ((Filter.Lucidity) filterBy).getLucidity();
            DreamRepository repository = (DreamRepository) dreamsRepository;
            if (lucidity == null) throw new IllegalArgumentException("lucidity");
            dreams = ((DreamDaoImpl) repository.dao).getDreamsByLucidity(lucidity).map(new ToValbeTroMapper(repository));
        } else if (filterBy instanceof Filter.Clarity) {
            List<Dream.Clarity> clarity = ((Filter.Clarity) filterBy).getClarity();
            DreamRepository repository = (DreamRepository) dreamsRepository;
            if (clarity == null) throw new IllegalArgumentException("clarity");
            dreams = ((DreamDaoImpl) repository.dao).getDreamsByClarity(clarity).map(new ToValbeTroMapper(repository));
        } else { // Filter.Nothing
            // A Filter that is neither one of the three list filters nor the Nothing singleton
            // ends here in NoWhenBranchMatchedException rather than returning every dream.
            if (!filterBy.equals(Filter.Nothing.INSTANCE)) throw new kotlin.NoWhenBranchMatchedException();
            dreams = ((DreamRepository) dreamsRepository).getDreams();
        }

        return dreams;
    }
}
