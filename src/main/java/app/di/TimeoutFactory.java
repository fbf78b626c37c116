/*
 * Builds a TimeoutHandler with the fixed value 2000 on each call. A null scope or null parameters
 * ends in a NullPointerException.
 */
package app.di;

import app.logging.TimeoutHandler;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class TimeoutFactory extends Lambda implements Function2 {
    /**
     * The field is named instance in lower case, unlike INSTANCE in the other factories. Code that
     * registers this lambda must use this exact name.
     */
    public static final TimeoutFactory instance = new TimeoutFactory();

    public TimeoutFactory() {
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
            // The value 2000 is fixed here and does not come from the parameters.
            return new TimeoutHandler(2000L);
        }
        s.r.c.h.a("it");
        throw null;
    }
}
