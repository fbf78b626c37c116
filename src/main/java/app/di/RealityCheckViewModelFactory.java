package app.di;

import app.core.SchedulerProvider;
import app.usecase.realitycheck.RealityCheckIntervalUseCase;
import app.usecase.realitycheck.RealityCheckUseCase;
import app.settings.ui.RealityCheckViewModel;
import app.settings.ui.RingtoneNameResolver;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

/**
 * Builds a RealityCheckViewModel from four dependencies resolved from the scope: a
 * RingtoneNameResolver, a RealityCheckIntervalUseCase, a RealityCheckUseCase and a
 * SchedulerProvider. FactoryModule binds this lambda as Kind.Factory, so every request runs these
 * four lookups again and returns a new view model.
 */
public final class RealityCheckViewModelFactory extends Lambda implements Function2 {
    public static final RealityCheckViewModelFactory INSTANCE = new RealityCheckViewModelFactory();

    public RealityCheckViewModelFactory() {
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
        if (parameters != null) {
            // The lookups run left to right, in the constructor's argument order. If any type has
            // no definition, the call fails before the view model exists.
            return new RealityCheckViewModel((RingtoneNameResolver) scope.get(s.r.c.n.a(RingtoneNameResolver.class), null, null), (RealityCheckIntervalUseCase) scope.get(s.r.c.n.a(RealityCheckIntervalUseCase.class), null, null), (RealityCheckUseCase) scope.get(s.r.c.n.a(RealityCheckUseCase.class), null, null), (SchedulerProvider) scope.get(s.r.c.n.a(SchedulerProvider.class), null, null));
        }
        s.r.c.h.a("it");
        throw null;
    }
}
