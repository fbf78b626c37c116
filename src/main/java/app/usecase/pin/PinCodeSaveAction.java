/*
 * Marks a PIN as set up when run as an Rx action, writing two preference flags as true through the
 * setup use case's settings store.
 */
package app.usecase.pin;

import app.prefs.AppPreferencesStore;

public final class PinCodeSaveAction implements io.reactivex.functions.Action {

    public final PinCodeSetupUseCase setupUseCase;

    public PinCodeSaveAction(PinCodeSetupUseCase setupUseCase) {
        this.setupUseCase = setupUseCase;
    }

    /**
     * The validation flag is the same key that PinCodeValidationUseCase reads and
     * SetPinCodeValidationUseCase writes.
     */
    @Override public final void run() {
        ((AppPreferencesStore) setupUseCase.settings).prefs.edit().putBoolean("key.is_pin_validation_set", true).apply();
        ((AppPreferencesStore) setupUseCase.settings).prefs.edit().putBoolean("key.has_pin_code", true).apply();
    }
}
