/*
 * Sets the loading flag of SyncAllDreamsViewModel's State to true when the sync completable is
 * subscribed; SyncCompleteAction or SyncErrorConsumer set it back to false.
 */
package app.dreams.sync;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public final class LoadingConsumer<T>
        implements Consumer {

    public final SyncAllDreamsViewModel owner;

    public LoadingConsumer(SyncAllDreamsViewModel syncAllDreamsViewModel) {
        this.owner = syncAllDreamsViewModel;
    }

    @Override
    public void accept(Object o) {
        Disposable _disposable = (Disposable) o;
        this.owner.getState().loading.set(true);
    }
}
