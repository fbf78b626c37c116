/*
 * Builds one Koin module when the class loads, binds ten types to stateless factory lambdas as
 * Kind.Single definitions, and publishes the module in the static field for the container to load.
 * Each block takes the same four steps: choose a factory, create a BeanDefinition keyed only by
 * the Kotlin class of the bound type with no qualifier, attach the factory as its definition, and
 * declare it. A factory fetches its own dependencies from the resolving Scope when it is invoked.
 * So a bound type such as BackupService can depend on beans declared here or in another loaded
 * module.
 */
package app.di;

import com.facebook.appevents.AppEventsLogger;
import com.google.firebase.analytics.FirebaseAnalytics;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.module.Module;

import app.dream.remote.DreamRemoteDataSource;
import app.domain.BackupService;
import app.domain.ConfigRepository;
import app.domain.ConnectivityService;
import app.domain.DreamSync;
import fm.lucid.android.domain.AnalyticsService;
import app.core.SchedulerProvider;
import app.domain.repository.BackupRepository;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

// Koin module declaring the app-wide singletons.
public final class AnalyticsModule {
    /**
     * Assigned once, as the last step of the static block, so readers see the module with all ten
     * definitions declared.
     */
    public static final Module module;
    static {
        // Both flags are false; in Koin they mean definitions are not created eagerly at start and
        // may not override an existing definition of the same type.
        Module koinModule = new Module(false, false);
        Function2 it = SchedulerProviderFactory.INSTANCE;
        Kind kind = Kind.Single;
        // The class passed here is what callers request: a get for SchedulerProvider with a null
        // qualifier resolves to this bean.
        BeanDefinition bean = new BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(SchedulerProvider.class));
        bean.definition = it;
        koinModule.declareDefinition(bean, q.a.a.a.a.a(bean, kind, false, false));
        // The same locals are reused in every block; the class given to the BeanDefinition fixes
        // the binding, so NavigatorFactory's result is what an AnalyticsService request returns.
        it = NavigatorFactory.INSTANCE;
        kind = Kind.Single;
        bean = new BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(AnalyticsService.class));
        bean.definition = it;
        koinModule.declareDefinition(bean, q.a.a.a.a.a(bean, kind, false, false));
        it = FirebaseAnalyticsFactory.INSTANCE;
        kind = Kind.Single;
        bean = new BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(FirebaseAnalytics.class));
        bean.definition = it;
        koinModule.declareDefinition(bean, q.a.a.a.a.a(bean, kind, false, false));
        it = LibraryServiceFactory.INSTANCE;
        kind = Kind.Single;
        bean = new BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(AppEventsLogger.class));
        bean.definition = it;
        koinModule.declareDefinition(bean, q.a.a.a.a.a(bean, kind, false, false));
        it = BackupStorageFactory.INSTANCE;
        kind = Kind.Single;
        bean = new BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(BackupRepository.class));
        bean.definition = it;
        koinModule.declareDefinition(bean, q.a.a.a.a.a(bean, kind, false, false));
        it = ProfileRepositoryFactory.INSTANCE;
        kind = Kind.Single;
        bean = new BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(DreamSync.class));
        bean.definition = it;
        koinModule.declareDefinition(bean, q.a.a.a.a.a(bean, kind, false, false));
        it = VoiceMemoRepositoryFactory.INSTANCE;
        kind = Kind.Single;
        // A ConfigRepository request gets VoiceMemoRepositoryFactory's result; SyncUseCase and
        // BackupSyncUseCase, built by factories in this package, both take this bean.
        bean = new BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(ConfigRepository.class));
        bean.definition = it;
        koinModule.declareDefinition(bean, q.a.a.a.a.a(bean, kind, false, false));
        it = SpeechRecognizerFactory.INSTANCE;
        kind = Kind.Single;
        bean = new BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(DreamRemoteDataSource.class));
        bean.definition = it;
        koinModule.declareDefinition(bean, q.a.a.a.a.a(bean, kind, false, false));
        it = DeviceSourceFactory.INSTANCE;
        kind = Kind.Single;
        // DeviceSourceFactory supplies the ConnectivityService that PairUseCaseFactory and
        // ComboUseCaseFactory fetch alongside ConfigRepository.
        bean = new BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(ConnectivityService.class));
        bean.definition = it;
        koinModule.declareDefinition(bean, q.a.a.a.a.a(bean, kind, false, false));
        it = BackupServiceFactory.INSTANCE;
        kind = Kind.Single;
        // EntityUseCaseFactory fetches this BackupService to build EntityUseCase, which
        // BackupSyncUseCase in turn receives.
        bean = new BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(BackupService.class));
        bean.definition = it;
        koinModule.declareDefinition(bean, q.a.a.a.a.a(bean, kind, false, false));
        Unit unit = Unit.INSTANCE;
        module = koinModule;
    }
}
