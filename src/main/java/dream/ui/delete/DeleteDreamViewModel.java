/*
 * Runs dream deletions requested as actions and publishes their progress as observable flags.
 * Callers pass a DeleteDreamAction to dispatch, which pushes it into a PublishProcessor. The
 * subscription built in the constructor maps each action to the repository's deleteDream call.
 * LoadingStartConsumer, DeleteCompleteAction and DeleteErrorConsumer then write loading, deleted
 * and error into the shared DeleteViewState. Because the subscription exists from construction,
 * dispatch works as soon as the object does, and the state object is created once and never
 * replaced.
 */
package dream.ui.delete;

import app.dream.sync.DreamSyncRepository;
import app.core.SchedulerProvider;
import app.usecase.DeleteDreamUseCase;
import app.base.BaseViewModel;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.processors.PublishProcessor;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.DefaultConstructorMarker;

import s.r.c.h;

/**
 * ViewModel that deletes a dream and exposes the deleted, loading and error state of that request.
 */
public final class DeleteDreamViewModel extends BaseViewModel {
    public final SchedulerProvider schedulers;
    public final DeleteDreamUseCase deleteDreamUseCase;
    public final PublishProcessor<DreamViewModelAction> actions;
    /**
     * Mask 7 sets all three bits, so the state gets a fresh ObservableBoolean for deleted and
     * loading and a fresh ObservableField for error.
     */
    public final DeleteDreamViewModel.DeleteViewState state = new DeleteDreamViewModel.DeleteViewState((ObservableBoolean)null, (ObservableBoolean)null, (ObservableField)null, 7);

  /**
   * Returns the processor's offer result, which is false when a subscriber cannot take the action
   * yet; a null action ends in throw null first.
   */
  public final boolean dispatch(DreamViewModelAction action) {
    if (action == null) {
      h.a("action");
      throw null;
    } else {
      return actions.offer(action);
    }
  }

  /**
   * Static accessor used from inside the anonymous mapping function to reach the schedulers field.
   */
  public static final SchedulerProvider getSchedulers(DeleteDreamViewModel viewModel) {
    return viewModel.schedulers;
  }

  public final DeleteViewState getState() {
    return state;
  }

    public DeleteDreamViewModel(SchedulerProvider schedulers,
                                DeleteDreamUseCase deleteDreamUseCase) {
        super();
        if (schedulers == null) {
          h.a("schedulers");
          throw null;
        } else if (deleteDreamUseCase == null) {
          h.a("deleteDreamUseCase");
          throw null;
        } else {
            this.schedulers = schedulers;
            this.deleteDreamUseCase = deleteDreamUseCase;
            PublishProcessor<DreamViewModelAction> create = PublishProcessor.create();
            h.a(create, "PublishProcessor.create<Action>()");
            actions = create;
            // switchMapCompletable disposes the deletion still running for an earlier action when
            // a new one arrives, so only the latest dispatched deletion can update the state.
            Disposable disposable = actions.switchMapCompletable((Function)(new Function() {
                @Override
                public Object apply(Object value) {
                    DreamViewModelAction action = (DreamViewModelAction) value;
                    if (action == null) {
                      h.a("it");
                      throw null;
                    }

                    // Any action type other than DeleteDreamAction throws
                    // NoWhenBranchMatchedException; DeleteDreamAction is the only case handled.
                    if (!(action instanceof DreamViewModelAction.DeleteDreamAction)) {
                      throw new NoWhenBranchMatchedException();
                    }

                    DeleteDreamUseCase useCase = deleteDreamUseCase;
                    String dreamId = ((DreamViewModelAction.DeleteDreamAction) action).dreamId;
                    if (dreamId == null) {
                      h.a("id");
                      throw null;
                    }

                    // Order matters: loading turns on at subscription, the delete runs on the io
                    // scheduler, and observeOn moves the completion and error callbacks to the
                    // mainThread scheduler before the state is updated. onErrorComplete comes
                    // last. After DeleteErrorConsumer records a failure, the failed delete
                    // completes instead of erroring, which keeps the outer actions subscription
                    // alive for the next dispatch.
                    return ((DreamSyncRepository) useCase.repository).deleteDream(dreamId)
                            .doOnSubscribe(new LoadingStartConsumer(DeleteDreamViewModel.this))
                            .subscribeOn(((app.pin.SchedulerProvider) getSchedulers(DeleteDreamViewModel.this)).io())
                            .observeOn(((app.pin.SchedulerProvider) getSchedulers(DeleteDreamViewModel.this)).mainThread())
                            .doOnComplete(new DeleteCompleteAction(DeleteDreamViewModel.this))
                            .doOnError(new DeleteErrorConsumer(DeleteDreamViewModel.this))
                            .onErrorComplete();
                }
            }
            )).subscribe();

          h.a(disposable, "actions\n            .swi…\n            .subscribe()");
          // Hands the subscription to the base class's untilCleared rather than keeping it in a
          // field.
          untilCleared(disposable);
        }
     }

    /**
     * Observable flags bound by the view; each field is final, so the same instances are mutated
     * in place rather than replaced.
     */
    public static final class DeleteViewState {
        public final ObservableBoolean deleted;
        public final ObservableBoolean loading;
        public final ObservableField<Throwable> error;

        @Override
        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof DeleteDreamViewModel.DeleteViewState) {
                    DeleteDreamViewModel.DeleteViewState viewState = (DeleteDreamViewModel.DeleteViewState)other;
                    if (h.a(this.deleted, viewState.deleted) && h.a(this.loading, viewState.loading) && h.a(this.error, viewState.error)) {
                        return true;
                    }
                }

                return false;
            } else {
                return true;
            }
        }

        /**
         * Combines as (deleted*31 + loading)*31 + error, treating null as 0; for hashes 1, 2 and 3
         * that is (31 + 2)*31 + 3 = 1026.
         */
        @Override
        public int hashCode() {
            ObservableBoolean field = this.deleted;
            int result = 0;
            int deletedHash;
            if (field != null) {
                deletedHash = field.hashCode();
            } else {
                deletedHash = 0;
            }

            deletedHash *= 31;
            field = this.loading;
            if (field != null) {
                result = field.hashCode();
            }

            result += deletedHash;
            result *= 31;
            ObservableField errorField = this.error;
            if (errorField != null) {
                result += errorField.hashCode();
            }

            return result;
        }

        @Override
        public String toString() {
          StringBuilder builder = new StringBuilder();
          return builder.append("State(").append("deleted=").append(this.deleted).append(", loading=").append(this.loading).append(", error=").append(this.error).append(")").toString();
        }

              public DeleteViewState() {
                    this((ObservableBoolean)null, (ObservableBoolean)null, (ObservableField)null, 7);
                }

            /**
             * Each set mask bit replaces the matching argument with a new empty observable: 1 for
             * deleted, 2 for loading, 4 for error. For mask 5 only loading comes from the caller,
             * and a null that survives the mask ends in throw null.
             */
            public DeleteViewState(ObservableBoolean deleted,
                                    ObservableBoolean loading,
                                    ObservableField error,
                                    int mask) {
                if ((mask & 1) != 0) {
                    deleted = new ObservableBoolean();
                }

                if ((mask & 2) != 0) {
                    loading = new ObservableBoolean();
                }

                if ((mask & 4) != 0) {
                    error = new ObservableField();
                }

                if (deleted == null) {
                  h.a("deleted");
                  throw null;
                } else if (loading == null) {
                  h.a("loading");
                  throw null;
                } else if (error == null) {
                  h.a("error");
                  throw null;
                } else {
                    this.deleted = deleted;
                    this.loading = loading;
                    this.error = error;
                }
            }
          }

    /**
     * Base type for actions sent to dispatch; DeleteDreamAction is its only subclass here.
     */
    public abstract static class DreamViewModelAction {
        public DreamViewModelAction(DefaultConstructorMarker marker) {
        }

        public DreamViewModelAction() {
        }

        /**
         * Carries the id of the dream to delete; equality and hash depend only on that id, and a
         * null id ends in throw null.
         */
        public static final class DeleteDreamAction extends DreamViewModelAction {
            public final String dreamId;

            public DeleteDreamAction(String id) {
                super(null);
                if (id == null) {
                  h.a("id");
                  throw null;
                } else {
                    this.dreamId = id;
                }
            }

            @Override
            public String toString() {
              StringBuilder builder = new StringBuilder();
              return builder.append("DeleteDream(").append("id=").append(this.dreamId).append(")").toString();
            }

            @Override
            public int hashCode() {
                String dreamId = this.dreamId;
                return dreamId != null ? dreamId.hashCode() : 0;
            }

            @Override
            public boolean equals(Object other) {
                if (this != other) {
                    if (other instanceof DeleteDreamAction) {
                        DeleteDreamAction action = (DeleteDreamAction)other;
                        if (h.a((Object) this.dreamId, (Object) action.dreamId)) {
                            return true;
                        }
                    }

                    return false;
                } else {
                    return true;
                }
            }
        }
    }
}
