/*
 * Builds an AudioEncoder around the SettingsRepository that the receiver returns for that class.
 * Both arguments must be non-null, or the call ends in a NullPointerException.
 */
package app.di;

import app.domain.data.SettingsRepository;
import app.usecase.AudioEncoder;

public final class AudioEncoderFactory extends s.r.c.i implements s.r.b.c {
    public static final AudioEncoderFactory INSTANCE = new AudioEncoderFactory();

    public AudioEncoderFactory() {
        super(2);
    }

    @Override
    public Object a(Object receiver, Object params) {
        x.b.c.m.a scope = (x.b.c.m.a) receiver;
        x.b.c.j.a parameters = (x.b.c.j.a) params;
        if (scope == null) {
            s.r.c.h.a("$receiver");
            throw null;
        }
        // The params object is only checked for null. None of its values reach the encoder.
        if (parameters == null) {
            s.r.c.h.a("it");
            throw null;
        }
        return new AudioEncoder((SettingsRepository) scope.a(s.r.c.n.a(SettingsRepository.class), null, null));
    }
}
