/*
 * Tests the dream-entry reminder screen and the reminder and reality-check workers. The screen
 * tests open DreamEntryReminderActivity, act on it, and read back what SettingsRepository stored
 * and what WorkManager enqueued. The worker tests store settings first. run then builds a worker
 * by reflection and calls doWork synchronously, and notifications reads what Robolectric's
 * notification manager holds. tapOpens and topScreen read the intent stack behind a notification's
 * content intent, so a check can tell which screen opens on top and which sits below it.
 */
package fm.lucid.android.worker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;

import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.WorkerParameters;
import androidx.work.impl.WorkManagerImpl;

import app.domain.repository.SettingsRepository;
import app.prefs.AppPreferencesStore;
import app.usecase.pin.SetPinCodeValidationUseCase;

import fm.lucid.android.AppTest;
import fm.lucid.android.R;
import fm.lucid.android.domain.model.DreamEntryReminderStatus;
import fm.lucid.android.ui.entry.DreamEntryActivity;
import fm.lucid.android.ui.entry.reminder.DreamEntryReminderActivity;
import fm.lucid.android.ui.pin.PinCodeActivity;

import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The reminder setup and the two notification workers. */
public class ReminderTest extends AppTest {
    private static Context app() {
        return RuntimeEnvironment.getApplication();
    }

    /** Runs a worker as WorkManager would when its time comes. */
    private static void run(Class<? extends ListenableWorker> type) throws Exception {
        // The parameters carry no input data, no tags, run attempt zero and an executor that runs
        // on the calling thread. The worker type needs a public (Context, WorkerParameters)
        // constructor and must extend Worker, or the reflection or the cast fails.
        WorkerParameters parameters = new WorkerParameters(UUID.randomUUID(), Data.EMPTY, Collections.<String>emptyList(),
                new WorkerParameters.RuntimeExtras(), 0, Runnable::run, null, null, null, null);
        ((androidx.work.Worker) type.getConstructor(Context.class, WorkerParameters.class).newInstance(app(), parameters))
                .doWork();
        settle();
    }

    private static List<Notification> notifications() {
        // The list is read fresh on each call, so a check made after a later run sees that run's
        // posts.
        return shadowOf((NotificationManager) app().getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
    }

    /** The screens a tap on the notification opens, the top one last. */
    private static List<Intent> tapOpens(Notification notification) {
        // getSavedIntents gives the whole intent array held by the PendingIntent, which is how a
        // stack of screens is recorded.
        return Arrays.asList(shadowOf(notification.contentIntent).getSavedIntents());
    }

    private static String topScreen(Notification notification) {
        List<Intent> intents = tapOpens(notification);
        // The last intent is the screen shown on top after the tap.
        return intents.get(intents.size() - 1).getComponent().getClassName();
    }

    private static long minutesOfDay(Calendar time) {
        // This gives minutes since midnight; for example, 22:30 gives 22 * 60 + 30 = 1350.
        return time.get(Calendar.HOUR_OF_DAY) * 60L + time.get(Calendar.MINUTE);
    }

    @Test
    public void settingAReminderTimeStoresItAndEnqueuesTheWorkWithTheDelayToThatTime() throws Exception {
        // The chosen time is 90 minutes ahead, so the expected delay is 90 minutes. When that
        // crosses midnight, the time of day wraps but the asserted delay is unchanged.
        Calendar at = Calendar.getInstance();
        at.add(Calendar.MINUTE, 90);
        Activity setup = Robolectric.buildActivity(DreamEntryReminderActivity.class,
                DreamEntryReminderActivity.Companion.createIntent(app(), true)).setup().get();
        settle();
        setup.findViewById(R.id.reminder_time).performClick();
        TimePickerDialog picker = (TimePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateTime(at.get(Calendar.HOUR_OF_DAY), at.get(Calendar.MINUTE));
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
        // The picked time is shown zero-padded as HH:mm, so hour 7 and minute 5 show as 07:05.
        assertTrue(visibleTexts(setup).contains(String.format("%1$02d:%2$02d", at.get(Calendar.HOUR_OF_DAY),
                at.get(Calendar.MINUTE))));
        click(setup, string(R.string.layout_reminder_save));

        SettingsRepository settings = inject(SettingsRepository.class);
        // The stored reminder time is in milliseconds since midnight. It is read through the
        // concrete AppPreferencesStore, so the injected repository is cast to that class.
        assertEquals(TimeUnit.MINUTES.toMillis(minutesOfDay(at)), (long) ((AppPreferencesStore) settings).getReminderTime().blockingGet());
        assertEquals(DreamEntryReminderStatus.ENABLED, settings.getReminderStatus().blockingGet());
        List<WorkInfo> work = WorkManager.getInstance(app()).getWorkInfosForUniqueWork("REMINDER_NOTIFICATE").get();
        assertEquals(WorkInfo.State.ENQUEUED, work.get(0).getState());
        String id = work.get(0).getId().toString();
        // The initial delay is read straight from WorkManager's database, queried off the test
        // thread on the io scheduler.
        long delay = Single.fromCallable(() -> WorkManagerImpl.getInstance(app()).getWorkDatabase().workSpecDao()
                .getWorkSpec(id).initialDelay).subscribeOn(Schedulers.io()).blockingGet();
        // The one-minute tolerance covers the seconds lost when the picker keeps only hour and
        // minute, plus time passing during the test.
        assertEquals(TimeUnit.MINUTES.toMillis(90), delay, TimeUnit.MINUTES.toMillis(1));
        assertTrue(setup.isFinishing());
    }

    @Test
    public void notNowAfterADreamIsSavedTurnsTheReminderOffAndCloses() {
        Activity setup = Robolectric.buildActivity(DreamEntryReminderActivity.class,
                DreamEntryReminderActivity.Companion.createIntent(app(), false)).setup().get();
        settle();
        // Not now must store DONT_SHOW and close the screen.
        click(setup, string(R.string.layout_reminder_not_now));
        assertEquals(DreamEntryReminderStatus.DONT_SHOW, inject(SettingsRepository.class).getReminderStatus().blockingGet());
        assertTrue(setup.isFinishing());
    }

    @Test
    public void reminderWorkerPostsTheReminderThatOpensTheEntryOrThePinScreenFirst() throws Exception {
        // The reminders are ENABLED here; the later test shows that with DONT_SHOW nothing is
        // posted.
        inject(SettingsRepository.class).saveReminderStatus(DreamEntryReminderStatus.ENABLED).blockingAwait();
        run(ReminderNotificationWorker.class);
        assertEquals(1, notifications().size());
        Notification reminder = notifications().get(0);
        assertEquals(string(R.string.reminder_channel_id), reminder.getChannelId());
        assertEquals(string(R.string.reminder_notification_title), shadowOf(reminder).getContentTitle());
        assertEquals(string(R.string.reminder_notification_body), shadowOf(reminder).getContentText());
        // Without a PIN, the tap opens the entry screen directly.
        assertEquals(DreamEntryActivity.class.getName(), topScreen(reminder));

        // Once a PIN is marked valid, a second run posts a notification whose top screen is the
        // PIN screen, with the entry screen just below it.
        inject(SetPinCodeValidationUseCase.class).setValid(true).blockingAwait();
        run(ReminderNotificationWorker.class);
        Notification locked = notifications().get(0);
        assertEquals(PinCodeActivity.class.getName(), topScreen(locked));
        List<Intent> below = tapOpens(locked);
        assertEquals(DreamEntryActivity.class.getName(), below.get(below.size() - 2).getComponent().getClassName());
    }

    @Test
    public void reminderWorkerWithRemindersOffPostsNothing() throws Exception {
        inject(SettingsRepository.class).saveReminderStatus(DreamEntryReminderStatus.DONT_SHOW).blockingAwait();
        run(ReminderNotificationWorker.class);
        assertTrue(notifications().isEmpty());
    }

    @Test
    public void realityCheckWorkerPostsNothingInsideTheSilentPeriodAndOneOutsideIt() throws Exception {
        Calendar now = Calendar.getInstance();
        // minute is the current minute of the day. Adding 1380 (1440 - 60) and taking the rest mod
        // 1440 gives an hour ago without going negative. For example, minute 30 gives a silent
        // period from 1410 to 90.
        long minute = minutesOfDay(now);
        SettingsRepository settings = inject(SettingsRepository.class);
        // silent from an hour ago to an hour from now (across midnight when it falls there)
        settings.saveRealityCheckSettings(true, true, TimeUnit.MINUTES.toMillis((minute + 1380) % 1440),
                TimeUnit.MINUTES.toMillis((minute + 60) % 1440), 2, null).blockingAwait();
        run(RealityCheckNotificationWorker.class);
        assertTrue(notifications().isEmpty());

        // The silent period now starts one hour ahead and ends two hours ahead, so the current
        // minute lies outside it and one notification is posted.
        settings.saveRealityCheckSettings(true, true, TimeUnit.MINUTES.toMillis((minute + 60) % 1440),
                TimeUnit.MINUTES.toMillis((minute + 120) % 1440), 2, null).blockingAwait();
        run(RealityCheckNotificationWorker.class);
        assertEquals(1, notifications().size());
        Notification check = notifications().get(0);
        assertEquals(string(R.string.reality_check_channel_id), check.getChannelId());
        assertEquals(string(R.string.reality_check_notification_title), shadowOf(check).getContentTitle());
    }
}
