package app.dreams.sync;

import r.b.d0.e;

/**
 * On failure, clears loading and shows the error, while synced stays false.
 */
public final class SyncErrorConsumer<T> implements e {

    public final SyncAllDreamsViewModel owner;

    public SyncErrorConsumer(SyncAllDreamsViewModel syncAllDreamsViewModel) {
        this.owner = syncAllDreamsViewModel;
    }

    @Override
    public void b(Object o) {
        Throwable throwable = (Throwable) o;
        this.owner.getState().loading.a(false);
        this.owner.getState().error.a(throwable);
    }
}
