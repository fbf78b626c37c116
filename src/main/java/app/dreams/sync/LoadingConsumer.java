package app.dreams.sync;

import r.b.b0.c;
import r.b.d0.e;

/**
 * Sets loading to true when the sync is subscribed.
 */
public final class LoadingConsumer<T>
        implements e {

    public final SyncAllDreamsViewModel owner;

    public LoadingConsumer(SyncAllDreamsViewModel syncAllDreamsViewModel) {
        this.owner = syncAllDreamsViewModel;
    }

    @Override
    public void b(Object o) {
        c _disposable = (c) o;
        this.owner.getState().loading.a(true);
    }
}
