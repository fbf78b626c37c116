/*
 * Turns each Start action into the pin check. After ShowProgress it emits Next(ASK_PIN) when pin
 * validation is set, or NoPinRequired otherwise, which the login check picks up. A failure becomes
 * Error.
 */
package app.launch;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function0;

public final class PinCheckMapper<T, R> implements Function {
    public final Function0 stateProvider;
    public final StartupStore.StartEffect effect;

    @Override
    public final Object apply(Object t) {
        stateProvider.invoke();
        Observable startWith = this.effect.store.isPinCodeSetUseCase.isPinCodeValidationSet().toObservable()
                .map(StartupStore.StepMapper.PIN_CHECK)
                .onErrorReturn(StartupStore.ErrorMapper.PIN_ERROR)
                .startWith(StartupStore.StartupAction.ShowProgress.INSTANCE);
        // subscribeOn runs the use-case call on the io() scheduler the effect was built with.
        return startWith.subscribeOn(this.effect.scheduler);
    }

    public PinCheckMapper(StartupStore.StartEffect effect, Function0 stateProvider) {
        this.effect = effect;
        this.stateProvider = stateProvider;
    }
}
