/*
 * Wraps the PIN code data source, refusing null at construction and exposing it as a public final
 * field.
 */
package app.usecase.pin;

import app.domain.LocalDataSource;

public final class PinCodeStatusUseCase {

    public final LocalDataSource pinCodeRepository;

    public PinCodeStatusUseCase(LocalDataSource pinCodeRepository) {
        if (pinCodeRepository == null) throw new IllegalArgumentException("pinCodeRepository");
        this.pinCodeRepository = pinCodeRepository;
    }
}
