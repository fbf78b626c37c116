/*
 * Turns each LoggedIn action into the onboarding check. It reads isShown through the use case's
 * store, maps true to Next(SHOW_MAIN) and false to Next(SHOW_ONBOARDING), turns a failure into
 * Error, and subscribes on the effect's scheduler.
 */
package app.launch;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function0;

public final class OnboardingCheckMapper<T, R> implements Function {
    public final Function0 stateProvider;
    public final StartupStore.OnboardingEffect effect;

    @Override
    public final Object apply(Object t) {
        stateProvider.invoke();
        // Unlike the pin and login checks, this stream has no ShowProgress in front of it.
        Observable startWith = ((app.dream.prefs.SharedPrefsShownStore) this.effect.store.onboardingShownUseCase.shownStore).isShown().toObservable().map(StartupStore.StepMapper.ONBOARDING_CHECK).onErrorReturn(StartupStore.ErrorMapper.ONBOARDING_ERROR);
        return startWith.subscribeOn(this.effect.scheduler);
    }

    public OnboardingCheckMapper(StartupStore.OnboardingEffect effect, Function0 stateProvider) {
        this.effect = effect;
        this.stateProvider = stateProvider;
    }
}
