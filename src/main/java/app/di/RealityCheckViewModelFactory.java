package app.di;

import app.domain.SchedulerProvider;
import app.usecase.realitycheck.RealityCheckIntervalUseCase;
import app.usecase.realitycheck.RealityCheckUseCase;
import app.settings.ui.RealityCheckViewModel;
import app.settings.ui.RingtoneNameResolver;

/**
 * Builds RealityCheckViewModel from four resolved dependencies; the constructor takes them in this
 * exact order.
 */
public final class RealityCheckViewModelFactory extends s.r.c.i implements s.r.b.c {
    public static final RealityCheckViewModelFactory INSTANCE = new RealityCheckViewModelFactory();

    public RealityCheckViewModelFactory() {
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
        // Each of the four lookups must have a binding, or creating the view model fails at that
        // lookup.
        if (parameters != null) {
            return new RealityCheckViewModel((RingtoneNameResolver) scope.a(s.r.c.n.a(RingtoneNameResolver.class), null, null), (RealityCheckIntervalUseCase) scope.a(s.r.c.n.a(RealityCheckIntervalUseCase.class), null, null), (RealityCheckUseCase) scope.a(s.r.c.n.a(RealityCheckUseCase.class), null, null), (SchedulerProvider) scope.a(s.r.c.n.a(SchedulerProvider.class), null, null));
        }
        s.r.c.h.a("it");
        throw null;
    }
}
