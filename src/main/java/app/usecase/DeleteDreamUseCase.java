/*
 * Only carries the sync service. Building it with null throws IllegalArgumentException with the
 * parameter's name as message.
 */
package app.usecase;

import app.domain.DreamSync;

/**
 * Deletes a dream through the sync service: holds a non-null DreamSync.
 */
public final class DeleteDreamUseCase {

    public final DreamSync repository;

    public DeleteDreamUseCase(DreamSync repository) {
        if (repository == null) throw new IllegalArgumentException("repository");
        this.repository = repository;
    }

}
