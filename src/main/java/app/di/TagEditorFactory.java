/*
 * Builds an app.usecase.dreams DreamStatsUseCase from a DreamsStatsRepository and a
 * TimeZoneProvider found in the calling scope. TrimmerFactory imports this same type and resolves
 * it for DreamFilterViewModel. It is distinct from the app.dream.stats class of the same simple
 * name built in RecordingSessionFactory.
 */
package app.di;

import app.domain.repository.DreamsStatsRepository;
import app.usecase.dreams.DreamStatsUseCase;
import app.core.time.TimeZoneProvider;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

/**
 * Dependency injection definition
 *
 * Creates a DreamStatsUseCase
 */
public final class TagEditorFactory extends Lambda implements Function2 {
    public static final TagEditorFactory INSTANCE = new TagEditorFactory();

    public TagEditorFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object parameters) {
        Scope scope = (Scope) receiver;
        DefinitionParameters params = (DefinitionParameters) parameters;
        // Both null checks happen before the repository or provider is looked up.
        if (scope == null) {
            s.r.c.h.a("$receiver");
            throw null;
        } else if (params != null) {
            DreamsStatsRepository statsRepository = (DreamsStatsRepository) scope.get(s.r.c.n.a(DreamsStatsRepository.class), null, null);
            // The provider is the Single that AppModule registers for TimeZoneProvider, shared
            // with every other holder.
            TimeZoneProvider timeZoneProvider = (TimeZoneProvider) scope.get(s.r.c.n.a(TimeZoneProvider.class), null, null);
            return new DreamStatsUseCase(statsRepository, timeZoneProvider);
        } else {
            s.r.c.h.a("it");
            throw null;
        }
    }
}
