/*
 * Koin definition body that resolves the Context registered in the scope and returns
 * AppEventsLogger.newLogger for it. Both arguments must be non-null; the parameters are otherwise
 * ignored.
 */
package app.di;

import android.content.Context;

import com.facebook.appevents.AppEventsLogger;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.scope.Scope;

/**
 * Koin definition providing Facebook's AppEventsLogger for the application context.
 */
public final class LibraryServiceFactory extends Lambda implements Function2 {

    public static final LibraryServiceFactory INSTANCE = new LibraryServiceFactory();

    public LibraryServiceFactory() {
        super(2); // receiver scope and definition parameters
    }

    @Override
    public Object invoke(Object $receiver, Object it) {
        if ($receiver == null) {
            // Kotlin's check throws with the argument's name; the throw null that follows only
            // ends the branch for the compiler.
            Intrinsics.checkParameterIsNotNull($receiver, "$receiver");
            throw null;
        } else if (it == null) {
            Intrinsics.checkParameterIsNotNull(it, "it");
            throw null;
        } else {
            Scope scope = (Scope)$receiver;
            // newLogger creates a new logger object on each call.
            return AppEventsLogger.newLogger((Context)scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null));
        }
    }
}
