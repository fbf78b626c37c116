/*
 * Builds a DreamsByFilterUseCase from the DreamsRepository found in the calling scope. This is the
 * use case type that PlaybackControllerFactory resolves for DreamFilterViewModel2.
 */
package app.di;

import app.domain.repository.DreamsRepository;
import app.usecase.dreams.DreamsByFilterUseCase;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

/**
 * Dependency injection definition
 *
 * Creates a DreamsByFilterUseCase
 */
public final class RecorderFactory extends Lambda implements Function2 {
    public static final RecorderFactory INSTANCE = new RecorderFactory();

    public RecorderFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object parameters) {
        Scope scope = (Scope) receiver;
        DefinitionParameters params = (DefinitionParameters) parameters;
        // Both arguments are checked before the repository is looked up, so a null call never
        // touches the scope.
        if (scope == null) {
            s.r.c.h.a("$receiver");
            throw null;
        } else if (params != null) {
            DreamsRepository dreamsRepository = (DreamsRepository) scope.get(s.r.c.n.a(DreamsRepository.class), null, null);
            // The repository is the only constructor input; nothing from DefinitionParameters is
            // passed along.
            return new DreamsByFilterUseCase(dreamsRepository);
        } else {
            s.r.c.h.a("it");
            throw null;
        }
    }
}
