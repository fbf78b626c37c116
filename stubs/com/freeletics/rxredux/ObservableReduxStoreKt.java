// Stand-in for RxRedux's reduxStore operator (com.freeletics.rxredux, not served): a state container over a stream of
// actions, with only the one function the app calls.
package com.freeletics.rxredux;

import java.util.concurrent.atomic.AtomicReference;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ObservableReduxStoreKt {
    private ObservableReduxStoreKt() {
    }

    /**
     * Each subscriber gets its own store: it sees the initial state first, then the state the reducer makes of each
     * action. Every action, from upstream or from a side effect, goes through the reducer one at a time, and only then
     * to the side effects, which read the current state through the accessor they are given.
     */
    public static <S, A> Observable<S> reduxStore(Observable<A> actions, S initialState,
            Iterable<? extends Function2<? super Observable<A>, ? super Function0<? extends S>, ? extends Observable<? extends A>>> sideEffects,
            Function2<? super S, ? super A, ? extends S> reducer) {
        return Observable.create(emitter -> {
            CompositeDisposable disposables = new CompositeDisposable();
            emitter.setDisposable(disposables);
            AtomicReference<S> state = new AtomicReference<>(initialState);
            Subject<A> input = PublishSubject.<A>create().toSerialized();
            PublishSubject<A> reduced = PublishSubject.create();
            Function0<S> stateAccessor = state::get;

            emitter.onNext(initialState);
            disposables.add(input.subscribe(action -> {
                S next = reducer.invoke(state.get(), action);
                state.set(next);
                emitter.onNext(next);
                reduced.onNext(action);
            }, emitter::onError));
            for (Function2<? super Observable<A>, ? super Function0<? extends S>, ? extends Observable<? extends A>> sideEffect : sideEffects) {
                disposables.add(sideEffect.invoke(reduced, stateAccessor).subscribe(input::onNext, emitter::onError));
            }
            disposables.add(actions.subscribe(input::onNext, emitter::onError, emitter::onComplete));
        });
    }
}
