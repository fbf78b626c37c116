package app.usecase.pin;

import app.prefs.AppPreferencesStore;
import app.dream.journal.domain.repository.SettingsRepository;

public final class SetPinCodeValidationUseCase {

    public final SettingsRepository settings;

    public SetPinCodeValidationUseCase(SettingsRepository settings) {
        if (settings == null) throw new IllegalArgumentException("settings");
        this.settings = settings;
    }

    /**
     * The write is deferred until the returned completable is subscribed to, and apply() saves
     * asynchronously.
     */
    public final r.b.b setPinCodeValidation(boolean on) {
        return r.b.b.b(() -> {
            ((AppPreferencesStore) settings).preferences.edit().putBoolean("key.is_pin_validation_set", on).apply();
        });
    }
}
