/*
 * A thin pass-through: execute hands the flag to the backup service and returns its Completable
 * unchanged. The constructor rejects a null service first.
 */
package app.usecase;

import app.domain.BackupService;

import io.reactivex.Completable;

/**
 * Backs up the local database through the backup service; true for the copy before a cloud sync.
 */
public final class EntityUseCase {

    public final BackupService backupService;

    public EntityUseCase(BackupService backupService) {
        if (backupService == null) throw new IllegalArgumentException("backupService");
        this.backupService = backupService;
    }

    public final Completable execute(boolean cloud) {
        return backupService.backup(cloud);
    }
}
