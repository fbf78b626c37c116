/*
 * Runs a daily job that posts a dream-entry reminder while the stored reminder status is ENABLED.
 * Otherwise it cancels its own unique periodic work. The static schedule forwards to
 * Companion.schedule, which enqueues a 24-hour periodic request after an initial delay chosen by
 * the caller. The constructor resolves the status use case and the notification helper from the
 * Koin root scope as Lazy values, so the lookups happen inside doWork.
 */
package fm.lucid.android.worker;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import app.prefs.AppPreferencesStore;
import fm.lucid.android.domain.model.DreamEntryReminderStatus;
import app.usecase.ReminderStatusUseCase;
import app.dreams.sync.ReminderNotifier;

import java.util.concurrent.TimeUnit;

import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;
import androidx.work.WorkRequest;

import kotlin.Lazy;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.reflect.KProperty;

import org.koin.core.Koin;
import org.koin.core.KoinComponent;
import org.koin.core.scope.Scope;

import s.r.c.n;

public final class ReminderNotificationWorker extends Worker implements KoinComponent {

   public static final class Companion {

       /**
        * The initial delay sets when the first run happens, and later runs follow at 24-hour
        * periods. Scheduled at 20:00 with 3_600_000 ms, the first run comes at 21:00 or later,
        * then daily.
        */
       public final void schedule(long initialDelayMillis) {
           WorkManager workManager = WorkManager.getInstance();
           ExistingPeriodicWorkPolicy workPolicyReplace = ExistingPeriodicWorkPolicy.REPLACE;
           WorkRequest.Builder requestBuilder = new PeriodicWorkRequest.Builder(ReminderNotificationWorker.class, 24L, TimeUnit.HOURS);
           requestBuilder.setInitialDelay(initialDelayMillis, TimeUnit.MILLISECONDS);
           requestBuilder.addTag("REMINDER_TAG");
           // REPLACE cancels any earlier request under this name, so repeated scheduling leaves
           // one reminder chain. doWork cancels that same name.
           workManager.enqueueUniquePeriodicWork("REMINDER_NOTIFICATE", workPolicyReplace, (PeriodicWorkRequest) requestBuilder.build());
       }

       public Companion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
       }
   }

    /**
     * Index 0 refers to the status use case and index 1 to the notification helper, the reverse of
     * the reality-check worker's order.
     */
    public static final KProperty[] $$delegatedProperties;
    public static final Companion Companion;

    /**
     * Static form of Companion.schedule, the way Kotlin callers name it.
     */
    public static final void schedule(long initialDelayMillis) {
        Companion.schedule(initialDelayMillis);
    }

    public final Lazy notificationHelper;
    public final Lazy statusUseCase;

    public ReminderNotificationWorker(Context context, WorkerParameters workerParameters){

        super(context, workerParameters);
        Scope statusScope = getKoin().getRootScope();
        // The status use case is resolved before the notification helper, but with Lazy both
        // lookups wait for first use.
        this.statusUseCase = q.g.a.a.d.r.k.a(new StatusUseCaseResolver(statusScope, null, null));
        Scope notificationScope = getKoin().getRootScope();
        this.notificationHelper = q.g.a.a.d.r.k.a(new NotificationHelperResolver(notificationScope, null, null));


    }

    @Override
    public ListenableWorker.Result doWork() {
        Lazy statusUseCase = this.statusUseCase;
        KProperty statusProperty = $$delegatedProperties[0];
        // Reads the status through the use case's settingsRepository, cast to AppPreferencesStore,
        // and blocks the background thread until the value arrives. Any status other than ENABLED
        // takes the cancel branch.
        if ((DreamEntryReminderStatus) ((AppPreferencesStore) ((ReminderStatusUseCase) statusUseCase.getValue()).settingsRepository).getReminderStatus().blockingGet()
                == DreamEntryReminderStatus.ENABLED) {
            Lazy notificationHelper = this.notificationHelper;
            KProperty notificationProperty = $$delegatedProperties[1];
            ((ReminderNotifier) notificationHelper.getValue()).showReminder();
        } else {
            // Once reminders are not enabled, this stops future runs. The current run still
            // finishes normally.
            WorkManager.getInstance().cancelUniqueWork("REMINDER_NOTIFICATE");
        }
      // Success is returned on both branches, so WorkManager never schedules a retry.
      return ListenableWorker.Result.success();

    }

    @Override
    public Koin getKoin() {
        return q.g.a.a.d.r.k.d();
    }

    static {
        KProperty[] properties = new KProperty[2];
        // Filled first to match index 0, which doWork reads for the status use case.
        PropertyReference1Impl statusProperty = new PropertyReference1Impl(n.a(ReminderNotificationWorker.class), "getStatus", "getGetStatus()Lfm/lucid/android/domain/usecase/GetDreamEntryReminderStatusUseCase;");
        n.a.a(statusProperty);
        properties[0] = statusProperty;
        PropertyReference1Impl notificationProperty = new PropertyReference1Impl(n.a(ReminderNotificationWorker.class), "notification", "getNotification()Lfm/lucid/android/domain/NotificationHelper;");
        n.a.a(notificationProperty);
        properties[1] = notificationProperty;
        $$delegatedProperties = properties;
        Companion = new Companion(null);
    }
}
