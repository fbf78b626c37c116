package app.di;

import app.domain.repository.DreamsRepository;
import app.usecase.dreams.DreamsByFilterUseCase;

/**
 * Dependency injection definition
 *
 * Creates a DreamsByFilterUseCase
 */
public final class RecorderFactory extends s.r.c.i implements s.r.b.c {
    /**
     * Stateless shared instance.
     */
    public static final RecorderFactory INSTANCE = new RecorderFactory();

    public RecorderFactory() {
        super(2);
    }

    @Override
    public Object a(Object receiver, Object parameters) {
        x.b.c.m.a scope = (x.b.c.m.a) receiver;
        x.b.c.j.a params = (x.b.c.j.a) parameters;
        // Both arguments must be non-null. throw null raises a NullPointerException if the check
        // call returns.
        if (scope == null) {
            s.r.c.h.a("$receiver");
            throw null;
        } else if (params != null) {
            // DreamsRepository is the only dependency, and it must be resolvable in this scope.
            DreamsRepository dreamsRepository = (DreamsRepository) scope.a(s.r.c.n.a(DreamsRepository.class), null, null);
            return new DreamsByFilterUseCase(dreamsRepository);
        } else {
            s.r.c.h.a("it");
            throw null;
        }
    }
}
