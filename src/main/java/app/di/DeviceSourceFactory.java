/*
 * Resolves an Android Context from the scope and builds a new AndroidConnectivityService on it for
 * every invocation.
 */
package app.di;

import android.content.Context;

import app.dream.sync.AndroidConnectivityService;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.scope.Scope;

/**
 * Koin definition creating an {@link AndroidConnectivityService}.
 */
public final class DeviceSourceFactory extends Lambda implements Function2 {

    /**
     * No fields besides this one, so the instance can be shared.
     */
    public static final DeviceSourceFactory INSTANCE = new DeviceSourceFactory();

    public DeviceSourceFactory() {
        super(2); // receiver scope and definition parameters
    }

    @Override
    public Object invoke(Object $receiver, Object it) {
        // Null arguments fail here, before the Context lookup.
        if ($receiver == null) {
            Intrinsics.checkParameterIsNotNull($receiver, "$receiver");
            throw null;
        } else if (it == null) {
            Intrinsics.checkParameterIsNotNull(it, "it");
            throw null;
        } else {
            Scope scope = (Scope)$receiver;
            // Context is taken as an ordinary Koin definition by type. A missing one surfaces as
            // Koin's own error, unlike the wrapped Application lookup in AppPreferencesFactory.
            Context context = (Context)scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null);
            AndroidConnectivityService service = new AndroidConnectivityService(context);
            return service;
        }
    }
}
