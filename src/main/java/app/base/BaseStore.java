/*
 * Redux-style state holder for view models. Actions from dispatch go into a PublishRelay. state
 * builds an RxRedux store from that relay, an initial state, the subclass's side effects, and
 * reduce as the reducer. Each reduced state is copied into stateRelay, errors are passed to
 * SideEffectErrorHandler, and results are delivered on the main-thread scheduler. Actions
 * dispatched while nothing is subscribed are dropped, because a PublishRelay does not replay.
 */
package app.base;

import com.freeletics.rxredux.ObservableReduxStoreKt;
import com.jakewharton.rxrelay2.BehaviorRelay;
import com.jakewharton.rxrelay2.PublishRelay;

import java.util.List;

import app.core.SchedulerProvider;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReference;
import kotlin.reflect.KDeclarationContainer;

import s.r.c.n;

public abstract class BaseStore<S, A> extends BaseViewModel {
    public final PublishRelay<A> actionRelay = PublishRelay.create();
    public final SchedulerProvider schedulers;
    /**
     * A BehaviorRelay keeps the latest value, so a late subscriber to stateRelay gets the last
     * reduced state at once.
     */
    public final BehaviorRelay<S> stateRelay = BehaviorRelay.create();

    public BaseStore(SchedulerProvider schedulerProvider) {
        if (schedulerProvider != null) {
            this.schedulers = schedulerProvider;
        } else {
            s.r.c.h.a("schedulers");
            throw null;
        }
    }

    /**
     * Default-argument bridge: bit 0 of i means initialState was left out and becomes null, so
     * state falls back to defaultState. A non-null obj marks an unsupported super call.
     */
    public static Observable state$default(BaseStore baseStore, Function0 initialState, int i, Object obj) {
        if (obj == null) {
            if ((i & 1) != 0) {
                initialState = null;
            }
            return baseStore.state(initialState);
        }
        throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: state");
    }

    /**
     * Reached only when state gets no supplier, or one that yields null; subclasses that always
     * pass one need not override it.
     */
    public S defaultState() {
        throw new IllegalStateException("Must either override defaultState() or provide initial state on subscription");
    }

    public final void dispatch(A action) {
        if (action != null) {
            this.actionRelay.accept(action);
        } else {
            s.r.c.h.a("action");
            throw null;
        }
    }

    /**
     * The base reducer ignores the action and returns the state unchanged, so every action
     * re-emits the same state.
     */
    public S reduce(S state, A action) {
        if (state == null) {
            s.r.c.h.a("state");
            throw null;
        } else if (action != null) {
            return state;
        } else {
            s.r.c.h.a("action");
            throw null;
        }
    }

    /**
     * Function reference that exposes reduce as the two-argument reducer RxRedux expects; the
     * name, owner and signature are reflection metadata only.
     */
    final class ReducerFunction extends FunctionReference implements Function2 {
        public ReducerFunction(BaseStore baseStore) {
            super(2, baseStore);
        }

        @Override
        public final String getName() {
            return "reducer";
        }

        @Override
        public final KDeclarationContainer getOwner() {
            return n.a(BaseStore.class);
        }

        @Override
        public final String getSignature() {
            return "reducer(Ljava/lang/Object;Ljava/lang/Object;)Ljava/lang/Object;";
        }

        @Override
        public final Object invoke(Object obj, Object obj2) {
            if (obj == null) {
                s.r.c.h.a("p1");
                throw null;
            } else if (obj2 != null) {
                // Calls reduce on the store this reference was built with, so subclass overrides
                // take effect.
                return (S) ((BaseStore) this.receiver).reduce(obj, obj2);
            } else {
                s.r.c.h.a("p2");
                throw null;
            }
        }
    }

    /**
     * Each side effect receives the action stream and a function returning the current state, and
     * emits further actions that are fed back into the store.
     */
    public List<Function2<Observable<A>, Function0<? extends S>, Observable<? extends A>>> getSideEffects() {
        return s.n.d_2.f;
    }

    public final SchedulerProvider getSchedulers() {
        return this.schedulers;
    }

    public final Observable<S> state(Function0<? extends S> initialState) {
        PublishRelay<A> actions = this.actionRelay;
        // A supplier that returns null counts as no supplier, so state(null) and state(() -> null)
        // both use defaultState.
        S initial = initialState != null ? initialState.invoke() : null;
        if (initial == null) {
            initial = defaultState();
        }
        // Each call builds a new store observable, starting from its own initial state while
        // sharing actionRelay and stateRelay.
        Observable store = ObservableReduxStoreKt.reduxStore(actions, initial, getSideEffects(), new ReducerFunction(this));
        // every reduced state is pushed to the state relay
        Consumer<S> stateConsumer = new Consumer<S>() {
            @Override
            public final void accept(S value) {
                BaseStore.this.stateRelay.accept(value);
            }
        };
        // doOnNext runs before observeOn, so stateRelay is updated on whatever thread the reducer
        // ran on, ahead of main-thread delivery; doOnError does not swallow the error.
        Observable<S> states = store.doOnNext(stateConsumer)
                .doOnError(SideEffectErrorHandler.INSTANCE)
                .observeOn(((app.pin.SchedulerProvider) this.schedulers).mainThread());
        s.r.c.h.a((Object) states, "actions.reduxStore(\n    \u2026erveOn(schedulers.main())");
        return states;
    }
}
