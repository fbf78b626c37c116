/*
 * Maps each LoginSuccess action to an observable that asks GetOnboardingShownUseCase whether
 * onboarding was shown. Its single result is turned into the next action through ShownToNextStep,
 * run on the owning effect's scheduler.
 */
package app.auth.google;

import app.auth.google.LoginStore.LoginAction;
import app.auth.google.LoginStore.State;
import app.usecase.GetOnboardingShownUseCase;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function0;

public final class OnboardingCheckMapper<T, R> implements Function {
    public final LoginSuccessEffect owner;
    public final Function0 stateProvider;

    @Override
    public Object apply(Object o) {
        State state = (State) stateProvider.invoke();
        LoginAction.LoginSuccess action = (LoginAction.LoginSuccess) o;
        // StartProgress comes first. An error from the use case or from the mapping becomes the
        // action returned by ErrorMapper.onboardingErrorMapper.
        Observable observable = ((GetOnboardingShownUseCase) owner.store.getOnboardingShownUseCase).execute().toObservable().map(ShownToNextStep.INSTANCE).onErrorReturn(ErrorMapper.onboardingErrorMapper).startWith(LoginAction.StartProgress.INSTANCE);
        return observable.subscribeOn(owner.scheduler);
    }

    public OnboardingCheckMapper(LoginSuccessEffect owner, Function0 stateProvider) {
        this.owner = owner;
        this.stateProvider = stateProvider;
    }
}
