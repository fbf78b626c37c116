/*
 * Runs when the sync fails. It clears loading and stores the throwable in the state's error field,
 * leaving synced unchanged.
 */
package app.dreams.sync;

import io.reactivex.functions.Consumer;

public final class SyncErrorConsumer<T> implements Consumer {

    public final SyncAllDreamsViewModel owner;

    public SyncErrorConsumer(SyncAllDreamsViewModel syncAllDreamsViewModel) {
        this.owner = syncAllDreamsViewModel;
    }

    @Override
    public void accept(Object o) {
        Throwable throwable = (Throwable) o;
        this.owner.getState().loading.set(false);
        this.owner.getState().error.set(throwable);
    }
}
