package fm.lucid.android.worker;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import app.prefs.AppPreferencesStore;
import fm.lucid.android.domain.model.DreamEntryReminderStatus;
import fm.lucid.android.domain.usecase.GetDreamEntryReminderStatusUseCase;
import app.dreams.sync.ReminderNotifier;

import java.util.concurrent.TimeUnit;

import p.e0.l;
import p.e0.p_2;
import p.e0.q_2;

import s.e;
import s.r.c.k;
import s.r.c.n;
import s.t.f;

public final class ReminderNotificationWorker extends Worker implements x.b.c.c {

   public static final class Companion {

       /**
        * Runs once every 24 hours; the argument only delays the first run, for example to align it
        * with a chosen time of day. REPLACE drops any earlier reminder schedule under the same
        * unique name.
        */
       public final void schedule(long initialDelayMillis) {
           p_2 workManager = p_2.a();
           p.e0.f workPolicyReplace = p.e0.f.REPLACE;
           q_2.a requestBuilder = new l.a(ReminderNotificationWorker.class, 24L, TimeUnit.HOURS);
           requestBuilder.a(initialDelayMillis, TimeUnit.MILLISECONDS);
           requestBuilder.d.add("REMINDER_TAG");
           workManager.a("REMINDER_NOTIFICATE", workPolicyReplace, (l) requestBuilder.a());
       }

       public Companion(s.r.c.e marker) {
       }
   }

    public static final f[] $$delegatedProperties;
    public static final Companion Companion;

    public final e notificationHelper;
    public final e statusUseCase;

    /**
     * Dependencies are wrapped lazily, so nothing is resolved until the worker runs.
     */
    public ReminderNotificationWorker(Context context, WorkerParameters workerParameters){

        super(context, workerParameters);
        x.b.c.m.a statusScope = a().b;
        this.statusUseCase = q.g.a.a.d.r.k.a(new StatusUseCaseResolver(statusScope, null, null));
        x.b.c.m.a notificationScope = a().b;
        this.notificationHelper = q.g.a.a.d.r.k.a(new NotificationHelperResolver(notificationScope, null, null));


    }

    @Override
    public ListenableWorker.a l() {
        e statusUseCase = this.statusUseCase;
        f statusProperty = $$delegatedProperties[0];
        // Reads the stored status through the use case's repository, blocking until it arrives.
        // Only ENABLED shows a reminder; any other status cancels the work.
        if ((DreamEntryReminderStatus) ((AppPreferencesStore) ((GetDreamEntryReminderStatusUseCase) statusUseCase.getValue()).repository).getDreamEntryReminderStatus().b()
                == DreamEntryReminderStatus.ENABLED) {
            e notificationHelper = this.notificationHelper;
            f notificationProperty = $$delegatedProperties[1];
            ((ReminderNotifier) notificationHelper.getValue()).showReminder();
        } else {
            // Cancelling by unique name stops future runs until schedule is called again.
            p_2.a().a("REMINDER_NOTIFICATE");
        }
      // Always reports success, so the periodic work is never retried.
      return ListenableWorker.a.a();

    }

    @Override
    public x.b.c.a a() {
        return q.g.a.a.d.r.k.d();
    }

    static {
        // Index 0 is the status use case and index 1 the notification helper, which is the reverse
        // of the order in the reality-check worker.
        f[] properties = new f[2];
        k statusProperty = new k(n.a(ReminderNotificationWorker.class), "getStatus", "getGetStatus()Lfm/lucid/android/domain/usecase/GetDreamEntryReminderStatusUseCase;");
        n.a.a(statusProperty);
        properties[0] = statusProperty;
        k notificationProperty = new k(n.a(ReminderNotificationWorker.class), "notification", "getNotification()Lfm/lucid/android/domain/NotificationHelper;");
        n.a.a(notificationProperty);
        properties[1] = notificationProperty;
        $$delegatedProperties = properties;
        Companion = new Companion(null);
    }
}
