// Stand-in for RxRedux's reduxStore extension (com.freeletics.rxredux, file ReduxStore.kt): a state machine over an action stream.
package com.freeletics.rxredux;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ReduxStoreKt {
    private ReduxStoreKt() {
    }

    /**
     * Emits initialState, then, for each action from upstream or from a side effect, the state the reducer makes of
     * the current state and that action. Each side effect is given the stream of reduced actions (an action reaches it
     * after its state was emitted) and a function that reads the current state; the actions it emits are reduced in
     * turn. An error from upstream, a side effect or the reducer ends the stream; upstream's completion completes it.
     */
    public static <S, A> Observable<S> reduxStore(
            Observable<A> actions,
            S initialState,
            Iterable<? extends Function2<? super Observable<A>, ? super Function0<? extends S>, ? extends Observable<? extends A>>> sideEffects,
            Function2<? super S, ? super A, ? extends S> reducer) {
        return Observable.create(source -> {
            CompositeDisposable disposables = new CompositeDisposable();
            source.setDisposable(disposables);
            ObservableEmitter<S> emitter = source.serialize();
            Object lock = new Object();
            Object[] state = {initialState};
            Subject<A> reducedActions = PublishSubject.<A>create().toSerialized();
            @SuppressWarnings("unchecked")
            Function0<S> stateAccessor = () -> {
                synchronized (lock) {
                    return (S) state[0];
                }
            };
            io.reactivex.functions.Consumer<A> dispatch = action -> {
                synchronized (lock) {
                    @SuppressWarnings("unchecked")
                    S current = (S) state[0];
                    S next = reducer.invoke(current, action);
                    state[0] = next;
                    emitter.onNext(next);
                }
                reducedActions.onNext(action);
            };

            emitter.onNext(initialState);
            for (Function2<? super Observable<A>, ? super Function0<? extends S>, ? extends Observable<? extends A>> sideEffect : sideEffects) {
                disposables.add(sideEffect.invoke(reducedActions, stateAccessor)
                        .subscribe(action -> dispatch.accept(action), emitter::onError));
            }
            disposables.add(actions.subscribe(dispatch, emitter::onError, emitter::onComplete));
        });
    }
}
