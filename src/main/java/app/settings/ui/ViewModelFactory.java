/*
 * Supplies the PinSettingsStore for a lifecycle owner on demand: invoke passes the owner, the
 * Kotlin class of PinSettingsStore, the qualifier and the parameters function to a single lookup
 * call and returns its result untyped.
 */
package app.settings.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class ViewModelFactory extends Lambda implements Function0 {
    public final androidx.lifecycle.LifecycleOwner owner;
    public final org.koin.core.qualifier.Qualifier qualifier;
    public final Function0 parameters;

    @Override
    public Object invoke() {
        return q.g.a.a.d.r.k.a(owner, Reflection.getOrCreateKotlinClass(PinSettingsStore.class), qualifier,
                parameters);
    }

    public ViewModelFactory(androidx.lifecycle.LifecycleOwner owner, org.koin.core.qualifier.Qualifier qualifier, Function0 parameters) {
        // Zero is the arity passed to Lambda, matching invoke's lack of parameters.
        super(0);
        this.owner = owner;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }
}
