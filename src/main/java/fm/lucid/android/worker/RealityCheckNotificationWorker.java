/*
 * Runs a periodic job that shows a reality-check notification unless the current time falls inside
 * the user's silent-hours window. When reality checks are off, it cancels its own unique periodic
 * work instead. Companion.schedule enqueues the job under a fixed unique name. The constructor
 * resolves the settings use case and the notification helper from the Koin root scope as Lazy
 * values. doWork reads the settings, converts the silent-hours start and end offsets into hours
 * and minutes, places them on today's calendar, and decides whether to notify.
 */
package fm.lucid.android.worker;

import android.content.Context;
import android.net.Uri;

import androidx.work.ListenableWorker;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import fm.lucid.android.domain.model.RealityCheckSettings;
import app.usecase.realitycheck.RealityCheckUseCase;
import app.dreams.sync.ReminderNotifier;

import java.util.Calendar;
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

import kotlin.Pair;

import s.r.c.n;

public final class RealityCheckNotificationWorker extends Worker implements KoinComponent {

    /**
     * Index 0 refers to the notification helper and index 1 to the settings use case, in the order
     * the static block fills them.
     */
    public static final KProperty[] $$delegatedProperties;
    public static final Companion Companion;

    public final Lazy notificationHelper;
    public final Lazy settingsUseCase;

    /**
     * The first call triggers the Koin lookup through the Lazy, and later calls reuse the resolved
     * use case.
     */
    public final RealityCheckUseCase getSettingsUseCase() {
        Lazy settingsUseCase = this.settingsUseCase;
        KProperty property = $$delegatedProperties[1];
        return (RealityCheckUseCase) settingsUseCase.getValue();
    }

    /**
     * Splits an offset into whole hours and the remaining minutes, dropping the seconds. For
     * example, 5_400_000 ms gives 1 hour and 90 − 60 = 30 minutes. Hours are not wrapped, so an
     * offset of a day or more yields 24 or above.
     */
    public final Pair<Integer, Integer> toHoursMinutes(long millis) {
        long hours = TimeUnit.MILLISECONDS.toHours(millis);
        long minutes = TimeUnit.MILLISECONDS.toMinutes(millis) - TimeUnit.HOURS.toMinutes(hours);
        Integer hoursValue = (int) hours;
        Integer minutesValue = (int) minutes;
        return new Pair<>(hoursValue, minutesValue);
    }

    public RealityCheckNotificationWorker(Context context, WorkerParameters workerParameters) {
        super(context, workerParameters);
        Scope notificationScope = getKoin().getRootScope();
        this.notificationHelper = q.g.a.a.d.r.k.a(new NotificationHelperResolver(notificationScope, null, null));
        Scope settingsScope = getKoin().getRootScope();
        this.settingsUseCase = q.g.a.a.d.r.k.a(new SettingsUseCaseResolver(settingsScope, null, null));
    }

    @Override
    public ListenableWorker.Result doWork() {
        // Each setting comes from its own getRealityCheckSettings().blockingGet(), which blocks
        // the worker's background thread until the value arrives.
        boolean getRealityCheckEnabled = ((RealityCheckSettings) getSettingsUseCase().getRealityCheckSettings().blockingGet()).getRealityCheckEnabled();
        boolean silentHoursEnabled = ((RealityCheckSettings) getSettingsUseCase().getRealityCheckSettings().blockingGet()).getSilentHoursEnabled();
        Pair<Integer, Integer> toHoursMinutes = toHoursMinutes(((RealityCheckSettings) getSettingsUseCase().getRealityCheckSettings().blockingGet()).getSilentHoursStart());
        int startHour = ((Number) toHoursMinutes.getFirst()).intValue();
        int startMinute = ((Number) toHoursMinutes.getSecond()).intValue();
        Pair<Integer, Integer> toHoursMinutes2 = toHoursMinutes(((RealityCheckSettings) getSettingsUseCase().getRealityCheckSettings().blockingGet()).getSilentHoursEnd());
        int endHour = ((Number) toHoursMinutes2.getFirst()).intValue();
        int endMinute = ((Number) toHoursMinutes2.getSecond()).intValue();
        String chosenRingtone = ((RealityCheckSettings) getSettingsUseCase().getRealityCheckSettings().blockingGet()).getChosenRingtone();
        // With no chosen ringtone, null is passed to showRealityCheck.
        Uri ringtoneUri = chosenRingtone != null ? Uri.parse(chosenRingtone) : null;
        long currentTimeMillis = System.currentTimeMillis();
        if (getRealityCheckEnabled) {
            // Fields 11 and 12 are HOUR_OF_DAY and MINUTE. Seconds and milliseconds keep their
            // current values.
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
                // With start 22:00 and end 06:00, the end comes first, so the start moves back to
                // yesterday at 22:00.
                timeInMillis -= TimeUnit.HOURS.toMillis(24);
            }
            // today's window is already over: look at the next one
            if (currentTimeMillis >= timeInMillis && currentTimeMillis >= endTimeInMillis) {
                // At 07:00, yesterday 22:00 to today 06:00 is already past, so the window shifts
                // to today 22:00 until tomorrow 06:00.
                timeInMillis += TimeUnit.HOURS.toMillis(24);
                endTimeInMillis += TimeUnit.HOURS.toMillis(24);
            }
            // The notification is shown when silent hours are off or the current time lies outside
            // the window, and the start and end instants count as silent. At 23:00 the window is
            // 22:00 to 06:00, so nothing is shown.
            if (!silentHoursEnabled || timeInMillis > currentTimeMillis || endTimeInMillis < currentTimeMillis) {
                Lazy eVar = this.notificationHelper;
                KProperty property = $$delegatedProperties[0];
                ((ReminderNotifier) eVar.getValue()).showRealityCheck(ringtoneUri);
            }
        }
        else {
            // Cancels the work by the same unique name that schedule uses, which stops later runs.
            WorkManager.getInstance().cancelUniqueWork("REALITY_CHECK_NOTIFICATE");
        }
        // Success is returned on both paths, so WorkManager does not retry the run.
        return ListenableWorker.Result.success();

    }

    @Override
    public Koin getKoin() {
        return q.g.a.a.d.r.k.d();
    }

    public static final class Companion {
        public Companion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
        }

        /**
         * The interval serves as both the period and the initial delay, so the first check comes
         * one full interval after scheduling. REPLACE drops any earlier request with the same
         * name.
         */
        public final void schedule(long intervalMillis) {
            WorkManager workManager = WorkManager.getInstance();
            ExistingPeriodicWorkPolicy policy = ExistingPeriodicWorkPolicy.REPLACE;
            WorkRequest.Builder requestBuilder = new PeriodicWorkRequest.Builder(RealityCheckNotificationWorker.class, intervalMillis, TimeUnit.MILLISECONDS);
            requestBuilder.setInitialDelay(intervalMillis, TimeUnit.MILLISECONDS);
            requestBuilder.addTag("REALITY_CHECK_TAG");
            workManager.enqueueUniquePeriodicWork("REALITY_CHECK_NOTIFICATE", policy, (PeriodicWorkRequest) requestBuilder.build());
        }
    }

    static {
        KProperty[] properties = new KProperty[2];
        // Built before the second reference, which keeps index 0 for the notification helper as
        // the getters expect.
        PropertyReference1Impl notificationProperty = new PropertyReference1Impl(n.a(RealityCheckNotificationWorker.class), "notification", "getNotification()Lfm/lucid/android/domain/NotificationHelper;");
        n.a.a(notificationProperty);
        properties[0] = notificationProperty;
        PropertyReference1Impl settingsUseCaseProperty = new PropertyReference1Impl(n.a(RealityCheckNotificationWorker.class), "getRealityCheckSettingsUseCase", "getGetRealityCheckSettingsUseCase()Lfm/lucid/android/domain/usecase/realitycheck/GetRealityCheckSettingsUseCase;");
        n.a.a(settingsUseCaseProperty);
        properties[1] = settingsUseCaseProperty;
        $$delegatedProperties = properties;
        Companion = new Companion(null);
    }
}
