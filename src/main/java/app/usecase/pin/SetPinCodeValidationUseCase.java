/*
 * Switches PIN validation on or off by writing the flag that PinCodeValidationUseCase reads.
 */
package app.usecase.pin;

import app.prefs.AppPreferencesStore;
import app.domain.repository.SettingsRepository;

public final class SetPinCodeValidationUseCase {

    public final SettingsRepository settings;

    public SetPinCodeValidationUseCase(SettingsRepository settings) {
        if (settings == null) throw new IllegalArgumentException("settings");
        this.settings = settings;
    }

    public final io.reactivex.Completable setValid(boolean on) {
        // fromAction defers the write until subscription, and each subscription writes it again;
        // apply persists asynchronously.
        return io.reactivex.Completable.fromAction(() -> {
            ((AppPreferencesStore) settings).prefs.edit().putBoolean("key.is_pin_validation_set", on).apply();
        });
    }
}
