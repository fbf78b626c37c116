/*
 * Bundles a config repository, held as syncService, with a connectivity service; both must be
 * non-null and are exposed as public final fields.
 */
package app.usecase;

import app.domain.ConfigRepository;
import app.domain.ConnectivityService;

public final class SyncUseCase {

    public final ConfigRepository syncService;
    public final ConnectivityService connectivityService;

    public SyncUseCase(
            ConfigRepository syncService,
            ConnectivityService connectivityService
    ) {
        // Checks come before assignment, so the exception names the first missing argument.
        if (syncService == null) throw new IllegalArgumentException("syncService");
        if (connectivityService == null) throw new IllegalArgumentException("connectivityService");
        
        this.syncService = syncService;
        this.connectivityService = connectivityService;
    }
}
