/*
 * Koin definition lambda that builds a ReminderNotifier. It takes the Context that q.g.a.a.d.r.k.a
 * returns for the scope, plus a PinCodeValidationUseCase resolved from the same scope.
 */
package app.di;

import android.content.Context;
import app.usecase.pin.PinCodeValidationUseCase;
import app.dreams.sync.ReminderNotifier;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class ContextFactory extends Lambda implements Function2 {
    public static final ContextFactory INSTANCE = new ContextFactory();

    public ContextFactory() {
        // Arity 2 matches Function2: the scope receiver and the definition parameters.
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
        // The parameters must be non-null, but none of their values are read. A null here falls
        // through to `throw null`.
        if (parameters != null) {
            Context context = q.g.a.a.d.r.k.a(scope);
            return new ReminderNotifier(context, (PinCodeValidationUseCase) scope.get(s.r.c.n.a(PinCodeValidationUseCase.class), null, null));
        }
        s.r.c.h.a("it");
        throw null;
    }
}
