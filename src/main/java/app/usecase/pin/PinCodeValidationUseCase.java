/*
 * Reports whether PIN validation is switched on by reading a boolean preference from the settings
 * store.
 */
package app.usecase.pin;

import app.prefs.AppPreferencesStore;
import app.domain.repository.SettingsRepository;

import io.reactivex.Single;

public final class PinCodeValidationUseCase {

    public final SettingsRepository settings;

    public PinCodeValidationUseCase(SettingsRepository settings) {
        if (settings == null) throw new IllegalArgumentException("settingsRepository");
        this.settings = settings;
    }

    public final Single<Boolean> isPinCodeValidationSet() {
        // The flag is read when this method is called, not on subscription, and is false if never
        // written.
        return Single.just(Boolean.valueOf(((AppPreferencesStore) settings).prefs.getBoolean("key.is_pin_validation_set", false)));
    }
}
