package app.usecase.dreams;

import app.dream.dao.DreamDaoImpl;
import app.dream.journal.data.repository.dreams.ClarityValbeTroMapper;
import app.dream.query.mapper.DreamRepository;
import app.dream.journal.data.repository.dreams.LucidityValbeTroMapper;
import app.dream.journal.data.repository.dreams.MoodValbeTroMapper;
import app.dream.journal.domain.repository.DreamsRepository;

import fm.lucid.android.domain.model.Dream;
import fm.lucid.android.domain.model.search.Filter;

import java.util.List;

import r.b.h;

public final class DreamsByFilterUseCase {

    public final DreamsRepository dreamsRepository;

    public DreamsByFilterUseCase(DreamsRepository dreamsRepository) {
        if (dreamsRepository == null) throw new IllegalArgumentException("dreamsRepository");
        this.dreamsRepository = dreamsRepository;
    }

    /**
     * Each filter type goes to its own DAO query and mapper. Any other Filter subtype besides
     * Nothing throws s.f, so a new subtype needs a branch here.
     */
    public final h<List<Dream>> getDreamsByFilter(Filter filterBy) {
        if (filterBy == null) throw new IllegalArgumentException("filterBy");
        h<List<Dream>> dreams;

        if (filterBy instanceof Filter.Mood) {
            List<Dream.Mood> mood = ((Filter.Mood) filterBy).getMood();
            DreamRepository repository = (DreamRepository) dreamsRepository;
            // The cast and the repository lookup happen before this check, but the list is checked
            // before it reaches the DAO.
            if (mood == null) throw new IllegalArgumentException("mood");
            dreams = ((DreamDaoImpl) repository.dao).listByMood(mood).d(new MoodValbeTroMapper(repository));
        } else if (filterBy instanceof Filter.Lucidity) {
            List<Dream.Lucidity> lucidity = ((Filter.Lucidity) filterBy).getLucidity();
            DreamRepository repository = (DreamRepository) dreamsRepository;
            if (lucidity == null) throw new IllegalArgumentException("lucidity");
            dreams = ((DreamDaoImpl) repository.dao).listByLucidity(lucidity).d(new LucidityValbeTroMapper(repository));
        } else if (filterBy instanceof Filter.Clarity) {
            List<Dream.Clarity> clarity = ((Filter.Clarity) filterBy).getClarity();
            DreamRepository repository = (DreamRepository) dreamsRepository;
            if (clarity == null) throw new IllegalArgumentException("clarity");
            dreams = ((DreamDaoImpl) repository.dao).listByClarity(clarity).d(new ClarityValbeTroMapper(repository));
        } else { // Filter.Nothing
            // Filter.Nothing is matched by equals against its singleton INSTANCE, not by type.
            if (!filterBy.equals(Filter.Nothing.INSTANCE)) throw new s.f();
            dreams = ((DreamRepository) dreamsRepository).getDreams();
        }

        return dreams;
    }
}
