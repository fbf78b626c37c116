/*
 * Reads the reality-check settings by delegating to the settings repository, which must be an
 * AppPreferencesStore since the call casts to it; the returned Single comes straight from that
 * store.
 */
package app.usecase.realitycheck;

import app.prefs.AppPreferencesStore;
import app.domain.repository.SettingsRepository;

import fm.lucid.android.domain.model.RealityCheckSettings;

import io.reactivex.Single;

public final class RealityCheckUseCase {

    public final SettingsRepository settingsRepository;

    public RealityCheckUseCase(SettingsRepository settingsRepository) {
        if (settingsRepository == null) throw new IllegalArgumentException("settingsRepository");
        this.settingsRepository = settingsRepository;
    }

    public final Single<RealityCheckSettings> getRealityCheckSettings() {
        return ((AppPreferencesStore) settingsRepository).getRealityCheckSettings();
    }
}
