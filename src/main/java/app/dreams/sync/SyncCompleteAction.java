package app.dreams.sync;

import r.b.d0.a;

/**
 * On success, clears loading and marks synced, which closes the dialog.
 */
public final class SyncCompleteAction implements a {

    public final SyncAllDreamsViewModel owner;

    public SyncCompleteAction(SyncAllDreamsViewModel syncAllDreamsViewModel) {
        this.owner = syncAllDreamsViewModel;
    }

    @Override
    public final void run() {
        this.owner.getState().loading.a(false);
        this.owner.getState().synced.a(true);
    }
}
