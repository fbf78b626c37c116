/*
 * Resolves the Application from the scope, calls LeakCanary.install on it and returns the
 * RefWatcher. The install is a side effect of resolution, so it happens only when this definition
 * is asked for, and it happens again on every invocation.
 */
package app.di;

import android.app.Application;

import com.squareup.leakcanary.LeakCanary;
import com.squareup.leakcanary.RefWatcher;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.scope.Scope;

/**
 * Koin definition that resolves the Application and provides the LeakCanary watcher.
 */
public final class LeakCanaryInstaller extends Lambda implements Function2 {

    /**
     * Stateless shared instance.
     */
    public static final LeakCanaryInstaller INSTANCE = new LeakCanaryInstaller();

    public LeakCanaryInstaller() {
        super(2); // receiver scope and definition parameters
    }

    @Override
    public Object invoke(Object $receiver, Object it) {
        // Null arguments throw before install can run.
        if ($receiver == null) {
            Intrinsics.checkParameterIsNotNull($receiver, "$receiver");
            throw null;
        } else if (it == null) {
            Intrinsics.checkParameterIsNotNull(it, "it");
            throw null;
        } else {
            Scope scope = (Scope)$receiver;
            // Not wrapped in a catch, so a missing Application surfaces as Koin's own exception.
            Application application = (Application)scope.get(Reflection.getOrCreateKotlinClass(Application.class), null, null);
            // Each call of invoke runs install again on the same Application.
            RefWatcher watcher = LeakCanary.install(application);
            // Throws IllegalStateException if install returned null.
            Intrinsics.checkExpressionValueIsNotNull(watcher, "LeakCanary.install(get())");
            return watcher;
        }
    }
}
