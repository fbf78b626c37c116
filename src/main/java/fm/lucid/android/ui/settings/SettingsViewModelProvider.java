/*
 * Zero-argument function that keeps an owner, qualifier and parameter supplier and, when invoked,
 * passes them together with the RealityCheckStore class to k.a and returns the result.
 * SettingsFragment wraps it in its vm lazy, so it runs on the first store access.
 */
package fm.lucid.android.ui.settings;

import app.settings.ui.RealityCheckStore;

import androidx.lifecycle.LifecycleOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import org.koin.core.qualifier.Qualifier;

import q.g.a.a.d.r.k;

import s.r.c.n;

public final class SettingsViewModelProvider
        extends Lambda
        implements Function0 {

    public final LifecycleOwner storeOwner;
    public final Qualifier qualifier;
    public final Function0 parameters;

    @Override
    public Object invoke() {
        LifecycleOwner owner = storeOwner;
        Qualifier localQualifier = qualifier;
        Function0 localParameters = parameters;
        return k.a(
                owner, n.a(RealityCheckStore.class), localQualifier, localParameters);
    }

    /**
     * Qualifier and parameters may be null; SettingsFragment passes null for both.
     */
    public SettingsViewModelProvider(LifecycleOwner owner, Qualifier qualifier, Function0 parameters) {
        super(0);
        storeOwner = owner;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }
}
