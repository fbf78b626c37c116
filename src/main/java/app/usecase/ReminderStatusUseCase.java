/*
 * Carries one settings repository, checked for null in the constructor and exposed as a public
 * final field, with no logic of its own.
 */
package app.usecase;

import app.domain.repository.SettingsRepository;

public final class ReminderStatusUseCase {

    public final SettingsRepository settingsRepository;

    public ReminderStatusUseCase(SettingsRepository settingsRepository) {
        if (settingsRepository == null) throw new IllegalArgumentException("settingsRepository");
        this.settingsRepository = settingsRepository;
    }

}
