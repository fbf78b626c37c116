package dream.ui.delete;

import app.android.main.data.AppSchedulerProvider;
import app.dream.sync.DreamSyncRepository;
import app.android.main.domain.SchedulerProvider;
import app.android.main.domain.usecase.DeleteDreamUseCase;
import app.base.BaseViewModel;

import p.l.l;
import p.l.m;

import r.b.d0.g;

import s.r.c.h;

/**
 * ViewModel that deletes a dream and exposes the deleted, loading and error state of that request.
 */
public final class DeleteDreamViewModel extends BaseViewModel {
    public final SchedulerProvider schedulers;
    public final DeleteDreamUseCase deleteDreamUseCase;
    public final r.b.g0.c<DreamViewModelAction> actions;
    /**
     * Mask 7 sets all three bits, so every field gets a fresh observable.
     */
    public final DeleteDreamViewModel.DeleteViewState state = new DeleteDreamViewModel.DeleteViewState((l)null, (l)null, (m)null, 7);

  /**
   * Returns whatever the processor's e call reports for accepting the action.
   */
  public final boolean dispatch(DreamViewModelAction action) {
    if (action == null) {
      h.a("action");
      throw null;
    } else {
      return actions.e(action);
    }
  }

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
            r.b.g0.c<DreamViewModelAction> create = new r.b.g0.c<>();
            h.a(create, "PublishProcessor.create<Action>()");
            actions = create;
            // Each action is mapped to a delete request built and returned inside apply, so one
            // subscription serves all dispatched deletes.
            r.b.b0.c disposable = actions.g((g)(new g() {
                @Override
                public Object apply(Object value) {
                    DreamViewModelAction action = (DreamViewModelAction) value;
                    if (action == null) {
                      h.a("it");
                      throw null;
                    }

                    // DeleteDreamAction is the only handled action; any other subtype throws s.f
                    // inside the stream.
                    if (!(action instanceof DreamViewModelAction.DeleteDreamAction)) {
                      throw new s.f();
                    }

                    DeleteDreamUseCase useCase = deleteDreamUseCase;
                    String dreamId = ((DreamViewModelAction.DeleteDreamAction) action).dreamId;
                    if (dreamId == null) {
                      h.a("id");
                      throw null;
                    }

                    // Work runs on the io scheduler and results are observed on the main thread,
                    // so the loading, deleted and error updates happen there.
                    return ((DreamSyncRepository) useCase.repository).deleteDream(dreamId)
                            .b(new LoadingStartConsumer(DeleteDreamViewModel.this))
                            .b(((AppSchedulerProvider) getSchedulers(DeleteDreamViewModel.this)).io())
                            .a(((AppSchedulerProvider) getSchedulers(DeleteDreamViewModel.this)).mainThread())
                            .a(new DeleteCompleteAction(DeleteDreamViewModel.this))
                            .a(new DeleteErrorConsumer(DeleteDreamViewModel.this))
                            .b();
                }
            }
            )).c();

          h.a(disposable, "actions\n            .swi…\n            .subscribe()");
          // The subscription lives until the ViewModel is cleared; disposing it earlier would drop
          // later dispatches.
          untilCleared(disposable);
        }
     }

    /**
     * Observable flags for the delete screen: deleted, loading, and the last error.
     */
    public static final class DeleteViewState {
        public final l deleted;
        public final l loading;
        public final m<Throwable> error;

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

        @Override
        public int hashCode() {
            l field = this.deleted;
            int result = 0;
            int deletedHash;
            if (field != null) {
                deletedHash = field.hashCode();
            } else {
                deletedHash = 0;
            }

            // Standard 31-multiplier combination of the three field hashes, with null fields
            // counted as 0.
            deletedHash *= 31;
            field = this.loading;
            if (field != null) {
                result = field.hashCode();
            }

            result += deletedHash;
            result *= 31;
            m errorField = this.error;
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
                    this((l)null, (l)null, (m)null, 7);
                }

            public DeleteViewState(l deleted,
                                    l loading,
                                    m error,
                                    int mask) {
                // A set mask bit replaces that argument with a new empty observable, so null is
                // allowed only when its bit is set.
                if ((mask & 1) != 0) {
                    deleted = new l();
                }

                if ((mask & 2) != 0) {
                    loading = new l();
                }

                if ((mask & 4) != 0) {
                    error = new m();
                }

                // After defaults are applied every field must be non-null.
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

    public abstract static class DreamViewModelAction {
        public DreamViewModelAction(s.r.c.e marker) {
        }

        public DreamViewModelAction() {
        }

        /**
         * Requests deletion of the dream with the given id; the id must not be null.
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

            /**
             * Two actions are equal when their ids are equal.
             */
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
