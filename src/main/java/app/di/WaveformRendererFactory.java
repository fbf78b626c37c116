/*
 * Builds a DeleteDreamUseCase from the DreamSync found in the calling scope. This is the use case
 * type that AudioPlayerFactory resolves for DeleteDreamViewModel.
 */
package app.di;

import app.domain.DreamSync;
import app.usecase.DeleteDreamUseCase;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

/**
 * Dependency injection definition
 *
 * Creates a WaveformRenderer
 */
public final class WaveformRendererFactory extends Lambda implements Function2 {
    public static final WaveformRendererFactory INSTANCE = new WaveformRendererFactory();

    public WaveformRendererFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object parameters) {
        Scope scope = (Scope) receiver;
        DefinitionParameters params = (DefinitionParameters) parameters;
        // Nothing is looked up unless both the scope and the parameters are non-null.
        if (scope == null) {
            s.r.c.h.a("$receiver");
            throw null;
        } else if (params != null) {
            DreamSync dreamSync = (DreamSync) scope.get(s.r.c.n.a(DreamSync.class), null, null);
            // DreamSync is the only dependency; the parameters are checked but never passed on.
            return new DeleteDreamUseCase(dreamSync);
        } else {
            s.r.c.h.a("it");
            throw null;
        }
    }
}
