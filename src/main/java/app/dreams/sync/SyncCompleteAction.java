/*
 * Runs when a sync completes. It clears loading and then sets synced, and the dialog's watcher
 * reacts to that by notifying its host and dismissing.
 */
package app.dreams.sync;

import io.reactivex.functions.Action;

public final class SyncCompleteAction implements Action {

    public final SyncAllDreamsViewModel owner;

    public SyncCompleteAction(SyncAllDreamsViewModel syncAllDreamsViewModel) {
        this.owner = syncAllDreamsViewModel;
    }

    @Override
    public final void run() {
        this.owner.getState().loading.set(false);
        this.owner.getState().synced.set(true);
    }
}
