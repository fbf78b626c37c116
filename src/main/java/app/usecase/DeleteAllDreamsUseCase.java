/*
 * Holds the two stores the deletion needs and refuses to be built without either of them.
 */
package app.usecase;

import app.domain.repository.BackupRepository;
import app.domain.repository.DreamsRepository;

/**
 * Deletes every dream on this device and the backup queue kept for them. DeleteAllDreamsFunction
 * runs the two deletions through these fields.
 */
public final class DeleteAllDreamsUseCase {

    public final DreamsRepository dreamRepository;
    public final BackupRepository backupPendingStore;

    public DeleteAllDreamsUseCase(
            DreamsRepository dreamRepository,
            BackupRepository backupPendingStore
    ) {
        // A missing store fails here with an IllegalArgumentException naming the parameter, rather
        // than later during a deletion.
        if (dreamRepository == null) throw new IllegalArgumentException("dreamRepository");
        if (backupPendingStore == null) throw new IllegalArgumentException("backupPendingStore");

        this.dreamRepository = dreamRepository;
        this.backupPendingStore = backupPendingStore;
    }
}
