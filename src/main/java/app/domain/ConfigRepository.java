/*
 * A Completable result reports only success or error, not whether a backup ran.
 */
package app.domain;

import io.reactivex.Completable;

/**
 * The cloud sync service: backs the dreams up when a user is signed in and the device is online.
 */
public interface ConfigRepository {
    Completable backupIfEligible();
}
