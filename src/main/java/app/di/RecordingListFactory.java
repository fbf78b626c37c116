/*
 * Builds a DreamsForDateUseCase from the DreamsRepository and TimeZoneProvider in the calling
 * scope. TrimmerFactory resolves this use case type when it builds DreamFilterViewModel.
 */
package app.di;

import app.domain.repository.DreamsRepository;
import app.usecase.dreams.DreamsForDateUseCase;
import app.core.time.TimeZoneProvider;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

/**
 * Dependency injection definition
 *
 * Creates a DreamsForDateUseCase
 */
public final class RecordingListFactory extends Lambda implements Function2 {
    public static final RecordingListFactory INSTANCE = new RecordingListFactory();

    public RecordingListFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object parameters) {
        Scope scope = (Scope) receiver;
        DefinitionParameters params = (DefinitionParameters) parameters;
        // Null checks come before any lookup, so invalid calls resolve nothing and construct
        // nothing.
        if (scope == null) {
            s.r.c.h.a("$receiver");
            throw null;
        } else if (params != null) {
            DreamsRepository dreamsRepository = (DreamsRepository) scope.get(s.r.c.n.a(DreamsRepository.class), null, null);
            // The time zone provider is the shared Single from AppModule, the same object the
            // stats use cases receive.
            TimeZoneProvider timeZoneProvider = (TimeZoneProvider) scope.get(s.r.c.n.a(TimeZoneProvider.class), null, null);
            return new DreamsForDateUseCase(dreamsRepository, timeZoneProvider);
        } else {
            s.r.c.h.a("it");
            throw null;
        }
    }
}
