/*
 * Builds the actions for one SyncRequested: SyncStarted first, then SyncReset once the backup step
 * finishes, with any failure replaced by an Error action. Online, the backup step is the sync
 * service's backupIfEligible. Offline, it completes at once, so SyncReset follows SyncStarted
 * directly. The whole stream is subscribed on the transformer's scheduler.
 */
package app.dreams.sync;

import app.dream.sync.AndroidConnectivityService;
import app.dream.sync.CloudDreamSync;
import app.usecase.SyncUseCase;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function0;

public final class SyncLocalDreamsEffect<T, R>
        implements Function {
    public final ActionsTransformer actionsTransformer;
    public final Function0 stateProvider;

    public SyncLocalDreamsEffect(ActionsTransformer actionsTransformer,
            Function0 stateProvider) {
        this.actionsTransformer = actionsTransformer;
        this.stateProvider = stateProvider;
    }

    @Override
    public Object apply(Object it) {
        if (it != null) {
            SyncLocalDreamsViewModel.State state = (SyncLocalDreamsViewModel.State) stateProvider.invoke();
            SyncLocalDreamsViewModel.Action.SyncRequested action = (SyncLocalDreamsViewModel.Action.SyncRequested) it;

            SyncUseCase syncUseCase = actionsTransformer.viewModel.syncLocalDreamsUseCase;

            Completable invoke;
            // Connectivity is checked when the request arrives, not when the returned stream is
            // subscribed.
            if (((AndroidConnectivityService) syncUseCase.connectivityService).isConnected()) {
                invoke = ((CloudDreamSync) syncUseCase.syncService).backupIfEligible();
            } else {
                invoke = Completable.complete();
                s.r.c.h.a(invoke, "Completable.complete()");
            }

            // startWith places SyncStarted ahead of the backup, and onErrorReturn comes after it,
            // so a failure still emits SyncStarted followed by Error.
            Observable andThen = invoke.andThen(Observable.<SyncLocalDreamsViewModel.Action>just(
                    SyncLocalDreamsViewModel.Action.SyncReset.INSTANCE))
                    .startWith(SyncLocalDreamsViewModel.Action.SyncStarted.INSTANCE)
                    .onErrorReturn(SyncErrorMapper.INSTANCE);

            s.r.c.h.a(andThen, "syncLocalDreamsUseCase()\u2026n.Error(it)\n            }");
            return andThen.subscribeOn(actionsTransformer.scheduler);
        }
        s.r.c.h.a("it");
        throw null;
    }
}
