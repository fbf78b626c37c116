/*
 * Converts a LoadPin action into a pin-check stream: Loading is emitted first, then the mapped
 * result of isPinCodeValidationSet, with any check failure turned into a value by
 * MapPinCheckError.
 */
package app.settings.ui;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function0;

/**
 * Maps a LoadPin action to the result of the pin check, starting with a progress action.
 */
public final class ActionToStateMapper<T, R> implements Function {
    public final LoadPinEpic owner;
    public final Function0 stateProvider;

    @Override
    public Object apply(Object it) {
        PinSettingsStore.PinState state = (PinSettingsStore.PinState) this.stateProvider.invoke();
        // Any action other than LoadPin makes this cast throw ClassCastException.
        PinSettingsStore.PinAction.LoadPin action = (PinSettingsStore.PinAction.LoadPin) it;
        Observable pinStream = this.owner.store.isPinCodeSetUseCase.isPinCodeValidationSet().toObservable()
                .flatMap(MapHasPinResult.INSTANCE)
                .onErrorReturn(MapPinCheckError.INSTANCE)
                .startWith(PinSettingsStore.PinAction.Loading.INSTANCE);
        // With subscribeOn, the subscription, and with it the pin check, runs on the owner's
        // scheduler.
        return pinStream.subscribeOn(this.owner.scheduler);
    }

    public ActionToStateMapper(LoadPinEpic owner, Function0 stateProvider) {
        this.owner = owner;
        this.stateProvider = stateProvider;
    }
}
