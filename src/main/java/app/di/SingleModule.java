package app.di;

import app.domain.data.DreamsRepository;
import app.domain.data.DreamsStatsRepository;
import app.domain.data.LocalDataSource;
import app.domain.data.OnboardingRepository;
import app.domain.data.SettingsRepository;

/**
 * Koin module of single definitions: each type below is built once, on first request, and reused
 * afterwards.
 */
public final class SingleModule {
    public static final x.b.c.i.a module;

    static {
        // No eager creation and no override requested; a second binding for the same type would
        // clash.
        x.b.c.i.a koinModule = new x.b.c.i.a(false, false);
        RepositoryFactory dreamsFactory = RepositoryFactory.INSTANCE;
        x.b.c.e.c dreamsKind = x.b.c.e.c.Single;
        x.b.c.e.b dreamsDefinition = new x.b.c.e.b<>(null, null, s.r.c.n.a(DreamsRepository.class));
        dreamsDefinition.c = dreamsFactory;
        // Unlike FactoryModule, there is no mask argument and no follow-up registration call per
        // entry.
        koinModule.a(dreamsDefinition, q.a.a.a.a.a(dreamsDefinition, dreamsKind, false, false));
        SimpleRepositoryFactory dreamsStatsFactory = SimpleRepositoryFactory.INSTANCE;
        x.b.c.e.c dreamsStatsKind = x.b.c.e.c.Single;
        x.b.c.e.b dreamsStatsDefinition = new x.b.c.e.b<>(null, null, s.r.c.n.a(DreamsStatsRepository.class));
        dreamsStatsDefinition.c = dreamsStatsFactory;
        koinModule.a(dreamsStatsDefinition, q.a.a.a.a.a(dreamsStatsDefinition, dreamsStatsKind, false, false));
        // SettingsRepository comes from PreferencesStoreFactory; many factories in this package
        // depend on this one shared instance.
        PreferencesStoreFactory settingsFactory = PreferencesStoreFactory.INSTANCE;
        x.b.c.e.c settingsKind = x.b.c.e.c.Single;
        x.b.c.e.b settingsDefinition = new x.b.c.e.b<>(null, null, s.r.c.n.a(SettingsRepository.class));
        settingsDefinition.c = settingsFactory;
        koinModule.a(settingsDefinition, q.a.a.a.a.a(settingsDefinition, settingsKind, false, false));
        CachePreferencesFactory onboardingFactory = CachePreferencesFactory.INSTANCE;
        x.b.c.e.c onboardingKind = x.b.c.e.c.Single;
        x.b.c.e.b onboardingDefinition = new x.b.c.e.b<>(null, null, s.r.c.n.a(OnboardingRepository.class));
        onboardingDefinition.c = onboardingFactory;
        koinModule.a(onboardingDefinition, q.a.a.a.a.a(onboardingDefinition, onboardingKind, false, false));
        // PinStorageFactory backs LocalDataSource, so that single reads the pin_code_storage
        // preferences file.
        PinStorageFactory localDataFactory = PinStorageFactory.INSTANCE;
        x.b.c.e.c localDataKind = x.b.c.e.c.Single;
        x.b.c.e.b localDataDefinition = new x.b.c.e.b<>(null, null, s.r.c.n.a(LocalDataSource.class));
        localDataDefinition.c = localDataFactory;
        koinModule.a(localDataDefinition, q.a.a.a.a.a(localDataDefinition, localDataKind, false, false));
        s.m unit = s.m.a;
        // Assigned last so the module is complete before anyone reads it.
        module = koinModule;
    }
}
