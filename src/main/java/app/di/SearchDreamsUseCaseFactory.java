package app.di;

import app.domain.data.DreamsRepository;
import app.usecase.dreams.SearchDreamsUseCase;

/**
 * Builds SearchDreamsUseCase over the single DreamsRepository, so searches see the same data as
 * other users of that repository.
 */
public final class SearchDreamsUseCaseFactory extends s.r.c.i implements s.r.b.c {
    public static final SearchDreamsUseCaseFactory INSTANCE = new SearchDreamsUseCaseFactory();

    public SearchDreamsUseCaseFactory() {
        super(2);
    }

    @Override
    public Object a(Object receiver, Object params) {
        x.b.c.m.a scope = (x.b.c.m.a) receiver;
        x.b.c.j.a parameters = (x.b.c.j.a) params;
        if (scope == null) {
            s.r.c.h.a("$receiver");
            throw null;
        }
        // A null parameter holder skips construction and raises the error below.
        if (parameters != null) {
            return new SearchDreamsUseCase((DreamsRepository) scope.a(s.r.c.n.a(DreamsRepository.class), null, null));
        }
        s.r.c.h.a("it");
        throw null;
    }
}
