package app.di;

import app.domain.AccessController;
import app.domain.DomainService;
import app.pin.PinController;
import app.logging.TimeoutHandler;
import app.settings.ui.RingtoneNameResolver;
import app.core.uuid.UuidProvider;
import app.core.time.Clock;
import app.core.time.TimeZoneProvider;

/**
 * Dependency injection module
 *
 * Registers the application's core definitions
 */
public final class AppModule {
    /**
     * Built once in the static initializer when the class first loads, and never reassigned.
     */
    public static final x.b.c.i.a appModule;
    static {
        // The definitions below are added in order. Each one pairs a type key with the shared
        // factory or config instance that creates it.
        x.b.c.i.a module = new x.b.c.i.a(false, false);
        DefaultConfigFactory defaultConfig = DefaultConfigFactory.instance;
        x.b.c.e.c kind1 = x.b.c.e.c.Single;
        x.b.c.e.b definition1 = new x.b.c.e.b(null, null, s.r.c.n.a(Clock.class));
        // Field c holds the creator object for the definition. It must be set before the
        // definition is added to the module.
        definition1.c = defaultConfig;
        module.a(definition1, q.a.a.a.a.a(definition1, kind1, false, false));
        NullConfigFactory nullConfig = NullConfigFactory.instance;
        x.b.c.e.c kind2 = x.b.c.e.c.Single;
        x.b.c.e.b definition2 = new x.b.c.e.b(null, null, s.r.c.n.a(TimeZoneProvider.class));
        definition2.c = nullConfig;
        module.a(definition2, q.a.a.a.a.a(definition2, kind2, false, false));
        PermissionFactory permissionFactory = PermissionFactory.instance;
        x.b.c.e.c kind3 = x.b.c.e.c.Single;
        // This definition is keyed by the q.n.a.e class, not by a project type.
        x.b.c.e.b definition3 = new x.b.c.e.b(null, null, s.r.c.n.a(q.n.a.e.class));
        definition3.c = permissionFactory;
        module.a(definition3, q.a.a.a.a.a(definition3, kind3, false, false));

        SettingsProvider settingsProvider = SettingsProvider.instance;
        x.b.c.e.c kind4 = x.b.c.e.c.Single;
        x.b.c.e.b definition4 = new x.b.c.e.b(null, null, s.r.c.n.a(UuidProvider.class));
        definition4.c = settingsProvider;
        module.a(definition4, q.a.a.a.a.a(definition4, kind4, false, false));

        ContextFactory contextFactory = ContextFactory.instance;
        x.b.c.e.c kind5 = x.b.c.e.c.Single;
        x.b.c.e.b definition5 = new x.b.c.e.b(null, null, s.r.c.n.a(DomainService.class));
        definition5.c = contextFactory;
        module.a(definition5, q.a.a.a.a.a(definition5, kind5, false, false));

        LoggerFactory loggerFactory = LoggerFactory.instance;
        x.b.c.e.c kind6 = x.b.c.e.c.Single;
        x.b.c.e.b definition6 = new x.b.c.e.b(null, null, s.r.c.n.a(RingtoneNameResolver.class));
        definition6.c = loggerFactory;
        module.a(definition6, q.a.a.a.a.a(definition6, kind6, false, false));

        TimeoutFactory timeoutFactory = TimeoutFactory.instance;
        x.b.c.e.c kind7 = x.b.c.e.c.Single;
        x.b.c.e.b definition7 = new x.b.c.e.b(null, null, s.r.c.n.a(TimeoutHandler.class));
        definition7.c = timeoutFactory;
        module.a(definition7, q.a.a.a.a.a(definition7, kind7, false, false));

        ClockFactory clockFactory = ClockFactory.INSTANCE;
        // This is the only definition here with kind Factory, and its registration call takes the
        // extra argument 1. All other definitions use Single.
        x.b.c.e.c kind8 = x.b.c.e.c.Factory;
        x.b.c.e.b definition8 = new x.b.c.e.b(null, null, s.r.c.n.a(PinController.class));
        definition8.c = clockFactory;
        module.a(definition8, q.a.a.a.a.a(definition8, kind8, false, false, 1));

        LifecycleAwareServiceFactory lifecycleFactory = LifecycleAwareServiceFactory.INSTANCE;
        x.b.c.e.c kind9 = x.b.c.e.c.Single;
        // The key is AccessController, while the factory builds an AppAccessController. Lookups
        // must ask for AccessController.
        x.b.c.e.b definition9 = new x.b.c.e.b(null, null, s.r.c.n.a(AccessController.class));
        definition9.c = lifecycleFactory;
        module.a(definition9, q.a.a.a.a.a(definition9, kind9, false, false));

        // The value read here is never used after assignment.
        s.m unit = s.m.a;
        appModule = module;
    }
}
