/*
 * A zero-argument function that resolves RealityCheckUseCase from a Koin scope through Scope.get
 * with the stored qualifier and parameters. The reality-check worker keeps it behind a Lazy field,
 * so the lookup waits until the settings are first read.
 */
package fm.lucid.android.worker;

import app.usecase.realitycheck.RealityCheckUseCase;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import org.koin.core.qualifier.Qualifier;
import org.koin.core.scope.Scope;

import s.r.c.n;

public final class SettingsUseCaseResolver extends Lambda implements Function0 {
    public final Scope scope;
    public final Qualifier qualifier;
    public final Function0 parameters;

    public SettingsUseCaseResolver(Scope aVar, Qualifier kVar, Function0 aVar2) {
        // Arity 0 matches Function0, whose invoke takes no arguments.
        super(0);
        this.scope = aVar;
        this.qualifier = kVar;
        this.parameters = aVar2;
    }

    @Override
    public final Object invoke() {
        // The worker passes null for the qualifier and parameters, so the unqualified definition
        // is returned.
        return this.scope.get(n.a(RealityCheckUseCase.class), this.qualifier, this.parameters);
    }
}
