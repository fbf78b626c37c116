package dream.ui.state;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import kotlin.jvm.internal.DefaultConstructorMarker;

import s.r.c.h;

/**
 * Holds a CompositeDisposable for each lifecycle state, so that Disposables which are only
 * relevant for a certain portion of the lifecycle can be cleaned up when that state is reached.
 */
public final class DisposableStore {

  public final CompositeDisposable createdDisposables = new CompositeDisposable();
  public final CompositeDisposable stoppedDisposables = new CompositeDisposable();
  public final CompositeDisposable pausedDisposables = new CompositeDisposable();
  public final CompositeDisposable destroyedDisposables = new CompositeDisposable();

  /**
   * Adds a [Disposable] to eventually be cleaned up when the passed [DisposableState] is cleared.
   */
  public final void addDisposable(DisposableState state,
                                  Disposable disposable) {
    // Both arguments are required; a null one fails through h.a and the thrown null before
    // anything is stored.
    if (state == null) {
      h.a("state");
      throw null;
    }
    if (disposable == null) {
      h.a("disposable");
      throw null;
    }
    // Each state maps to exactly one bucket; a state outside the four known singletons is silently
    // ignored.
    if (h.a(state, DisposableState.CreatedState.INSTANCE)) {
      createdDisposables.add(disposable);
      return;
    } else if (h.a(state, DisposableState.StoppedState.INSTANCE)) {
      stoppedDisposables.add(disposable);
      return;
    } else if (h.a(state, DisposableState.PausedState.INSTANCE)) {
      pausedDisposables.add(disposable);
      return;
    } else if (h.a(state, DisposableState.DestroyedState.INSTANCE)) {
      destroyedDisposables.add(disposable);
      return;
    }
    return;
  }

  /**
   * Clears, unsubscribing all current [Disposable]s for the passed [DisposableState] and for the
   * earlier states it includes.
   */
  public final void clearState(DisposableState state) {
    if(state == null) {
      h.a("state");
      throw null;
    }
    // Clearing is cumulative: Destroyed clears all four buckets, Paused the first three, Stopped
    // the first two, Created only its own.
    if(h.a(state, DisposableState.DestroyedState.INSTANCE)) {
      // Clearing a bucket disposes its current members, and the bucket stays usable for later
      // additions.
      createdDisposables.clear();
      stoppedDisposables.clear();
      pausedDisposables.clear();
      destroyedDisposables.clear();
      return;
    } else if(h.a(state, DisposableState.PausedState.INSTANCE)) {
      createdDisposables.clear();
      stoppedDisposables.clear();
      pausedDisposables.clear();
      return;
    } else if(h.a(state, DisposableState.StoppedState.INSTANCE)) {
      createdDisposables.clear();
      stoppedDisposables.clear();
      return;
    } else if(h.a(state, DisposableState.CreatedState.INSTANCE)) {
      createdDisposables.clear();
      return;
    }
    // An unknown state clears nothing.
    return;
  }

  /**
   * [DisposableStore] contains 4 different states in which [Disposable]s can be held in and cleared
   * by.
   */
  public abstract static class DisposableState {
    /**
     * States are compared by equality against their INSTANCE singletons, so always pass the
     * INSTANCE rather than a fresh object.
     */
    public DisposableState(DefaultConstructorMarker marker) {
    }
    public static final class CreatedState extends DisposableState {
      public static final CreatedState INSTANCE = new CreatedState();

      public CreatedState() {
        super(null);
      }
    }

    public static final class StoppedState extends DisposableState {
      public static final StoppedState INSTANCE = new StoppedState();

      public StoppedState() {
        super(null);
      }
    }

    public static final class PausedState extends DisposableState {
      public static final PausedState INSTANCE = new PausedState();

      public PausedState() {
        super(null);
      }
    }

    public static final class DestroyedState extends DisposableState {
      public static final DestroyedState INSTANCE = new DestroyedState();

      public DestroyedState() {
        super(null);
      }
    }
  }
}
