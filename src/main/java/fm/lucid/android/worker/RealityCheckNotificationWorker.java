package fm.lucid.android.worker;

import android.content.Context;
import android.net.Uri;

import androidx.work.ListenableWorker;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import fm.lucid.android.domain.model.RealityCheckSettings;
import fm.lucid.android.domain.usecase.realitycheck.GetRealityCheckSettingsUseCase;
import app.dreams.sync.ReminderNotifier;

import java.util.Calendar;
import java.util.concurrent.TimeUnit;

import p.e0.l;
import p.e0.p_2;
import p.e0.q_2;

import s.e;
import s.g;
import s.r.c.k;
import s.r.c.n;
import s.t.f;

public final class RealityCheckNotificationWorker extends Worker implements x.b.c.c {

    public static final f[] $$delegatedProperties;
    public static final Companion Companion;

    public final e notificationHelper;
    public final e settingsUseCase;

    public final GetRealityCheckSettingsUseCase getSettingsUseCase() {
        e settingsUseCase = this.settingsUseCase;
        f property = $$delegatedProperties[1];
        return (GetRealityCheckSettingsUseCase) settingsUseCase.getValue();
    }

    /**
     * Splits a duration into whole hours and leftover minutes; seconds are dropped. Example:
     * 5,400,000 ms gives (1, 30). Values past 24 hours keep the full hour count.
     */
    public final g<Integer, Integer> toHoursMinutes(long millis) {
        long hours = TimeUnit.MILLISECONDS.toHours(millis);
        long minutes = TimeUnit.MILLISECONDS.toMinutes(millis) - TimeUnit.HOURS.toMinutes(hours);
        Integer hoursValue = (int) hours;
        Integer minutesValue = (int) minutes;
        return new g<>(hoursValue, minutesValue);
    }

    public RealityCheckNotificationWorker(Context context, WorkerParameters workerParameters) {
        super(context, workerParameters);
        x.b.c.m.a notificationScope = a().b;
        this.notificationHelper = q.g.a.a.d.r.k.a(new NotificationHelperResolver(notificationScope, null, null));
        x.b.c.m.a settingsScope = a().b;
        this.settingsUseCase = q.g.a.a.d.r.k.a(new SettingsUseCaseResolver(settingsScope, null, null));
    }

    @Override
    public ListenableWorker.a l() {
        // Each setting is read through a fresh blocking call to the use case, so the values could
        // come from different snapshots if settings change mid-run.
        boolean getRealityCheckEnabled = ((RealityCheckSettings) getSettingsUseCase().getRealityCheckSettings().b()).getRealityCheckEnabled();
        boolean silentHoursEnabled = ((RealityCheckSettings) getSettingsUseCase().getRealityCheckSettings().b()).getSilentHoursEnabled();
        g<Integer, Integer> toHoursMinutes = toHoursMinutes(((RealityCheckSettings) getSettingsUseCase().getRealityCheckSettings().b()).getSilentHoursStart());
        int startHour = ((Number) toHoursMinutes.f).intValue();
        int startMinute = ((Number) toHoursMinutes.g).intValue();
        g<Integer, Integer> toHoursMinutes2 = toHoursMinutes(((RealityCheckSettings) getSettingsUseCase().getRealityCheckSettings().b()).getSilentHoursEnd());
        int endHour = ((Number) toHoursMinutes2.f).intValue();
        int endMinute = ((Number) toHoursMinutes2.g).intValue();
        String chosenRingtone = ((RealityCheckSettings) getSettingsUseCase().getRealityCheckSettings().b()).getChosenRingtone();
        Uri ringtoneUri = chosenRingtone != null ? Uri.parse(chosenRingtone) : null;
        long currentTimeMillis = System.currentTimeMillis();
        if (getRealityCheckEnabled) {
            // Fields 11 and 12 are Calendar.HOUR_OF_DAY and Calendar.MINUTE; seconds and
            // milliseconds stay at the current time, so both bounds carry the same offset.
            Calendar instance = Calendar.getInstance();
            instance.set(11, startHour);
            instance.set(12, startMinute);
            long timeInMillis = instance.getTimeInMillis();
            instance = Calendar.getInstance();
            instance.set(11, endHour);
            instance.set(12, endMinute);
            long endTimeInMillis = instance.getTimeInMillis();
            // silent hours span midnight: the window began yesterday
            if (endTimeInMillis < timeInMillis) {
                timeInMillis -= TimeUnit.HOURS.toMillis(24);
            }
            // today's window is already over: look at the next one
            if (currentTimeMillis >= timeInMillis && currentTimeMillis >= endTimeInMillis) {
                timeInMillis += TimeUnit.HOURS.toMillis(24);
                endTimeInMillis += TimeUnit.HOURS.toMillis(24);
            }
            // A notification is shown unless silent hours are on and now lies inside the window;
            // both bounds count as inside.
            if (!silentHoursEnabled || timeInMillis > currentTimeMillis || endTimeInMillis < currentTimeMillis) {
                e eVar = this.notificationHelper;
                f property = $$delegatedProperties[0];
                ((ReminderNotifier) eVar.getValue()).showRealityCheck(ringtoneUri);
            }
        }
        else {
            // Disabling reality checks cancels this periodic work by its unique name, so it stops
            // until scheduled again.
            p_2.a().a("REALITY_CHECK_NOTIFICATE");
        }
        // Always reports success, so the periodic work is never retried.
        return ListenableWorker.a.a();

    }

    @Override
    public x.b.c.a a() {
        return q.g.a.a.d.r.k.d();
    }

    public static final class Companion {
        public Companion(s.r.c.e marker) {
        }

        /**
         * REPLACE cancels any existing reality-check work under the same unique name before
         * enqueueing this one. The interval also sets the initial delay, so the first run comes
         * one interval after scheduling.
         */
        public final void schedule(long intervalMillis) {
            p_2 workManager = p_2.a();
            p.e0.f policy = p.e0.f.REPLACE;
            q_2.a requestBuilder = new l.a(RealityCheckNotificationWorker.class, intervalMillis, TimeUnit.MILLISECONDS);
            requestBuilder.a(intervalMillis, TimeUnit.MILLISECONDS);
            requestBuilder.d.add("REALITY_CHECK_TAG");
            workManager.a("REALITY_CHECK_NOTIFICATE", policy, (l) requestBuilder.a());
        }
    }

    static {
        // Index 0 is the notification property and index 1 the settings use case; the getters
        // above rely on this order.
        f[] properties = new f[2];
        k notificationProperty = new k(n.a(RealityCheckNotificationWorker.class), "notification", "getNotification()Lfm/lucid/android/domain/NotificationHelper;");
        n.a.a(notificationProperty);
        properties[0] = notificationProperty;
        k settingsUseCaseProperty = new k(n.a(RealityCheckNotificationWorker.class), "getRealityCheckSettingsUseCase", "getGetRealityCheckSettingsUseCase()Lfm/lucid/android/domain/usecase/realitycheck/GetRealityCheckSettingsUseCase;");
        n.a.a(settingsUseCaseProperty);
        properties[1] = settingsUseCaseProperty;
        $$delegatedProperties = properties;
        Companion = new Companion(null);
    }
}
