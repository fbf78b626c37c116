package app.dreams.sync;

import fm.lucid.android.data.AppSchedulerProvider;
import app.dream.query.mapper.DreamRepository;
import app.dream.sync.AndroidConnectivityService;
import app.dream.sync.CloudDreamSync;
import app.dream.sync.ValbeTroMapper;
import app.dream.sync.DreamSaveMapper;
import app.dream.sync.LocalDreamSaver;
import fm.lucid.android.domain.SchedulerProvider;
import app.usecase.BackupSyncUseCase;
import app.base.BaseViewModel;

/**
 * Runs a full backup and sync of dreams in response to SyncAction.
 */
public final class SyncAllDreamsViewModel extends BaseViewModel {
    public final r.b.g0.c<Action> actions;
    public final SchedulerProvider schedulers;
    public final State state;
    public final BackupSyncUseCase useCase;

    public SyncAllDreamsViewModel(SchedulerProvider schedulers,
            BackupSyncUseCase syncAllDreamsUseCase) {
        super();

        if (schedulers == null) {
            s.r.c.h.a("schedulers");
            throw null;
        }

        if (syncAllDreamsUseCase != null) {
            this.schedulers = schedulers;
            this.useCase = syncAllDreamsUseCase;
            this.state = new State(null, null, null, 7);
            r.b.g0.c<Action> create = new r.b.g0.c<>();
            s.r.c.h.a(create, "PublishProcessor.create<Action>()");
            this.actions = create;
            // switchMap cancels a running sync when a new SyncAction arrives.
            r.b.b0.c subscribe =
                    this.actions.g(new r.b.d0.g() {

                        @Override
                        public Object apply(Object o) {
                            Action it = (Action) o;
                            if (it == null) {
                                s.r.c.h.a("it");
                                throw null;
                            }

                            // SyncAction is the only action, so any other subclass throws.
                            if (!(it instanceof Action.SyncAction)) {
                                throw new s.f();
                            }

                            BackupSyncUseCase useCase = SyncAllDreamsViewModel.this.useCase;
                            r.b.b completable;
                            if (((AndroidConnectivityService) useCase.connectivityService).isConnected()) {
                                // Back up the database, upload eligible dreams, then save the remote dreams locally.
                                r.b.b backup = useCase.backupDatabaseUseCase
                                        .execute(true)
                                        .a(((CloudDreamSync) useCase.syncService).backupIfEligible());
                                CloudDreamSync cloudDreamSync = (CloudDreamSync) useCase.syncService;

                                // Only the first emission of remote dreams is taken, and each is
                                // saved locally.
                                r.b.h dreams = ((DreamRepository) cloudDreamSync.dreamsRepository).getDreams().b(1L).c(new LocalDreamSaver(cloudDreamSync));
                                ValbeTroMapper instance = ValbeTroMapper.instance;
                                int i = r.b.h.f_3;
                                completable = backup.a(
                                        dreams.a(instance, false, i, i).a(new DreamSaveMapper(cloudDreamSync)));
                            } else {
                                // Offline, the sync completes at once, so synced turns true
                                // without any network work.
                                completable = r.b.b.f();
                            }
                            // The sync runs on io and its state updates on the main thread.
                            // onErrorComplete keeps one failure from ending the actions stream.
                            return completable.b(new LoadingConsumer(SyncAllDreamsViewModel.this))
                                    .b(((AppSchedulerProvider) schedulersOf(SyncAllDreamsViewModel.this)).io())
                                    .a(((AppSchedulerProvider) schedulersOf(SyncAllDreamsViewModel.this)).mainThread())
                                    .a(new SyncCompleteAction(SyncAllDreamsViewModel.this))
                                    .a(new SyncErrorConsumer(SyncAllDreamsViewModel.this))
                                    .b();
                        }
                    }).c();
            s.r.c.h.a(subscribe, "actions\n            .swi\u2026\n            .subscribe()");
            // The subscription is disposed when the view model is cleared.
            untilCleared(subscribe);
            return;
        }
        s.r.c.h.a("syncAllDreamsUseCase");
        throw null;
    }

    public abstract static class Action {
        public Action() {

        }

        public static final class SyncAction extends Action {
            public static final SyncAction INSTANCE = new SyncAction();

            public SyncAction() {
                super();
            }
        }
    }

    public static final class State {
        public final p.l.m<Throwable> error;
        public final p.l.l loading;
        public final p.l.l synced;

        /**
         * Mask bits 1, 2 and 4 create new synced, loading and error fields, so 7 makes every field
         * new.
         */
        public State(p.l.l synced, p.l.l loading, p.l.m<Throwable> error, int i) {
            synced = (i & 1) != 0 ? new p.l.l() : synced;
            loading = (i & 2) != 0 ? new p.l.l() : loading;
            error = (i & 4) != 0 ? new p.l.m<>() : error;
            if (synced == null) {
                s.r.c.h.a("synced");
                throw null;
            }
            if (loading == null) {
                s.r.c.h.a("loading");
                throw null;
            }
            if (error == null) {
                s.r.c.h.a("error");
                throw null;
            }
            this.synced = synced;
            this.loading = loading;
            this.error = error;
        }

        public State() {
            this(null, null, null, 7);
        }

        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof State) {
                    State that = (State) other;
                    if (!(s.r.c.h.a(this.synced, that.synced)
                            && s.r.c.h.a(this.loading, that.loading)
                            && s.r.c.h.a(this.error, that.error))) return false;
                } else {
                    return false;
                }
            }
            return true;
        }

        public int hashCode() {
            p.l.l l = this.synced;
            int i2 = 0;
            int hashCode = (l != null ? l.hashCode() : 0) * 31;

            p.l.l lVar = this.loading;
            int hashCode2 = (hashCode + (lVar != null ? lVar.hashCode() : 0)) * 31;

            p.l.m<Throwable> mVar = this.error;
            if (mVar != null) {
                i2 = mVar.hashCode();
            }
            return hashCode2 + i2;
        }

        public String toString() {
            StringBuilder s0 = q.a.a.a.a.a("State(synced=");
            s0.append(this.synced);
            s0.append(", loading=");
            s0.append(this.loading);
            s0.append(", error=");
            s0.append(this.error);
            s0.append(")");
            return s0.toString();
        }
    }

    /**
     * Returns the processor's offer result, and null is rejected.
     */
    public final boolean dispatch(Action action) {
        if (action != null) {
            return this.actions.e(action);
        }
        s.r.c.h.a("action");
        throw null;
    }

    public static final SchedulerProvider schedulersOf(SyncAllDreamsViewModel viewModel) {
        return viewModel.schedulers;
    }

    public final State getState() {
        return this.state;
    }
}
