package fm.lucid.android.worker;

import fm.lucid.android.domain.usecase.GetDreamEntryReminderStatusUseCase;

import s.r.b.a;
import s.r.c.i;
import s.r.c.n;

/**
 * Lazily fetches GetDreamEntryReminderStatusUseCase from the given scope, passing the qualifier
 * and parameters unchanged; both may be null.
 */
public final class StatusUseCaseResolver extends i implements a {
    public final x.b.c.m.a scope;
    public final x.b.c.k.a qualifier;
    public final a parameters;

    public StatusUseCaseResolver(x.b.c.m.a aVar, x.b.c.k.a kVar, a aVar2) {
        super(0);
        this.scope = aVar;
        this.qualifier = kVar;
        this.parameters = aVar2;
    }

    @Override
    public final Object a() {
        // Resolution happens on each call; any caching is left to the lazy wrapper that holds this
        // resolver.
        return this.scope.a(n.a(GetDreamEntryReminderStatusUseCase.class), this.qualifier, this.parameters);
    }
}
