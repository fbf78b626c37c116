/*
 * Builds a Koin module of five Kind.Single bindings for the dreams, dream stats, settings,
 * onboarding and local data types. Koin builds each one on first request and then hands the same
 * instance to every caller. The module is assembled once in the static initializer and published
 * through the module field. Unlike FactoryModule, each q.a.a.a.a.a call here takes four arguments,
 * and no q.g.a.a.d.r.k.a call follows a declaration.
 */
package app.di;

import app.domain.repository.DreamsRepository;
import app.domain.repository.DreamsStatsRepository;
import app.domain.LocalDataSource;
import app.domain.data.OnboardingRepository;
import app.domain.repository.SettingsRepository;

import kotlin.Unit;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.module.Module;

public final class SingleModule {
    public static final Module module;

    static {
        Module koinModule = new Module(false, false);
        RepositoryFactory dreamsFactory = RepositoryFactory.INSTANCE;
        // Single kind means RepositoryFactory runs at most once for DreamsRepository, and every
        // use case that resolves it shares that instance.
        Kind dreamsKind = Kind.Single;
        BeanDefinition dreamsDefinition = new BeanDefinition<>(null, null, s.r.c.n.a(DreamsRepository.class));
        dreamsDefinition.definition = dreamsFactory;
        koinModule.declareDefinition(dreamsDefinition, q.a.a.a.a.a(dreamsDefinition, dreamsKind, false, false));
        SimpleRepositoryFactory dreamsStatsFactory = SimpleRepositoryFactory.INSTANCE;
        Kind dreamsStatsKind = Kind.Single;
        BeanDefinition dreamsStatsDefinition = new BeanDefinition<>(null, null, s.r.c.n.a(DreamsStatsRepository.class));
        dreamsStatsDefinition.definition = dreamsStatsFactory;
        koinModule.declareDefinition(dreamsStatsDefinition, q.a.a.a.a.a(dreamsStatsDefinition, dreamsStatsKind, false, false));
        // SettingsRepository comes from PreferencesStoreFactory. The use case factories in this
        // package that resolve app.domain.repository.SettingsRepository, such as those for
        // reminder time, reminder status and tokens, all receive the single instance built here.
        PreferencesStoreFactory settingsFactory = PreferencesStoreFactory.INSTANCE;
        Kind settingsKind = Kind.Single;
        BeanDefinition settingsDefinition = new BeanDefinition<>(null, null, s.r.c.n.a(SettingsRepository.class));
        settingsDefinition.definition = settingsFactory;
        koinModule.declareDefinition(settingsDefinition, q.a.a.a.a.a(settingsDefinition, settingsKind, false, false));
        CachePreferencesFactory onboardingFactory = CachePreferencesFactory.INSTANCE;
        Kind onboardingKind = Kind.Single;
        BeanDefinition onboardingDefinition = new BeanDefinition<>(null, null, s.r.c.n.a(OnboardingRepository.class));
        onboardingDefinition.definition = onboardingFactory;
        koinModule.declareDefinition(onboardingDefinition, q.a.a.a.a.a(onboardingDefinition, onboardingKind, false, false));
        // LocalDataSource is built by PinStorageFactory, which opens the pin_code_storage
        // preferences file and returns a PinRepository over it. Because this binding is Single,
        // that work happens once.
        PinStorageFactory localDataFactory = PinStorageFactory.INSTANCE;
        Kind localDataKind = Kind.Single;
        BeanDefinition localDataDefinition = new BeanDefinition<>(null, null, s.r.c.n.a(LocalDataSource.class));
        localDataDefinition.definition = localDataFactory;
        koinModule.declareDefinition(localDataDefinition, q.a.a.a.a.a(localDataDefinition, localDataKind, false, false));
        Unit unit = Unit.INSTANCE;
        // The field is assigned only after all five declarations.
        module = koinModule;
    }
}
