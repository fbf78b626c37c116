/*
 * Turns each NoPinRequired action into the login check. The stream emits ShowProgress, then
 * LoggedIn or Next(SHOW_LOGIN) from the boolean result, or Error if the check fails, and is
 * subscribed on the effect's scheduler.
 */
package app.launch;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function0;

public final class LoginCheckMapper<T, R> implements Function {
    public final Function0 stateProvider;
    public final StartupStore.LoginEffect effect;

    @Override
    public final Object apply(Object t) {
        stateProvider.invoke();
        // startWith puts ShowProgress ahead of the result, so reduce sets the progress flag before
        // the check answers.
        Observable startWith = this.effect.store.isLoggedInUseCase.invoke().toObservable()
                .map(StartupStore.StepMapper.LOGIN_CHECK)
                .onErrorReturn(StartupStore.ErrorMapper.LOGIN_ERROR)
                .startWith(StartupStore.StartupAction.ShowProgress.INSTANCE);
        return startWith.subscribeOn(this.effect.scheduler);
    }

    public LoginCheckMapper(StartupStore.LoginEffect effect, Function0 stateProvider) {
        this.effect = effect;
        this.stateProvider = stateProvider;
    }
}
