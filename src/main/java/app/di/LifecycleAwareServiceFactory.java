/*
 * Builds the AppAccessController and ties it to the process lifecycle. It creates one
 * AppLifecycleListener and registers it as an observer of ProcessLifecycleOwner's lifecycle. It
 * then resolves SettingsRepository, Context and SchedulerProvider from the scope and passes the
 * same listener plus those three to the controller. Because registration comes first, the listener
 * is already observing when the controller is constructed.
 */
package app.di;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwner;

import app.access.AppAccessController;
import app.core.SchedulerProvider;
import app.domain.repository.SettingsRepository;
import fm.lucid.android.AppLifecycleListener;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

/**
 * Dependency injection definition
 *
 * Creates an AppAccessController and registers
 * its [AppLifecycleListener] with the process lifecycle owner
 */
public final class LifecycleAwareServiceFactory extends Lambda implements Function2 {
    public static final LifecycleAwareServiceFactory INSTANCE = new LifecycleAwareServiceFactory();

    public LifecycleAwareServiceFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object parameters) {
        Scope scope = (Scope) receiver;
        DefinitionParameters params = (DefinitionParameters) parameters;
        if (scope == null) {
            s.r.c.h.a("$receiver");
            throw null;
        } else if (params != null) {
            // Created here rather than resolved from the scope, so each invoke makes its own
            // listener; with the Single kind in AppModule, that is one listener per controller
            // instance.
            AppLifecycleListener appLifecycleListener = new AppLifecycleListener();

            LifecycleOwner lifecycleOwner = ProcessLifecycleOwner.get();
            s.r.c.h.a(lifecycleOwner, "ProcessLifecycleOwner.get()");
            // ProcessLifecycleOwner reports the app as a whole moving between foreground and
            // background, not the state of any single activity.
            lifecycleOwner.getLifecycle().addObserver(appLifecycleListener);

            SettingsRepository settingsRepository = (SettingsRepository) scope.get(s.r.c.n.a(SettingsRepository.class), null, null);
            Context context = (Context) scope.get(s.r.c.n.a(Context.class), null, null);
            SchedulerProvider schedulerProvider = (SchedulerProvider) scope.get(s.r.c.n.a(SchedulerProvider.class), null, null);
            // The same listener object that was just registered is handed over, so the controller
            // works with the instance that receives lifecycle events.
            return new AppAccessController(appLifecycleListener, settingsRepository, context, schedulerProvider);
        } else {
            s.r.c.h.a("it");
            throw null;
        }
    }
}
