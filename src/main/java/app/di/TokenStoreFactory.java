package app.di;

import app.domain.data.SettingsRepository;
import app.usecase.TokenStore;

/**
 * Two-argument Koin definition: takes the scope and the parameter holder and builds a TokenStore.
 */
public final class TokenStoreFactory extends s.r.c.i implements s.r.b.c {
    public static final TokenStoreFactory INSTANCE = new TokenStoreFactory();

    public TokenStoreFactory() {
        super(2);
    }

    @Override
    public Object a(Object receiver, Object params) {
        x.b.c.m.a scope = (x.b.c.m.a) receiver;
        x.b.c.j.a parameters = (x.b.c.j.a) params;
        // Both arguments are required; a null raises the standard null-argument error naming the
        // parameter.
        if (scope == null) {
            s.r.c.h.a("$receiver");
            throw null;
        }
        if (parameters == null) {
            s.r.c.h.a("it");
            throw null;
        }
        // SettingsRepository is a single in SingleModule, so every TokenStore shares one
        // repository.
        return new TokenStore((SettingsRepository) scope.a(s.r.c.n.a(SettingsRepository.class), null, null));
    }
}
