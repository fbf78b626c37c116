/*
 * Holds the three collaborators a backup sync needs: a config repository kept as syncService, a
 * connectivity service and an entity use case. It adds no behaviour, only null checks and public
 * final fields.
 */
package app.usecase;

import app.domain.ConfigRepository;
import app.domain.ConnectivityService;

public final class BackupSyncUseCase {

    public final ConfigRepository syncService;
    public final ConnectivityService connectivityService;
    public final EntityUseCase backupDatabaseUseCase;

    public BackupSyncUseCase(
            ConfigRepository syncService,
            ConnectivityService connectivityService,
            EntityUseCase backupDatabaseUseCase
    ) {
        // Every check runs before any field is set, so the first null argument throws
        // IllegalArgumentException carrying that parameter's name.
        if (syncService == null) throw new IllegalArgumentException("syncService");
        if (connectivityService == null) throw new IllegalArgumentException("connectivityService");
        if (backupDatabaseUseCase == null) throw new IllegalArgumentException("backupDatabaseUseCase");

        this.syncService = syncService;
        this.connectivityService = connectivityService;
        this.backupDatabaseUseCase = backupDatabaseUseCase;
    }
}
