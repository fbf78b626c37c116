/*
 * Declares one backup operation whose flag selects the cloud case, finishing as a Completable.
 */
package app.domain;

import io.reactivex.Completable;

/**
 * Keeps a copy of the local database: once before the first cloud sync, and once at the first start.
 */
public interface BackupService {
    Completable backup(boolean cloud);
}
