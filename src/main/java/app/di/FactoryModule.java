package app.di;

import app.auth.google.LoginStore;
import app.pincode.PinCodeStore;
import dream.ui.delete.DeleteDreamViewModel;
import app.valbetro.viewmodel.ValbeTroViewModel;
import app.dream.filter.DreamSearchViewModel;
import app.dream.entry.DreamEditViewModel;
import app.dream.filter.DreamFilterViewModel;
import app.onboarding.OnboardingViewModel;
import app.dream.ui.reminder.ReminderTimeViewModel;
import app.pincode.PinViewModel;
import app.ui.statistics.page.StatisticsPageViewModel;
import app.settings.ui.PinSettingsStore;
import app.settings.ui.RealityCheckStore;
import app.dream.ui.VoiceRecordingViewModel;
import app.settings.ui.RealityCheckViewModel;
import app.launch.StartupStore;
import app.dreams.sync.SyncAllDreamsViewModel;
import app.stats.dreams.StatsChartViewModel;
import app.stats.dreams.StatsNumericViewModel;
import app.dream.filter.DreamFilterViewModel2;
import app.dreams.sync.SyncLocalDreamsViewModel;

public final class FactoryModule {
    /**
     * Koin module holding every factory-scoped definition below; read once the static initializer
     * has finished filling it.
     */
    public static final x.b.c.i.a module;

    static {
        // Both flags false: neither eager creation nor override of an existing binding is
        // requested for this module.
        x.b.c.i.a koinModule = new x.b.c.i.a(false, false);
        // The factory object's class name does not match the type it is bound to here; the binding
        // uses the class passed to s.r.c.n.a, so ValbeTroViewModel is resolved through
        // ReminderRepositoryFactory.
        ReminderRepositoryFactory valbeTroFactory = ReminderRepositoryFactory.INSTANCE;
        // Factory kind means every lookup runs the factory again and yields a new instance, never
        // a cached one.
        x.b.c.e.c valbeTroKind = x.b.c.e.c.Factory;
        // The two nulls are the qualifier and scope; with no qualifier, only one unnamed binding
        // per class may exist in this module.
        x.b.c.e.b valbeTroDefinition = new x.b.c.e.b<>(null, null, s.r.c.n.a(ValbeTroViewModel.class));
        valbeTroDefinition.c = valbeTroFactory;
        // The trailing 1 is a default mask for the helper's omitted arguments, unlike
        // SingleModule, which passes none.
        koinModule.a(valbeTroDefinition, q.a.a.a.a.a(valbeTroDefinition, valbeTroKind, false, false, 1));
        // Each factory definition goes through this extra call after being added; keep the pair
        // together when adding or moving an entry.
        q.g.a.a.d.r.k.a(valbeTroDefinition);
        EmptyServiceFactory voiceRecordingFactory = EmptyServiceFactory.INSTANCE;
        x.b.c.e.c voiceRecordingKind = x.b.c.e.c.Factory;
        x.b.c.e.b voiceRecordingDefinition = new x.b.c.e.b<>(null, null, s.r.c.n.a(VoiceRecordingViewModel.class));
        voiceRecordingDefinition.c = voiceRecordingFactory;
        koinModule.a(voiceRecordingDefinition, q.a.a.a.a.a(voiceRecordingDefinition, voiceRecordingKind, false, false, 1));
        q.g.a.a.d.r.k.a(voiceRecordingDefinition);
        FileStoreFactory dreamSearchFactory = FileStoreFactory.INSTANCE;
        x.b.c.e.c dreamSearchKind = x.b.c.e.c.Factory;
        x.b.c.e.b dreamSearchDefinition = new x.b.c.e.b<>(null, null, s.r.c.n.a(DreamSearchViewModel.class));
        dreamSearchDefinition.c = dreamSearchFactory;
        koinModule.a(dreamSearchDefinition, q.a.a.a.a.a(dreamSearchDefinition, dreamSearchKind, false, false, 1));
        q.g.a.a.d.r.k.a(dreamSearchDefinition);
        RecordingStoreFactory reminderTimeFactory = RecordingStoreFactory.INSTANCE;
        x.b.c.e.c reminderTimeKind = x.b.c.e.c.Factory;
        x.b.c.e.b reminderTimeDefinition = new x.b.c.e.b<>(null, null, s.r.c.n.a(ReminderTimeViewModel.class));
        reminderTimeDefinition.c = reminderTimeFactory;
        koinModule.a(reminderTimeDefinition, q.a.a.a.a.a(reminderTimeDefinition, reminderTimeKind, false, false, 1));
        q.g.a.a.d.r.k.a(reminderTimeDefinition);
        SyncRepositoryFactory syncLocalDreamsFactory = SyncRepositoryFactory.INSTANCE;
        x.b.c.e.c syncLocalDreamsKind = x.b.c.e.c.Factory;
        x.b.c.e.b syncLocalDreamsDefinition = new x.b.c.e.b<>(null, null, s.r.c.n.a(SyncLocalDreamsViewModel.class));
        syncLocalDreamsDefinition.c = syncLocalDreamsFactory;
        koinModule.a(syncLocalDreamsDefinition, q.a.a.a.a.a(syncLocalDreamsDefinition, syncLocalDreamsKind, false, false, 1));
        q.g.a.a.d.r.k.a(syncLocalDreamsDefinition);
        PlaybackControllerFactory dreamFilter2Factory = PlaybackControllerFactory.INSTANCE;
        x.b.c.e.c dreamFilter2Kind = x.b.c.e.c.Factory;
        x.b.c.e.b dreamFilter2Definition = new x.b.c.e.b<>(null, null, s.r.c.n.a(DreamFilterViewModel2.class));
        dreamFilter2Definition.c = dreamFilter2Factory;
        koinModule.a(dreamFilter2Definition, q.a.a.a.a.a(dreamFilter2Definition, dreamFilter2Kind, false, false, 1));
        q.g.a.a.d.r.k.a(dreamFilter2Definition);
        // DeleteDreamViewModel is served by AudioPlayerFactory; renaming either side without the
        // other changes nothing at lookup, since only the class key counts.
        AudioPlayerFactory deleteDreamFactory = AudioPlayerFactory.INSTANCE;
        x.b.c.e.c deleteDreamKind = x.b.c.e.c.Factory;
        x.b.c.e.b deleteDreamDefinition = new x.b.c.e.b<>(null, null, s.r.c.n.a(DeleteDreamViewModel.class));
        deleteDreamDefinition.c = deleteDreamFactory;
        koinModule.a(deleteDreamDefinition, q.a.a.a.a.a(deleteDreamDefinition, deleteDreamKind, false, false, 1));
        q.g.a.a.d.r.k.a(deleteDreamDefinition);
        SyncAllDreamsViewModelFactory syncAllDreamsFactory = SyncAllDreamsViewModelFactory.INSTANCE;
        x.b.c.e.c syncAllDreamsKind = x.b.c.e.c.Factory;
        x.b.c.e.b syncAllDreamsDefinition = new x.b.c.e.b<>(null, null, s.r.c.n.a(SyncAllDreamsViewModel.class));
        syncAllDreamsDefinition.c = syncAllDreamsFactory;
        koinModule.a(syncAllDreamsDefinition, q.a.a.a.a.a(syncAllDreamsDefinition, syncAllDreamsKind, false, false, 1));
        q.g.a.a.d.r.k.a(syncAllDreamsDefinition);
        WorkoutRepositoryFactory statsChartFactory = WorkoutRepositoryFactory.INSTANCE;
        x.b.c.e.c statsChartKind = x.b.c.e.c.Factory;
        x.b.c.e.b statsChartDefinition = new x.b.c.e.b<>(null, null, s.r.c.n.a(StatsChartViewModel.class));
        statsChartDefinition.c = statsChartFactory;
        koinModule.a(statsChartDefinition, q.a.a.a.a.a(statsChartDefinition, statsChartKind, false, false, 1));
        q.g.a.a.d.r.k.a(statsChartDefinition);
        RealityCheckViewModelFactory realityCheckFactory = RealityCheckViewModelFactory.INSTANCE;
        x.b.c.e.c realityCheckKind = x.b.c.e.c.Factory;
        x.b.c.e.b realityCheckDefinition = new x.b.c.e.b<>(null, null, s.r.c.n.a(RealityCheckViewModel.class));
        realityCheckDefinition.c = realityCheckFactory;
        koinModule.a(realityCheckDefinition, q.a.a.a.a.a(realityCheckDefinition, realityCheckKind, false, false, 1));
        q.g.a.a.d.r.k.a(realityCheckDefinition);
        // DreamFilterViewModel and DreamFilterViewModel2 are separate keys with separate
        // factories, so both can be requested independently.
        TrimmerFactory dreamFilterFactory = TrimmerFactory.INSTANCE;
        x.b.c.e.c dreamFilterKind = x.b.c.e.c.Factory;
        x.b.c.e.b dreamFilterDefinition = new x.b.c.e.b<>(null, null, s.r.c.n.a(DreamFilterViewModel.class));
        dreamFilterDefinition.c = dreamFilterFactory;
        koinModule.a(dreamFilterDefinition, q.a.a.a.a.a(dreamFilterDefinition, dreamFilterKind, false, false, 1));
        q.g.a.a.d.r.k.a(dreamFilterDefinition);
        DreamEditViewModelFactory dreamEditFactory = DreamEditViewModelFactory.INSTANCE;
        x.b.c.e.c dreamEditKind = x.b.c.e.c.Factory;
        x.b.c.e.b dreamEditDefinition = new x.b.c.e.b<>(null, null, s.r.c.n.a(DreamEditViewModel.class));
        dreamEditDefinition.c = dreamEditFactory;
        koinModule.a(dreamEditDefinition, q.a.a.a.a.a(dreamEditDefinition, dreamEditKind, false, false, 1));
        q.g.a.a.d.r.k.a(dreamEditDefinition);
        ViewModelFactory onboardingFactory = ViewModelFactory.INSTANCE;
        x.b.c.e.c onboardingKind = x.b.c.e.c.Factory;
        x.b.c.e.b onboardingDefinition = new x.b.c.e.b<>(null, null, s.r.c.n.a(OnboardingViewModel.class));
        onboardingDefinition.c = onboardingFactory;
        koinModule.a(onboardingDefinition, q.a.a.a.a.a(onboardingDefinition, onboardingKind, false, false, 1));
        q.g.a.a.d.r.k.a(onboardingDefinition);
        SessionScreenFactory statsNumericFactory = SessionScreenFactory.INSTANCE;
        x.b.c.e.c statsNumericKind = x.b.c.e.c.Factory;
        x.b.c.e.b statsNumericDefinition = new x.b.c.e.b<>(null, null, s.r.c.n.a(StatsNumericViewModel.class));
        statsNumericDefinition.c = statsNumericFactory;
        koinModule.a(statsNumericDefinition, q.a.a.a.a.a(statsNumericDefinition, statsNumericKind, false, false, 1));
        q.g.a.a.d.r.k.a(statsNumericDefinition);
        PinViewModelFactory pinFactory = PinViewModelFactory.INSTANCE;
        x.b.c.e.c pinKind = x.b.c.e.c.Factory;
        x.b.c.e.b pinDefinition = new x.b.c.e.b<>(null, null, s.r.c.n.a(PinViewModel.class));
        pinDefinition.c = pinFactory;
        koinModule.a(pinDefinition, q.a.a.a.a.a(pinDefinition, pinKind, false, false, 1));
        q.g.a.a.d.r.k.a(pinDefinition);
        ShareFactory statisticsPageFactory = ShareFactory.INSTANCE;
        x.b.c.e.c statisticsPageKind = x.b.c.e.c.Factory;
        x.b.c.e.b statisticsPageDefinition = new x.b.c.e.b<>(null, null, s.r.c.n.a(StatisticsPageViewModel.class));
        statisticsPageDefinition.c = statisticsPageFactory;
        koinModule.a(statisticsPageDefinition, q.a.a.a.a.a(statisticsPageDefinition, statisticsPageKind, false, false, 1));
        q.g.a.a.d.r.k.a(statisticsPageDefinition);
        // From here on the entries are stores rather than view models, still registered as
        // factories, so every consumer gets its own store instance.
        RealityCheckStoreFactory realityCheckStoreFactory = RealityCheckStoreFactory.INSTANCE;
        x.b.c.e.c realityCheckStoreKind = x.b.c.e.c.Factory;
        x.b.c.e.b realityCheckStoreDefinition = new x.b.c.e.b<>(null, null, s.r.c.n.a(RealityCheckStore.class));
        realityCheckStoreDefinition.c = realityCheckStoreFactory;
        koinModule.a(realityCheckStoreDefinition, q.a.a.a.a.a(realityCheckStoreDefinition, realityCheckStoreKind, false, false, 1));
        q.g.a.a.d.r.k.a(realityCheckStoreDefinition);
        PinSettingsStoreFactory pinSettingsStoreFactory = PinSettingsStoreFactory.INSTANCE;
        x.b.c.e.c pinSettingsStoreKind = x.b.c.e.c.Factory;
        x.b.c.e.b pinSettingsStoreDefinition = new x.b.c.e.b<>(null, null, s.r.c.n.a(PinSettingsStore.class));
        pinSettingsStoreDefinition.c = pinSettingsStoreFactory;
        koinModule.a(pinSettingsStoreDefinition, q.a.a.a.a.a(pinSettingsStoreDefinition, pinSettingsStoreKind, false, false, 1));
        q.g.a.a.d.r.k.a(pinSettingsStoreDefinition);
        StartupStoreFactory startupStoreFactory = StartupStoreFactory.INSTANCE;
        x.b.c.e.c startupStoreKind = x.b.c.e.c.Factory;
        x.b.c.e.b startupStoreDefinition = new x.b.c.e.b<>(null, null, s.r.c.n.a(StartupStore.class));
        startupStoreDefinition.c = startupStoreFactory;
        koinModule.a(startupStoreDefinition, q.a.a.a.a.a(startupStoreDefinition, startupStoreKind, false, false, 1));
        q.g.a.a.d.r.k.a(startupStoreDefinition);
        PinCodeStoreFactory pinCodeStoreFactory = PinCodeStoreFactory.INSTANCE;
        x.b.c.e.c pinCodeStoreKind = x.b.c.e.c.Factory;
        x.b.c.e.b pinCodeStoreDefinition = new x.b.c.e.b<>(null, null, s.r.c.n.a(PinCodeStore.class));
        pinCodeStoreDefinition.c = pinCodeStoreFactory;
        koinModule.a(pinCodeStoreDefinition, q.a.a.a.a.a(pinCodeStoreDefinition, pinCodeStoreKind, false, false, 1));
        q.g.a.a.d.r.k.a(pinCodeStoreDefinition);
        LoginStoreFactory loginStoreFactory = LoginStoreFactory.INSTANCE;
        x.b.c.e.c loginStoreKind = x.b.c.e.c.Factory;
        x.b.c.e.b loginStoreDefinition = new x.b.c.e.b<>(null, null, s.r.c.n.a(LoginStore.class));
        loginStoreDefinition.c = loginStoreFactory;
        koinModule.a(loginStoreDefinition, q.a.a.a.a.a(loginStoreDefinition, loginStoreKind, false, false, 1));
        q.g.a.a.d.r.k.a(loginStoreDefinition);
        // Unit value left over from the builder; it carries no data.
        s.m unit = s.m.a;
        // Published only after all nineteen definitions are added, so readers never see a partly
        // built module.
        module = koinModule;
    }
}
