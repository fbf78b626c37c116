/*
 * Supplies SyncAllDreamsViewModel for the dialog's vm Lazy. invoke resolves that class from the
 * root scope of the object k.a returns for the component callbacks, using the stored qualifier and
 * parameters.
 */
package app.dreams.sync;

import android.content.ComponentCallbacks;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import org.koin.core.qualifier.Qualifier;

public final class ViewModelProvider
        extends Lambda
        implements Function0 {
    public final ComponentCallbacks callbacks;
    public final Function0 parameters;
    public final Qualifier qualifier;

    public ViewModelProvider(ComponentCallbacks componentCallbacks,
            Qualifier aVar, Function0 aVar2) {
        // super(0) gives this Kotlin lambda an arity of zero, matching Function0.
        super(0);
        this.callbacks = componentCallbacks;
        this.qualifier = aVar;
        this.parameters = aVar2;
    }

    @Override
    public final Object invoke() {
        ComponentCallbacks componentCallbacks = this.callbacks;
        Qualifier qualifier = this.qualifier;
        Function0 parameters = this.parameters;
        return q.g.a.a.d.r.k.a(componentCallbacks).getRootScope().get(s.r.c.n.a(SyncAllDreamsViewModel.class),
                qualifier, parameters);
    }
}
