/*
 * Builds a Koin module that binds twenty-one view model and store classes as Kind.Factory
 * definitions. Each class is paired with a singleton lambda object from this package that
 * constructs it. The static initializer runs once, when the class is first used, and publishes the
 * finished module through the module field. Each binding follows the same five steps: take the
 * lambda, pick the kind, create a BeanDefinition for the class, attach the lambda, declare it in
 * the module, then pass the definition to q.g.a.a.d.r.k.a. With Factory kind, Koin calls the
 * lambda on every request, so callers never share an instance.
 */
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

import kotlin.Unit;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.module.Module;

public final class FactoryModule {
    /**
     * Holds the module built below. It is non-null once class initialization has finished.
     */
    public static final Module module;

    static {
        // Both constructor flags are false here, as in SingleModule.
        Module koinModule = new Module(false, false);
        // The factory object's class name does not match the type it is bound to here; the binding
        // uses the class passed to s.r.c.n.a, so ValbeTroViewModel is resolved through
        // ReminderRepositoryFactory.
        ReminderRepositoryFactory valbeTroFactory = ReminderRepositoryFactory.INSTANCE;
        Kind valbeTroKind = Kind.Factory;
        BeanDefinition valbeTroDefinition = new BeanDefinition<>(null, null, s.r.c.n.a(ValbeTroViewModel.class));
        // This lambda is what runs each time a ValbeTroViewModel is requested. Under Kind.Factory,
        // every request yields a new object.
        valbeTroDefinition.definition = valbeTroFactory;
        // The definition and its kind go to q.a.a.a.a.a with the same trailing values used by
        // every binding in this module.
        koinModule.declareDefinition(valbeTroDefinition, q.a.a.a.a.a(valbeTroDefinition, valbeTroKind, false, false, 1));
        // Each binding in this module ends with this call on its definition, while SingleModule's
        // bindings do not. A new binding added here should repeat all of these steps in the same
        // order.
        q.g.a.a.d.r.k.a(valbeTroDefinition);
        // VoiceRecordingViewModel is built by EmptyServiceFactory, so a change to how it is
        // constructed belongs in that class, not in one named after the view model.
        EmptyServiceFactory voiceRecordingFactory = EmptyServiceFactory.INSTANCE;
        Kind voiceRecordingKind = Kind.Factory;
        BeanDefinition voiceRecordingDefinition = new BeanDefinition<>(null, null, s.r.c.n.a(VoiceRecordingViewModel.class));
        voiceRecordingDefinition.definition = voiceRecordingFactory;
        koinModule.declareDefinition(voiceRecordingDefinition, q.a.a.a.a.a(voiceRecordingDefinition, voiceRecordingKind, false, false, 1));
        q.g.a.a.d.r.k.a(voiceRecordingDefinition);
        // DreamSearchViewModel is built by FileStoreFactory.
        FileStoreFactory dreamSearchFactory = FileStoreFactory.INSTANCE;
        Kind dreamSearchKind = Kind.Factory;
        BeanDefinition dreamSearchDefinition = new BeanDefinition<>(null, null, s.r.c.n.a(DreamSearchViewModel.class));
        dreamSearchDefinition.definition = dreamSearchFactory;
        koinModule.declareDefinition(dreamSearchDefinition, q.a.a.a.a.a(dreamSearchDefinition, dreamSearchKind, false, false, 1));
        q.g.a.a.d.r.k.a(dreamSearchDefinition);
        // ReminderTimeViewModel is built by RecordingStoreFactory.
        RecordingStoreFactory reminderTimeFactory = RecordingStoreFactory.INSTANCE;
        Kind reminderTimeKind = Kind.Factory;
        BeanDefinition reminderTimeDefinition = new BeanDefinition<>(null, null, s.r.c.n.a(ReminderTimeViewModel.class));
        reminderTimeDefinition.definition = reminderTimeFactory;
        koinModule.declareDefinition(reminderTimeDefinition, q.a.a.a.a.a(reminderTimeDefinition, reminderTimeKind, false, false, 1));
        q.g.a.a.d.r.k.a(reminderTimeDefinition);
        // SyncLocalDreamsViewModel is built by SyncRepositoryFactory.
        SyncRepositoryFactory syncLocalDreamsFactory = SyncRepositoryFactory.INSTANCE;
        Kind syncLocalDreamsKind = Kind.Factory;
        BeanDefinition syncLocalDreamsDefinition = new BeanDefinition<>(null, null, s.r.c.n.a(SyncLocalDreamsViewModel.class));
        syncLocalDreamsDefinition.definition = syncLocalDreamsFactory;
        koinModule.declareDefinition(syncLocalDreamsDefinition, q.a.a.a.a.a(syncLocalDreamsDefinition, syncLocalDreamsKind, false, false, 1));
        q.g.a.a.d.r.k.a(syncLocalDreamsDefinition);
        // DreamFilterViewModel2 is built by PlaybackControllerFactory. It is a separate binding
        // from DreamFilterViewModel, so the two classes never resolve to the same lambda.
        PlaybackControllerFactory dreamFilter2Factory = PlaybackControllerFactory.INSTANCE;
        Kind dreamFilter2Kind = Kind.Factory;
        BeanDefinition dreamFilter2Definition = new BeanDefinition<>(null, null, s.r.c.n.a(DreamFilterViewModel2.class));
        dreamFilter2Definition.definition = dreamFilter2Factory;
        koinModule.declareDefinition(dreamFilter2Definition, q.a.a.a.a.a(dreamFilter2Definition, dreamFilter2Kind, false, false, 1));
        q.g.a.a.d.r.k.a(dreamFilter2Definition);
        // DeleteDreamViewModel is built by AudioPlayerFactory.
        AudioPlayerFactory deleteDreamFactory = AudioPlayerFactory.INSTANCE;
        Kind deleteDreamKind = Kind.Factory;
        BeanDefinition deleteDreamDefinition = new BeanDefinition<>(null, null, s.r.c.n.a(DeleteDreamViewModel.class));
        deleteDreamDefinition.definition = deleteDreamFactory;
        koinModule.declareDefinition(deleteDreamDefinition, q.a.a.a.a.a(deleteDreamDefinition, deleteDreamKind, false, false, 1));
        q.g.a.a.d.r.k.a(deleteDreamDefinition);
        SyncAllDreamsViewModelFactory syncAllDreamsFactory = SyncAllDreamsViewModelFactory.INSTANCE;
        Kind syncAllDreamsKind = Kind.Factory;
        BeanDefinition syncAllDreamsDefinition = new BeanDefinition<>(null, null, s.r.c.n.a(SyncAllDreamsViewModel.class));
        syncAllDreamsDefinition.definition = syncAllDreamsFactory;
        koinModule.declareDefinition(syncAllDreamsDefinition, q.a.a.a.a.a(syncAllDreamsDefinition, syncAllDreamsKind, false, false, 1));
        q.g.a.a.d.r.k.a(syncAllDreamsDefinition);
        // StatsChartViewModel is built by WorkoutRepositoryFactory.
        WorkoutRepositoryFactory statsChartFactory = WorkoutRepositoryFactory.INSTANCE;
        Kind statsChartKind = Kind.Factory;
        BeanDefinition statsChartDefinition = new BeanDefinition<>(null, null, s.r.c.n.a(StatsChartViewModel.class));
        statsChartDefinition.definition = statsChartFactory;
        koinModule.declareDefinition(statsChartDefinition, q.a.a.a.a.a(statsChartDefinition, statsChartKind, false, false, 1));
        q.g.a.a.d.r.k.a(statsChartDefinition);
        // RealityCheckViewModelFactory resolves a RingtoneNameResolver, two reality-check use
        // cases and a SchedulerProvider on each call. If any of them has no definition, building
        // the view model fails.
        RealityCheckViewModelFactory realityCheckFactory = RealityCheckViewModelFactory.INSTANCE;
        Kind realityCheckKind = Kind.Factory;
        BeanDefinition realityCheckDefinition = new BeanDefinition<>(null, null, s.r.c.n.a(RealityCheckViewModel.class));
        realityCheckDefinition.definition = realityCheckFactory;
        koinModule.declareDefinition(realityCheckDefinition, q.a.a.a.a.a(realityCheckDefinition, realityCheckKind, false, false, 1));
        q.g.a.a.d.r.k.a(realityCheckDefinition);
        // DreamFilterViewModel is built by TrimmerFactory.
        TrimmerFactory dreamFilterFactory = TrimmerFactory.INSTANCE;
        Kind dreamFilterKind = Kind.Factory;
        BeanDefinition dreamFilterDefinition = new BeanDefinition<>(null, null, s.r.c.n.a(DreamFilterViewModel.class));
        dreamFilterDefinition.definition = dreamFilterFactory;
        koinModule.declareDefinition(dreamFilterDefinition, q.a.a.a.a.a(dreamFilterDefinition, dreamFilterKind, false, false, 1));
        q.g.a.a.d.r.k.a(dreamFilterDefinition);
        DreamEditViewModelFactory dreamEditFactory = DreamEditViewModelFactory.INSTANCE;
        Kind dreamEditKind = Kind.Factory;
        BeanDefinition dreamEditDefinition = new BeanDefinition<>(null, null, s.r.c.n.a(DreamEditViewModel.class));
        dreamEditDefinition.definition = dreamEditFactory;
        koinModule.declareDefinition(dreamEditDefinition, q.a.a.a.a.a(dreamEditDefinition, dreamEditKind, false, false, 1));
        q.g.a.a.d.r.k.a(dreamEditDefinition);
        // OnboardingViewModel is built by ViewModelFactory.
        ViewModelFactory onboardingFactory = ViewModelFactory.INSTANCE;
        Kind onboardingKind = Kind.Factory;
        BeanDefinition onboardingDefinition = new BeanDefinition<>(null, null, s.r.c.n.a(OnboardingViewModel.class));
        onboardingDefinition.definition = onboardingFactory;
        koinModule.declareDefinition(onboardingDefinition, q.a.a.a.a.a(onboardingDefinition, onboardingKind, false, false, 1));
        q.g.a.a.d.r.k.a(onboardingDefinition);
        // StatsNumericViewModel is built by SessionScreenFactory.
        SessionScreenFactory statsNumericFactory = SessionScreenFactory.INSTANCE;
        Kind statsNumericKind = Kind.Factory;
        BeanDefinition statsNumericDefinition = new BeanDefinition<>(null, null, s.r.c.n.a(StatsNumericViewModel.class));
        statsNumericDefinition.definition = statsNumericFactory;
        koinModule.declareDefinition(statsNumericDefinition, q.a.a.a.a.a(statsNumericDefinition, statsNumericKind, false, false, 1));
        q.g.a.a.d.r.k.a(statsNumericDefinition);
        PinViewModelFactory pinFactory = PinViewModelFactory.INSTANCE;
        Kind pinKind = Kind.Factory;
        BeanDefinition pinDefinition = new BeanDefinition<>(null, null, s.r.c.n.a(PinViewModel.class));
        pinDefinition.definition = pinFactory;
        koinModule.declareDefinition(pinDefinition, q.a.a.a.a.a(pinDefinition, pinKind, false, false, 1));
        q.g.a.a.d.r.k.a(pinDefinition);
        // StatisticsPageViewModel is built by ShareFactory.
        ShareFactory statisticsPageFactory = ShareFactory.INSTANCE;
        Kind statisticsPageKind = Kind.Factory;
        BeanDefinition statisticsPageDefinition = new BeanDefinition<>(null, null, s.r.c.n.a(StatisticsPageViewModel.class));
        statisticsPageDefinition.definition = statisticsPageFactory;
        koinModule.declareDefinition(statisticsPageDefinition, q.a.a.a.a.a(statisticsPageDefinition, statisticsPageKind, false, false, 1));
        q.g.a.a.d.r.k.a(statisticsPageDefinition);
        // From here on the bindings are stores rather than view models. They are still Factory
        // kind, so two screens resolving RealityCheckStore get separate instances and share no
        // state through Koin. RealityCheckStore itself is built by CompositeFactory.
        CompositeFactory realityCheckStoreFactory = CompositeFactory.INSTANCE;
        Kind realityCheckStoreKind = Kind.Factory;
        BeanDefinition realityCheckStoreDefinition = new BeanDefinition<>(null, null, s.r.c.n.a(RealityCheckStore.class));
        realityCheckStoreDefinition.definition = realityCheckStoreFactory;
        koinModule.declareDefinition(realityCheckStoreDefinition, q.a.a.a.a.a(realityCheckStoreDefinition, realityCheckStoreKind, false, false, 1));
        q.g.a.a.d.r.k.a(realityCheckStoreDefinition);
        PinSettingsStoreFactory pinSettingsStoreFactory = PinSettingsStoreFactory.INSTANCE;
        Kind pinSettingsStoreKind = Kind.Factory;
        BeanDefinition pinSettingsStoreDefinition = new BeanDefinition<>(null, null, s.r.c.n.a(PinSettingsStore.class));
        pinSettingsStoreDefinition.definition = pinSettingsStoreFactory;
        koinModule.declareDefinition(pinSettingsStoreDefinition, q.a.a.a.a.a(pinSettingsStoreDefinition, pinSettingsStoreKind, false, false, 1));
        q.g.a.a.d.r.k.a(pinSettingsStoreDefinition);
        StartupStoreFactory startupStoreFactory = StartupStoreFactory.INSTANCE;
        Kind startupStoreKind = Kind.Factory;
        BeanDefinition startupStoreDefinition = new BeanDefinition<>(null, null, s.r.c.n.a(StartupStore.class));
        startupStoreDefinition.definition = startupStoreFactory;
        koinModule.declareDefinition(startupStoreDefinition, q.a.a.a.a.a(startupStoreDefinition, startupStoreKind, false, false, 1));
        q.g.a.a.d.r.k.a(startupStoreDefinition);
        PinCodeStoreFactory pinCodeStoreFactory = PinCodeStoreFactory.INSTANCE;
        Kind pinCodeStoreKind = Kind.Factory;
        BeanDefinition pinCodeStoreDefinition = new BeanDefinition<>(null, null, s.r.c.n.a(PinCodeStore.class));
        pinCodeStoreDefinition.definition = pinCodeStoreFactory;
        koinModule.declareDefinition(pinCodeStoreDefinition, q.a.a.a.a.a(pinCodeStoreDefinition, pinCodeStoreKind, false, false, 1));
        q.g.a.a.d.r.k.a(pinCodeStoreDefinition);
        // LoginStore is the last binding. Its definition is declared before module is assigned,
        // like every other binding.
        LoginStoreFactory loginStoreFactory = LoginStoreFactory.INSTANCE;
        Kind loginStoreKind = Kind.Factory;
        BeanDefinition loginStoreDefinition = new BeanDefinition<>(null, null, s.r.c.n.a(LoginStore.class));
        loginStoreDefinition.definition = loginStoreFactory;
        koinModule.declareDefinition(loginStoreDefinition, q.a.a.a.a.a(loginStoreDefinition, loginStoreKind, false, false, 1));
        q.g.a.a.d.r.k.a(loginStoreDefinition);
        Unit unit = Unit.INSTANCE;
        // The field is assigned only after all twenty-one declarations, so it never exposes a
        // partly filled module.
        module = koinModule;
    }
}
