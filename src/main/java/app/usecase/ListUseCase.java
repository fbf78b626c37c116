/*
 * Only carries the dreams repository. A null one throws IllegalArgumentException with the
 * parameter's name as message.
 */
package app.usecase;

import app.domain.repository.DreamsRepository;

/**
 * Loads the journal's dreams: holds a non-null dreams repository.
 */
public final class ListUseCase {

    public final DreamsRepository repository;

    public ListUseCase(DreamsRepository repository) {
        if (repository == null) throw new IllegalArgumentException("repository");
        this.repository = repository;
    }

}
