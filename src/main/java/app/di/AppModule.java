/*
 * Assembles the Koin module for app-wide services in a static initializer. For each service type
 * it creates a BeanDefinition keyed by that type and attaches a stateless definition object whose
 * invoke builds the instance. Each entry is then declared on one shared Module. Every entry is a
 * Single except PinController, which is a Factory, and only the AccessController entry passes true
 * as its third option. The finished module is published through appModule once class
 * initialization completes.
 */
package app.di;

import app.core.access.domain.AccessController;
import fm.lucid.android.domain.NotificationHelper;
import app.pin.PinController;
import app.logging.TimeoutHandler;
import app.settings.ui.RingtoneNameResolver;
import app.core.uuid.UuidProvider;
import app.core.time.Clock;
import app.core.time.TimeZoneProvider;

import com.vanniktech.rxpermission.RxPermission;

import kotlin.Unit;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.module.Module;

/**
 * Dependency injection module
 *
 * Registers the application's core definitions
 */
public final class AppModule {
    /**
     * Assigned once by the static block below, so by Java class-initialization rules readers see
     * it only after all entries are declared.
     */
    public static final Module appModule;
    static {
        Module module = new Module(false, false);
        DefaultConfigFactory defaultConfig = DefaultConfigFactory.INSTANCE;
        // Single means Koin keeps one instance for this entry and hands the same object to every
        // later lookup of the type.
        Kind kind1 = Kind.Single;
        BeanDefinition definition1 = new BeanDefinition(null, null, s.r.c.n.a(Clock.class));
        // The object that answers a lookup is whatever this definition object's invoke returns;
        // the key type and the builder are paired only on these lines.
        definition1.definition = defaultConfig;
        module.declareDefinition(definition1, q.a.a.a.a.a(definition1, kind1, false, false));
        NullConfigFactory nullConfig = NullConfigFactory.INSTANCE;
        Kind kind2 = Kind.Single;
        BeanDefinition definition2 = new BeanDefinition(null, null, s.r.c.n.a(TimeZoneProvider.class));
        definition2.definition = nullConfig;
        module.declareDefinition(definition2, q.a.a.a.a.a(definition2, kind2, false, false));
        PermissionFactory permissionFactory = PermissionFactory.INSTANCE;
        Kind kind3 = Kind.Single;
        BeanDefinition definition3 = new BeanDefinition(null, null, s.r.c.n.a(RxPermission.class));
        definition3.definition = permissionFactory;
        module.declareDefinition(definition3, q.a.a.a.a.a(definition3, kind3, false, false));

        SettingsProvider settingsProvider = SettingsProvider.INSTANCE;
        Kind kind4 = Kind.Single;
        BeanDefinition definition4 = new BeanDefinition(null, null, s.r.c.n.a(UuidProvider.class));
        definition4.definition = settingsProvider;
        module.declareDefinition(definition4, q.a.a.a.a.a(definition4, kind4, false, false));

        ContextFactory contextFactory = ContextFactory.INSTANCE;
        Kind kind5 = Kind.Single;
        BeanDefinition definition5 = new BeanDefinition(null, null, s.r.c.n.a(NotificationHelper.class));
        definition5.definition = contextFactory;
        module.declareDefinition(definition5, q.a.a.a.a.a(definition5, kind5, false, false));

        LoggerFactory loggerFactory = LoggerFactory.INSTANCE;
        Kind kind6 = Kind.Single;
        BeanDefinition definition6 = new BeanDefinition(null, null, s.r.c.n.a(RingtoneNameResolver.class));
        definition6.definition = loggerFactory;
        module.declareDefinition(definition6, q.a.a.a.a.a(definition6, kind6, false, false));

        TimeoutFactory timeoutFactory = TimeoutFactory.instance;
        Kind kind7 = Kind.Single;
        BeanDefinition definition7 = new BeanDefinition(null, null, s.r.c.n.a(TimeoutHandler.class));
        definition7.definition = timeoutFactory;
        module.declareDefinition(definition7, q.a.a.a.a.a(definition7, kind7, false, false));

        ClockFactory clockFactory = ClockFactory.INSTANCE;
        // Factory instead of Single: ClockFactory constructs a new PinController on every call, so
        // each caller gets its own controller and no PinController state is shared.
        Kind kind8 = Kind.Factory;
        BeanDefinition definition8 = new BeanDefinition(null, null, s.r.c.n.a(PinController.class));
        definition8.definition = clockFactory;
        module.declareDefinition(definition8, q.a.a.a.a.a(definition8, kind8, false, false, 1));

        LifecycleAwareServiceFactory lifecycleFactory = LifecycleAwareServiceFactory.INSTANCE;
        Kind kind9 = Kind.Single;
        BeanDefinition definition9 = new BeanDefinition(null, null, s.r.c.n.a(AccessController.class));
        definition9.definition = lifecycleFactory;
        // The only entry with the third option set to true. Its builder also registers a process
        // lifecycle observer, and because the kind is Single, that happens once for each instance
        // Koin creates.
        module.declareDefinition(definition9, q.a.a.a.a.a(definition9, kind9, true, false));

        Unit unit = Unit.INSTANCE;
        // Set last, after all nine declarations, so the module is complete before it becomes
        // visible.
        appModule = module;
    }
}
