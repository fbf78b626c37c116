/*
 * Resolves the Application from the Koin scope and opens a private SharedPreferences file through
 * its application context, returning that file as the definition's value. invoke first rejects a
 * null scope or parameter holder, then looks up the Application, then opens the file. A failed
 * Application lookup becomes a MissingAndroidContextException, thrown through sneakyThrow.
 */
package app.di;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.android.error.MissingAndroidContextException;
import org.koin.core.scope.Scope;

/**
 * Koin definition providing the application's private SharedPreferences.
 */
public final class AppPreferencesFactory extends Lambda implements Function2 {

    /**
     * invoke reads only its arguments, so a single shared instance can serve every resolution.
     */
    public static final AppPreferencesFactory INSTANCE = new AppPreferencesFactory();

    public AppPreferencesFactory() {
        super(2); // receiver scope and definition parameters
    }

    @Override
    public Object invoke(Object $receiver, Object it) {
        // Intrinsics.checkParameterIsNotNull throws when its value is null, so a null scope or
        // parameter holder stops invoke before any lookup.
        if ($receiver == null) {
            Intrinsics.checkParameterIsNotNull($receiver, "$receiver");
            throw null;
        } else if (it == null) {
            Intrinsics.checkParameterIsNotNull(it, "it");
            throw null;
        } else {
            Scope scope = (Scope)$receiver;
            Application androidApplication;
            try {
                // Any exception from this lookup is swapped for MissingAndroidContextException,
                // whose message points to androidContext() in the Koin setup.
                androidApplication = (Application)scope.get(Reflection.getOrCreateKotlinClass(Application.class), null, null);
            } catch (Exception exception) {
                throw sneakyThrow(new MissingAndroidContextException("Can't resolve Application instance. Please use androidContext() function in your KoinApplication configuration."));
            }

            String preferencesName = "fm.lucid.androidAppPreferences";
            // MODE_PRIVATE limits the file to this app.
            SharedPreferences preferences = androidApplication.getApplicationContext().getSharedPreferences(preferencesName, Context.MODE_PRIVATE);
            // Throws IllegalStateException if the platform returned null, so null never enters the
            // graph.
            Intrinsics.checkExpressionValueIsNotNull(preferences, "androidApplication().app…xt.MODE_PRIVATE\n        )");
            return preferences;
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // At the call site the compiler infers T as RuntimeException, so no throws clause is
        // needed. The RuntimeException return type lets callers write throw sneakyThrow(...), so
        // the catch branch is seen as ending.
        throw (T) thrown;
    }
}
