/*
 * Maps the list of saved recordings coming from a stream into the repository call that stores the
 * dream. The dream id comes from the view model's current state, and every other field comes from
 * the captured save function.
 */
package app.dream.entry;

import app.dream.sync.DreamSyncRepository;
import app.usecase.SaveDreamUseCase;

import fm.lucid.android.domain.model.Dream;

import java.util.List;

public final class DreamSaveMapper<T, R> implements r.b.d0.g {

    public final DreamEditViewModel.SaveDreamFunction saveFunction;

    public DreamSaveMapper(DreamEditViewModel.SaveDreamFunction saveFunction) {
        this.saveFunction = saveFunction;
    }

    /**
     * An id on the dream in the view-model state selects an update of that dream; with no dream,
     * or no id, a new dream is inserted. A null recordings list or null tags ends in a throw.
     */
    @Override
    public Object apply(Object o) {
        List list = (List) o;
        if (list != null) {
            DreamEditViewModel viewModel = this.saveFunction.viewModel;
            SaveDreamUseCase saveDreamUseCase = viewModel.saveDreamUseCase;
            Dream dream = viewModel.getState().dream.e();
            String id;
            if (dream != null) {
                id = dream.getId();
            } else {
                id = null;
            }
            List tags = this.saveFunction.tags;
            if (tags == null) {
                s.r.c.h.a("tags");
                throw null;
            }
            // The repository is cast to DreamSyncRepository, so any other implementation fails
            // here with ClassCastException.
            DreamSyncRepository repository = (DreamSyncRepository) saveDreamUseCase.repository;
            // A dream without an id has not been stored yet
            return id == null
                    ? repository.insertDream(id, this.saveFunction.timestamp, this.saveFunction.title, this.saveFunction.content, this.saveFunction.lucidity, this.saveFunction.sleep, this.saveFunction.clarity, this.saveFunction.mood, tags, list)
                    : repository.updateDream(id, this.saveFunction.timestamp, this.saveFunction.title, this.saveFunction.content, this.saveFunction.lucidity, this.saveFunction.sleep, this.saveFunction.clarity, this.saveFunction.mood, tags, list);
        }
        s.r.c.h.a("savedRecordings");
        throw null;
    }
}
