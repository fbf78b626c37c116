/*
 * Builds a RingtoneNameResolver from the value q.g.a.a.d.r.k.a returns for the scope. A null scope
 * or null parameters ends in a NullPointerException.
 */
package app.di;

import app.settings.ui.RingtoneNameResolver;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class LoggerFactory extends Lambda implements Function2 {
    public static final LoggerFactory INSTANCE = new LoggerFactory();

    public LoggerFactory() {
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
        // Only a non-null parameters object reaches the constructor. Its contents are ignored.
        if (parameters != null) {
            return new RingtoneNameResolver(q.g.a.a.d.r.k.a(scope));
        }
        s.r.c.h.a("it");
        throw null;
    }
}
