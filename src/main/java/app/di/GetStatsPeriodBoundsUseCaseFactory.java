/*
 * Koin definition body that builds a GetStatsPeriodBoundsUseCase from the Clock and
 * TimeZoneProvider found in the scope. Both arguments are cast first; a null scope or a null
 * parameters object ends in an exception before any lookup.
 */
package app.di;

import app.core.time.Clock;
import app.core.time.TimeZoneProvider;
import app.dream.stats.GetStatsPeriodBoundsUseCase;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

/**
 * Dependency injection definition
 *
 * Creates a GetStatsPeriodBoundsUseCase
 */
public final class GetStatsPeriodBoundsUseCaseFactory extends Lambda implements Function2 {
    public static final GetStatsPeriodBoundsUseCaseFactory INSTANCE = new GetStatsPeriodBoundsUseCaseFactory();

    public GetStatsPeriodBoundsUseCaseFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object parameters) {
        Scope scope = (Scope) receiver;
        DefinitionParameters params = (DefinitionParameters) parameters;
        if (scope == null) {
            // A null receiver ends here, before either dependency is resolved.
            s.r.c.h.a("$receiver");
            throw null;
        } else if (params != null) {
            // Clock is resolved before TimeZoneProvider; each lookup is unqualified and gets no
            // parameters.
            Clock clock = (Clock) scope.get(s.r.c.n.a(Clock.class), null, null);
            TimeZoneProvider timeZoneProvider = (TimeZoneProvider) scope.get(s.r.c.n.a(TimeZoneProvider.class), null, null);
            return new GetStatsPeriodBoundsUseCase(clock, timeZoneProvider);
        } else {
            // Non-null parameters are required, though their contents are never used.
            s.r.c.h.a("it");
            throw null;
        }
    }
}
