/*
 * Only carries the settings repository. A null one throws IllegalArgumentException with the
 * parameter's name as message.
 */
package app.usecase;

import app.domain.repository.SettingsRepository;

/**
 * Reads whether the Lucid Cloud offer was shown: holds a non-null settings repository.
 */
public final class TokenStore {

    public final SettingsRepository repository;

    public TokenStore(SettingsRepository repository) {
        if (repository == null) throw new IllegalArgumentException("repository");
        this.repository = repository;
    }

}
