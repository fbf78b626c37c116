package app.usecase.realitycheck;

import app.prefs.AppPreferencesStore;
import app.dream.journal.domain.repository.SettingsRepository;

import fm.lucid.android.domain.model.RealityCheckSettings;

import r.b.v_2;

/**
 * Reads only through AppPreferencesStore. Any other SettingsRepository fails with a
 * ClassCastException when the settings are requested.
 */
public final class RealityCheckUseCase {

    public final SettingsRepository settingsRepository;

    public RealityCheckUseCase(SettingsRepository settingsRepository) {
        if (settingsRepository == null) throw new IllegalArgumentException("settingsRepository");
        this.settingsRepository = settingsRepository;
    }

    public final v_2<RealityCheckSettings> getRealityCheckSettings() {
        return ((AppPreferencesStore) settingsRepository).getRealityCheckSettings();
    }
}
