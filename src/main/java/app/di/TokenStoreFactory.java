/*
 * Builds a TokenStore around the SettingsRepository from app.domain.repository, resolved through
 * the scope. Both invoke arguments must be non-null, or the call ends in a NullPointerException.
 */
package app.di;

import app.domain.repository.SettingsRepository;
import app.usecase.TokenStore;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class TokenStoreFactory extends Lambda implements Function2 {
    public static final TokenStoreFactory INSTANCE = new TokenStoreFactory();

    public TokenStoreFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object params) {
        Scope scope = (Scope) receiver;
        DefinitionParameters parameters = (DefinitionParameters) params;
        if (scope == null) {
            s.r.c.h.a("$receiver");
            throw null;
        }
        // The parameters are never read after this point.
        if (parameters == null) {
            s.r.c.h.a("it");
            throw null;
        }
        return new TokenStore((SettingsRepository) scope.get(s.r.c.n.a(SettingsRepository.class), null, null));
    }
}
