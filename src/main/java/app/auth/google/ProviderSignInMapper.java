/*
 * Maps each HandleFacebookSignIn action to an observable built from a FacebookLoginEmitter over
 * that action and this mapper, run on the owning effect's scheduler.
 */
package app.auth.google;

import app.auth.google.LoginStore.LoginAction;
import app.auth.google.LoginStore.State;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function0;

public final class ProviderSignInMapper<T, R> implements Function {
    public final FacebookResultEffect effect;
    public final Function0 stateProvider;

    @Override
    public Object apply(Object o) {
        State state = (State) stateProvider.invoke();
        LoginAction.HandleFacebookSignIn action = (LoginAction.HandleFacebookSignIn) o;
        // StartProgress is emitted first, and a terminating error is replaced by the action from
        // ErrorMapper.providerErrorMapper.
        Observable observable = Observable.create(new FacebookLoginEmitter(action, this)).onErrorReturn(ErrorMapper.providerErrorMapper).startWith(LoginAction.StartProgress.INSTANCE);
        return observable.subscribeOn(effect.scheduler);
    }

    public ProviderSignInMapper(FacebookResultEffect owner, Function0 stateProvider) {
        this.effect = owner;
        this.stateProvider = stateProvider;
    }
}
