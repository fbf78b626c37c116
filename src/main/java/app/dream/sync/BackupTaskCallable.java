/*
 * Callable that reports the owner's connectivity state by asking its connectivity service, which
 * must be an AndroidConnectivityService.
 */
package app.dream.sync;

import java.util.concurrent.Callable;

public final class BackupTaskCallable<V> implements Callable {
    public final CloudDreamSync owner;

    public BackupTaskCallable(CloudDreamSync cloudDreamSync) {
        this.owner = cloudDreamSync;
    }

    @Override
    public Object call() {
        // The state is read on each call, not cached, so every call reflects the connection at
        // that moment.
        return ((AndroidConnectivityService) this.owner.connectivityService).isConnected();
    }
}
