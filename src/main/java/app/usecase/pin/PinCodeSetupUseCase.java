/*
 * Holds the PIN code data source and the settings repository, both required non-null;
 * PinCodeSaveAction reaches into settings, cast to AppPreferencesStore, to record that a PIN
 * exists.
 */
package app.usecase.pin;

import app.domain.LocalDataSource;
import app.domain.repository.SettingsRepository;

public final class PinCodeSetupUseCase {

    public final LocalDataSource pinCodeRepository;
    public final SettingsRepository settings;

    public PinCodeSetupUseCase(
            LocalDataSource pinCodeRepository,
            SettingsRepository settings
    ) {
        if (pinCodeRepository == null) throw new IllegalArgumentException("pinCodeRepository");
        if (settings == null) throw new IllegalArgumentException("settings");

        this.pinCodeRepository = pinCodeRepository;
        this.settings = settings;
    }
}
