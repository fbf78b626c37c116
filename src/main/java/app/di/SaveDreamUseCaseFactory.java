/*
 * Koin definition that hands SaveDreamUseCase the DreamSync resolved from the receiver scope, one
 * new use case per call; both arguments must be non-null.
 */
package app.di;

import app.domain.DreamSync;
import app.usecase.SaveDreamUseCase;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

/**
 * Dependency injection definition
 *
 * Creates a SaveDreamUseCase that stores dreams through the sync queue
 */
public final class SaveDreamUseCaseFactory extends Lambda implements Function2 {
    public static final SaveDreamUseCaseFactory INSTANCE = new SaveDreamUseCaseFactory();

    public SaveDreamUseCaseFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object parameters) {
        Scope scope = (Scope) receiver;
        DefinitionParameters params = (DefinitionParameters) parameters;
        // The scope is checked before the parameters, so when both are null only the receiver's
        // name is reported; the parameters are required even though they are unused.
        if (scope == null) {
            s.r.c.h.a("$receiver");
            throw null;
        } else if (params != null) {
            return new SaveDreamUseCase((DreamSync) scope.get(s.r.c.n.a(DreamSync.class), null, null));
        } else {
            s.r.c.h.a("it");
            throw null;
        }
    }
}
