package app.base;

import java.util.List;

import fm.lucid.android.domain.SchedulerProvider;
import fm.lucid.android.rx.AppSchedulerProvider;

import r.b.o_2;

import s.r.c.n;

/**
 * Redux-style store: dispatched actions are reduced into states that are replayed through
 * stateRelay.
 */
public abstract class BaseStore<S, A> extends BaseViewModel {
    public final q.h.a.c<A> actionRelay = new q.h.a.c<>();
    public final SchedulerProvider schedulers;
    public final q.h.a.b<S> stateRelay = new q.h.a.b<>();

    public BaseStore(SchedulerProvider schedulerProvider) {
        if (schedulerProvider != null) {
            this.schedulers = schedulerProvider;
        } else {
            s.r.c.h.a("schedulers");
            throw null;
        }
    }

    /**
     * Default-argument bridge: bit 0 set means no initial state supplier, so defaultState() is
     * used.
     */
    public static o_2 state$default(BaseStore baseStore, s.r.b.a initialState, int i, Object obj) {
        if (obj == null) {
            if ((i & 1) != 0) {
                initialState = null;
            }
            return baseStore.state(initialState);
        }
        throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: state");
    }

    /**
     * Reached only when no initial state supplier is given or it yields null.
     */
    public S defaultState() {
        throw new IllegalStateException("Must either override defaultState() or provide initial state on subscription");
    }

    public final void dispatch(A action) {
        if (action != null) {
            this.actionRelay.b(action);
        } else {
            s.r.c.h.a("action");
            throw null;
        }
    }

    /**
     * The default reducer keeps the state unchanged for every action.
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
     * Adapts reduce(S, A) to the two-argument function the store builder expects; null arguments
     * fail before reduce runs.
     */
    final class ReducerFunction extends s.r.c.g implements s.r.b.c<S, A, S> {
        public ReducerFunction(BaseStore baseStore) {
            super(2, baseStore);
        }

        @Override
        public final String d() {
            return "reducer";
        }

        @Override
        public final s.t.d_2 e() {
            return n.a(BaseStore.class);
        }

        @Override
        public final String f() {
            return "reducer(Ljava/lang/Object;Ljava/lang/Object;)Ljava/lang/Object;";
        }

        @Override
        public final S a(S obj, A obj2) {
            if (obj == null) {
                s.r.c.h.a("p1");
                throw null;
            } else if (obj2 != null) {
                return (S) ((BaseStore) this.g).reduce(obj, obj2);
            } else {
                s.r.c.h.a("p2");
                throw null;
            }
        }
    }

    /**
     * No side effects by default.
     */
    public List<s.r.b.c<o_2<A>, s.r.b.a<? extends S>, o_2<? extends A>>> getSideEffects() {
        return s.n.d_2.f;
    }

    public final SchedulerProvider getSchedulers() {
        return this.schedulers;
    }

    public final o_2<S> state(s.r.b.a<? extends S> initialState) {
        q.h.a.c<A> actions = this.actionRelay;
        // A supplier returning null also falls back to defaultState(), which throws unless
        // overridden.
        Object initial = initialState != null ? initialState.a() : null;
        if (initial == null) {
            initial = defaultState();
        }
        o_2 store = q.g.a.a.d.r.k.a(new q.e.a.a(initial, actions, getSideEffects(), new ReducerFunction(this)));
        // every reduced state is pushed to the state relay
        r.b.d0.e<S> stateConsumer = new r.b.d0.e<S>() {
            @Override
            public final void b(S value) {
                BaseStore.this.stateRelay.b(value);
            }
        };
        // Each emitted state goes to stateRelay before the error handler is attached and emission
        // moves to the main thread.
        o_2<S> states = store.a(stateConsumer, r.b.e0.b.a.d, r.b.e0.b.a.c, r.b.e0.b.a.c)
                .a(SideEffectErrorHandler.INSTANCE)
                .a(((AppSchedulerProvider) this.schedulers).mainThread());
        s.r.c.h.a((Object) states, "actions.reduxStore(\n    \u2026erveOn(schedulers.main())");
        return states;
    }
}
