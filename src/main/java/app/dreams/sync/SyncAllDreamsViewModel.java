/*
 * Runs the full dream sync behind SyncAllDreamsDialog and reports its progress through a State of
 * observable fields. dispatch pushes actions into a PublishProcessor, and the constructor
 * subscribes to it with switchMapCompletable, so each SyncAction starts a sync and disposes any
 * sync still running. Online, the sync backs up the database, uploads eligible dreams, then reads
 * the repository's dreams once and saves them locally. Offline, it completes at once. The
 * consumers and the action attached around the sync set loading, synced and error, and the
 * subscription is passed to untilCleared.
 */
package app.dreams.sync;

import app.dream.query.mapper.DreamRepository;
import app.dream.sync.AndroidConnectivityService;
import app.dream.sync.CloudDreamSync;
import app.dream.sync.ValbeTroMapper;
import app.dream.sync.DreamSaveMapper;
import app.dream.sync.LocalDreamSaver;
import app.core.SchedulerProvider;
import app.usecase.BackupSyncUseCase;
import app.base.BaseViewModel;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.processors.PublishProcessor;

import kotlin.NoWhenBranchMatchedException;

public final class SyncAllDreamsViewModel extends BaseViewModel {
    /**
     * Receives the actions from dispatch; the sync pipeline built in the constructor subscribes to
     * it.
     */
    public final PublishProcessor<Action> actions;
    public final SchedulerProvider schedulers;
    /**
     * Observable fields shared with the dialog's binding and written by LoadingConsumer,
     * SyncCompleteAction and SyncErrorConsumer.
     */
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
            // Mask 7 sets all three bits, so State creates a fresh synced, loading and error
            // field.
            this.state = new State(null, null, null, 7);
            PublishProcessor<Action> create = PublishProcessor.create();
            s.r.c.h.a(create, "PublishProcessor.create<Action>()");
            this.actions = create;
            Disposable subscribe =
                    this.actions.switchMapCompletable(new Function() {

                        @Override
                        public Object apply(Object o) {
                            Action it = (Action) o;
                            if (it == null) {
                                s.r.c.h.a("it");
                                throw null;
                            }

                            // Anything that is not a SyncAction throws
                            // NoWhenBranchMatchedException from the mapper itself, outside the
                            // inner onErrorComplete.
                            if (!(it instanceof Action.SyncAction)) {
                                throw new NoWhenBranchMatchedException();
                            }

                            BackupSyncUseCase useCase = SyncAllDreamsViewModel.this.useCase;
                            Completable completable;
                            if (((AndroidConnectivityService) useCase.connectivityService).isConnected()) {
                                // Back up the database, upload eligible dreams, then save the remote dreams locally.
                                Completable backup = useCase.backupDatabaseUseCase
                                        .execute(true)
                                        .andThen(((CloudDreamSync) useCase.syncService).backupIfEligible());
                                CloudDreamSync cloudDreamSync = (CloudDreamSync) useCase.syncService;

                                // take(1) keeps only the repository's first emission, so this
                                // stream finishes instead of following later changes.
                                Flowable dreams = ((DreamRepository) cloudDreamSync.dreamsRepository).getDreams().take(1L).flatMapSingle(new LocalDreamSaver(cloudDreamSync));
                                ValbeTroMapper instance = ValbeTroMapper.INSTANCE;
                                // Flowable.bufferSize() serves as both the concurrency limit and
                                // the prefetch of the flatMap below.
                                int i = Flowable.bufferSize();
                                completable = backup.andThen(
                                        dreams.flatMap(instance, false, i, i).flatMapCompletable(new DreamSaveMapper(cloudDreamSync)));
                            } else {
                                // Offline, the completable completes at once, so doOnComplete
                                // still marks the state as synced.
                                completable = Completable.complete();
                            }
                            // doOnSubscribe sets loading, and the work runs on the io scheduler.
                            // observeOn moves completion and errors to the main thread before
                            // SyncCompleteAction or SyncErrorConsumer write the state.
                            // onErrorComplete turns a failure into completion of this inner
                            // completable, so the outer switchMapCompletable stays subscribed and
                            // later SyncActions still start a sync.
                            return completable.doOnSubscribe(new LoadingConsumer(SyncAllDreamsViewModel.this))
                                    .subscribeOn(((app.pin.SchedulerProvider) schedulersOf(SyncAllDreamsViewModel.this)).io())
                                    .observeOn(((app.pin.SchedulerProvider) schedulersOf(SyncAllDreamsViewModel.this)).mainThread())
                                    .doOnComplete(new SyncCompleteAction(SyncAllDreamsViewModel.this))
                                    .doOnError(new SyncErrorConsumer(SyncAllDreamsViewModel.this))
                                    .onErrorComplete();
                        }
                    }).subscribe();
            s.r.c.h.a(subscribe, "actions\n            .swi\u2026\n            .subscribe()");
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
            /**
             * Shared instance; SyncDialogShowListener dispatches this one.
             */
            public static final SyncAction INSTANCE = new SyncAction();

            public SyncAction() {
                super();
            }
        }
    }

    public static final class State {
        public final ObservableField<Throwable> error;
        public final ObservableBoolean loading;
        public final ObservableBoolean synced;

        /**
         * Bits of i choose the defaults: 1 gives a new synced, 2 a new loading and 4 a new error.
         * For example, i = 5 keeps the given loading and creates the other two. Any field still
         * null afterwards makes the constructor throw.
         */
        public State(ObservableBoolean synced, ObservableBoolean loading, ObservableField<Throwable> error, int i) {
            synced = (i & 1) != 0 ? new ObservableBoolean() : synced;
            loading = (i & 2) != 0 ? new ObservableBoolean() : loading;
            error = (i & 4) != 0 ? new ObservableField<>() : error;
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

        /**
         * Equal when it is the same object, or another State whose three field pairs all pass the
         * comparison; null and non-State arguments are unequal.
         */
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

        /**
         * Computes (hash(synced) * 31 + hash(loading)) * 31 + hash(error), with 0 for a null
         * field.
         */
        public int hashCode() {
            ObservableBoolean l = this.synced;
            int i2 = 0;
            int hashCode = (l != null ? l.hashCode() : 0) * 31;

            ObservableBoolean lVar = this.loading;
            int hashCode2 = (hashCode + (lVar != null ? lVar.hashCode() : 0)) * 31;

            ObservableField<Throwable> mVar = this.error;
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
     * Returns the result of offer, which is false when the processor could not deliver, instead of
     * signaling an error; a null action throws.
     */
    public final boolean dispatch(Action action) {
        if (action != null) {
            return this.actions.offer(action);
        }
        s.r.c.h.a("action");
        throw null;
    }

    /**
     * Used by the sync pipeline to reach the schedulers for subscribeOn and observeOn.
     */
    public static final SchedulerProvider schedulersOf(SyncAllDreamsViewModel viewModel) {
        return viewModel.schedulers;
    }

    public final State getState() {
        return this.state;
    }
}
