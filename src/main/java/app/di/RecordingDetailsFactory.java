/*
 * Builds a GetStatsPeriodStartTimeUseCase from a GetStatsPeriodBoundsUseCase and a
 * TimeZoneProvider resolved in the calling scope. RecordingRepositoryFactory and
 * RecordingSessionFactory both resolve this type as their first dependency.
 */
package app.di;

import app.dream.stats.GetStatsPeriodBoundsUseCase;
import app.dream.stats.GetStatsPeriodStartTimeUseCase;
import app.core.time.TimeZoneProvider;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

/**
 * Dependency injection definition
 *
 * Creates a GetStatsPeriodStartTimeUseCase
 */
public final class RecordingDetailsFactory extends Lambda implements Function2 {
    public static final RecordingDetailsFactory INSTANCE = new RecordingDetailsFactory();

    public RecordingDetailsFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object parameters) {
        Scope scope = (Scope) receiver;
        DefinitionParameters params = (DefinitionParameters) parameters;
        // A null scope or null parameters stops the call with throw null before either dependency
        // is resolved.
        if (scope == null) {
            s.r.c.h.a("$receiver");
            throw null;
        } else if (params != null) {
            GetStatsPeriodBoundsUseCase boundsUseCase = (GetStatsPeriodBoundsUseCase) scope.get(s.r.c.n.a(GetStatsPeriodBoundsUseCase.class), null, null);
            // AppModule registers TimeZoneProvider as a Single, so every use case built here
            // receives the same provider object.
            TimeZoneProvider timeZoneProvider = (TimeZoneProvider) scope.get(s.r.c.n.a(TimeZoneProvider.class), null, null);
            return new GetStatsPeriodStartTimeUseCase(boundsUseCase, timeZoneProvider);
        } else {
            s.r.c.h.a("it");
            throw null;
        }
    }
}
