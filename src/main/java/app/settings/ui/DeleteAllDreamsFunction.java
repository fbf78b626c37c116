/*
 * Builds the action stream for deleting every dream. The repository and the pending-backup store
 * are taken out of the effect's DeleteAllDreamsUseCase, their two completions are chained, and
 * then a log-out is requested. Progress is signalled first, and any failure becomes the action
 * made by ErrorMapper.deleteDreamsError.
 */
package app.settings.ui;

import app.backup.pending.BackupPendingStore;
import app.dream.query.mapper.DreamRepository;
import app.usecase.DeleteAllDreamsUseCase;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function0;

public final class DeleteAllDreamsFunction<T, R> implements Function {
    public final DeleteDreamsEffect store;
    public final Function0 getState;

    @Override public final Observable apply(Object it) {
        // A null item never gets past this block.
        if (it == null) {
            s.r.c.h.a("it");
            throw null;
        }
        RealityCheckStore.RealityCheckState route = (RealityCheckStore.RealityCheckState)this.getState.invoke();

        final DeleteAllDreamsUseCase deleteAllDreamsUseCase =
                store.store.deleteAllDreamsUseCase;
        // The use case's fields are cast to their concrete types so that deleteAll and
        // clearStorage can be called on them directly.
        final DreamRepository repository =
                (DreamRepository)deleteAllDreamsUseCase.dreamRepository;
        final BackupPendingStore backupPendingStore =
                (BackupPendingStore)deleteAllDreamsUseCase.backupPendingStore;

        // Order matters: the repository is cleared first, then pending backups, and only then
        // LogOutRequest is emitted, so a failed step stops the log-out and goes to an Error
        // action instead.
        final Observable result = repository.deleteAll()
                .andThen(backupPendingStore.clearStorage()).andThen(Observable.<RealityCheckStore.Action>just(RealityCheckStore.Action.LogOutRequest.INSTANCE))
                .startWith(RealityCheckStore.Action.StartProgress.INSTANCE)
                .onErrorReturn(ErrorMapper.deleteDreamsError);

        s.r.c.h.a(result, "deleteAllDreamsUseCase()\u2026g dreams\"))\n            }");
        // The whole chain, including both deletions, is subscribed on the effect's scheduler, so
        // the work starts there and not on the subscribing thread.
        return result.subscribeOn(this.store.scheduler);
    }
    public DeleteAllDreamsFunction(DeleteDreamsEffect store, Function0 getState) {
        this.store = store;
        this.getState = getState;
    }
}
