/*
 * Maps each HandleGoogleSignIn action to an observable that waits on the action's Google sign-in
 * task through GoogleSignInSource, run on the owning effect's scheduler.
 */
package app.auth.google;

import app.auth.google.LoginStore.LoginAction;
import app.auth.google.LoginStore.State;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function0;

public final class GoogleSignInMapper<T, R> implements Function {
    public final GoogleSignInEffect owner;
    public final Function0 stateProvider;

    @Override
    public Object apply(Object o) {
        State state = (State) stateProvider.invoke();
        LoginAction.HandleGoogleSignIn action = (LoginAction.HandleGoogleSignIn) o;
        // The order matters: doOnNext sits before onErrorReturn and startWith. Because of this,
        // the client is signed out only for actions from the source, not for StartProgress or for
        // an action produced from an error.
        Observable observable = Observable.create(new GoogleSignInSource(action)).doOnNext(new SignInResultConsumer(this)).onErrorReturn(ErrorMapper.googleSignInErrorMapper).startWith(LoginAction.StartProgress.INSTANCE);
        return observable.subscribeOn(owner.scheduler);
    }

    public GoogleSignInMapper(GoogleSignInEffect owner, Function0 stateProvider) {
        this.owner = owner;
        this.stateProvider = stateProvider;
    }
}
