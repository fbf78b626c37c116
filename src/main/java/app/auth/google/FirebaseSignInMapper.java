/*
 * Maps each LoginWithGoogle action to an observable that performs the Firebase step for its token
 * through FirebaseSignInSource, run on the owning effect's scheduler.
 */
package app.auth.google;

import app.auth.google.LoginStore.LoginAction;
import app.auth.google.LoginStore.State;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function0;

public final class FirebaseSignInMapper<T, R> implements Function {
    public final GoogleLoginEffect owner;
    public final Function0 stateProvider;

    @Override
    public Object apply(Object o) {
        State state = (State) stateProvider.invoke();
        LoginAction.LoginWithGoogle action = (LoginAction.LoginWithGoogle) o;
        // StartProgress is emitted before anything from the source. onErrorReturn replaces a
        // terminating error with the action that ErrorMapper.firebaseErrorMapper returns, ending
        // the stream on that action.
        Observable observable = Observable.create(new FirebaseSignInSource(action, this)).onErrorReturn(ErrorMapper.firebaseErrorMapper).startWith(LoginAction.StartProgress.INSTANCE);
        return observable.subscribeOn(owner.scheduler);
    }

    public FirebaseSignInMapper(GoogleLoginEffect owner, Function0 stateProvider) {
        this.owner = owner;
        this.stateProvider = stateProvider;
    }
}
