package app.domain;

import io.reactivex.Completable;

/**
 * Saves and deletes dreams locally first, then queues them for the cloud.
 */
public interface DreamSync {

    Completable deleteDream(String id);
}
