/*
 * Builds a SearchDreamsUseCase over the DreamsRepository that the scope resolves. SingleModule
 * declares DreamsRepository as Single, so each use case built here shares that one repository.
 */
package app.di;

import app.domain.repository.DreamsRepository;
import app.usecase.dreams.SearchDreamsUseCase;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class SearchDreamsUseCaseFactory extends Lambda implements Function2 {
    public static final SearchDreamsUseCaseFactory INSTANCE = new SearchDreamsUseCaseFactory();

    public SearchDreamsUseCaseFactory() {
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
        // The parameters must be non-null but are otherwise unused.
        if (parameters != null) {
            return new SearchDreamsUseCase((DreamsRepository) scope.get(s.r.c.n.a(DreamsRepository.class), null, null));
        }
        s.r.c.h.a("it");
        throw null;
    }
}
