package app.dreams.sync;

import app.dream.sync.AndroidConnectivityService;
import app.dream.sync.CloudDreamSync;
import app.usecase.SyncUseCase;

import r.b.b;

import s.r.b.a;

/**
 * Runs one local dreams sync for a SyncRequested action and turns its outcome into Action values.
 */
public final class SyncLocalDreamsEffect<T, R>
        implements r.b.d0.g {
    public final ActionsTransformer actionsTransformer;
    public final a stateProvider;

    public SyncLocalDreamsEffect(ActionsTransformer actionsTransformer,
            a stateProvider) {
        this.actionsTransformer = actionsTransformer;
        this.stateProvider = stateProvider;
    }

    @Override
    public Object apply(Object it) {
        if (it != null) {
            SyncLocalDreamsViewModel.State state = (SyncLocalDreamsViewModel.State) stateProvider.a();
            SyncLocalDreamsViewModel.Action.SyncRequested action = (SyncLocalDreamsViewModel.Action.SyncRequested) it;

            SyncUseCase syncUseCase = actionsTransformer.viewModel.syncLocalDreamsUseCase;

            b invoke;
            // Offline, the sync is replaced by an already completed Completable, so the stream
            // still ends with SyncReset.
            if (((AndroidConnectivityService) syncUseCase.connectivityService).isConnected()) {
                invoke = ((CloudDreamSync) syncUseCase.syncService).backupIfEligible();
            } else {
                invoke = b.f();
                s.r.c.h.a(invoke, "Completable.complete()");
            }

            // Order on the stream: SyncStarted first, then SyncReset once the Completable
            // completes, or an Error action if it fails.
            r.b.o_2 andThen = invoke.a(r.b.o_2.d(
                    SyncLocalDreamsViewModel.Action.SyncReset.INSTANCE))
                    .c(SyncLocalDreamsViewModel.Action.SyncStarted.INSTANCE)
                    .c(SyncErrorMapper.INSTANCE);

            s.r.c.h.a(andThen, "syncLocalDreamsUseCase()\u2026n.Error(it)\n            }");
            // Subscribes on the transformer's scheduler, which the view model sets to its io
            // scheduler.
            return andThen.b(actionsTransformer.scheduler);
        }
        // A null action fails here with a null-argument error.
        s.r.c.h.a("it");
        throw null;
    }
}
