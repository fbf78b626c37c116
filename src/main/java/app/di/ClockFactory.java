/*
 * Returns a new PinController on each call and takes no dependencies from the scope; the scope and
 * parameters are only checked for null.
 */
package app.di;

import app.pin.PinController;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

/**
 * Dependency injection definition
 *
 * Creates a PinController
 */
public final class ClockFactory extends Lambda implements Function2 {
    public static final ClockFactory INSTANCE = new ClockFactory();

    public ClockFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object parameters) {
        if (((Scope) receiver) == null) {
            s.r.c.h.a("$receiver");
            throw null;
        } else if (((DefinitionParameters) parameters) != null) {
            // A fresh object every time; AppModule registers this builder as a Factory, so callers
            // never share one PinController.
            return new PinController(  );
        } else {
            s.r.c.h.a("it");
            throw null;
        }
    }
}
