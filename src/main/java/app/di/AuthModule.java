/*
 * Builds a second Koin module when the class loads and binds six types as Kind.Single definitions,
 * using the same four steps per bean as the analytics module. The types are a RefWatcher,
 * SharedPreferences, the Google sign-in options and client, FirebaseAuth and an OAuthProvider
 * builder. CachePreferencesFactory and PreferencesStoreFactory fetch SharedPreferences by type
 * with no qualifier, which matches the definition declared here.
 */
package app.di;

import android.content.SharedPreferences;

import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.squareup.leakcanary.RefWatcher;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.OAuthProvider;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.module.Module;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

// Koin module declaring the preference and sign-in singletons.
public final class AuthModule {
    public static final Module module;
    static {
        // As in the analytics module, the definitions are not created eagerly and may not
        // override; a second unqualified binding of one of these types in another loaded module
        // would conflict.
        Module koinModule = new Module(false, false);
        Function2 it = LeakCanaryInstaller.INSTANCE;
        Kind kind = Kind.Single;
        // A RefWatcher request receives LeakCanaryInstaller's result as a single instance.
        BeanDefinition bean = new BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(RefWatcher.class));
        bean.definition = it;
        koinModule.declareDefinition(bean, q.a.a.a.a.a(bean, kind, false, false));
        it = AppPreferencesFactory.INSTANCE;
        kind = Kind.Single;
        // This SharedPreferences single is the object both preference stores in this package are
        // built on, since each looks it up by type alone.
        bean = new BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(SharedPreferences.class));
        bean.definition = it;
        koinModule.declareDefinition(bean, q.a.a.a.a.a(bean, kind, false, false));
        it = GoogleSignInOptionsFactory.INSTANCE;
        kind = Kind.Single;
        bean = new BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(GoogleSignInOptions.class));
        bean.definition = it;
        koinModule.declareDefinition(bean, q.a.a.a.a.a(bean, kind, false, false));
        it = GoogleSignInClientFactory.INSTANCE;
        kind = Kind.Single;
        bean = new BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(GoogleSignInClient.class));
        bean.definition = it;
        koinModule.declareDefinition(bean, q.a.a.a.a.a(bean, kind, false, false));
        it = FirebaseAuthFactory.INSTANCE;
        kind = Kind.Single;
        bean = new BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(FirebaseAuth.class));
        bean.definition = it;
        koinModule.declareDefinition(bean, q.a.a.a.a.a(bean, kind, false, false));
        it = TwitterProviderFactory.INSTANCE;
        kind = Kind.Single;
        // The bound type is the builder class itself, so callers asking for OAuthProvider.Builder
        // get TwitterProviderFactory's result, not a built provider.
        bean = new BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(OAuthProvider.Builder.class));
        bean.definition = it;
        koinModule.declareDefinition(bean, q.a.a.a.a.a(bean, kind, false, false));
        Unit unit = Unit.INSTANCE;
        module = koinModule;
    }
}
