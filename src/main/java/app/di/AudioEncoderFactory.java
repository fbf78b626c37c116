package app.di;

import app.domain.repository.SettingsRepository;
import app.usecase.ReminderTimeUseCase;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

/**
 * Builds an AudioEncoder from the single SettingsRepository; a new encoder is made for each
 * lookup.
 */
public final class AudioEncoderFactory extends Lambda implements Function2 {
    public static final AudioEncoderFactory INSTANCE = new AudioEncoderFactory();

    public AudioEncoderFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object params) {
        Scope scope = (Scope) receiver;
        DefinitionParameters parameters = (DefinitionParameters) params;
        // Null scope or parameter holder ends in the standard null-argument error.
        if (scope == null) {
            s.r.c.h.a("$receiver");
            throw null;
        }
        if (parameters == null) {
            s.r.c.h.a("it");
            throw null;
        }
        return new ReminderTimeUseCase((SettingsRepository) scope.get(s.r.c.n.a(SettingsRepository.class), null, null));
    }
}
