/*
 * Builds a DreamFilterViewModel2 when Koin resolves it. It takes a SchedulerProvider and a
 * DreamsByFilterUseCase from the calling scope and passes them to the constructor in that order.
 */
package app.di;

import app.core.SchedulerProvider;
import app.usecase.dreams.DreamsByFilterUseCase;
import app.dream.filter.DreamFilterViewModel2;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

/**
 * Dependency injection definition
 *
 * Creates a DreamFilterViewModel2
 */
public final class PlaybackControllerFactory extends Lambda implements Function2 {
    public static final PlaybackControllerFactory INSTANCE = new PlaybackControllerFactory();

    public PlaybackControllerFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object parameters) {
        Scope scope = (Scope) receiver;
        DefinitionParameters params = (DefinitionParameters) parameters;
        // A null receiver or null parameters ends in throw null; the parameters are checked but
        // not otherwise used.
        if (scope == null) {
            s.r.c.h.a("$receiver");
            throw null;
        } else if (params != null) {
            // Each get passes no qualifier and no parameters, so the plain unqualified definition
            // for each type is used.
            SchedulerProvider schedulerProvider = (SchedulerProvider) scope.get(s.r.c.n.a(SchedulerProvider.class), null, null);
            DreamsByFilterUseCase dreamsByFilterUseCase = (DreamsByFilterUseCase) scope.get(s.r.c.n.a(DreamsByFilterUseCase.class), null, null);
            return new DreamFilterViewModel2(schedulerProvider, dreamsByFilterUseCase);
        } else {
            s.r.c.h.a("it");
            throw null;
        }
    }
}
