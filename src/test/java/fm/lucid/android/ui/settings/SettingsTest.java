/*
 * Exercises the settings tab through the real main activity under Robolectric. openSettings starts
 * MainActivity and selects the settings item, tapRow finds and clicks a list row by its label, and
 * the tests then check the started intents, shown dialogs and stored values that follow. Dreams
 * are written straight to DreamsRepository, sign-in goes through FirebaseAuth, and reality-check
 * scheduling is read back from WorkManager's unique work. Most helpers call settle after acting,
 * and the tests rely on that order: a started intent or a dialog is read only after the tap that
 * produces it.
 */
package fm.lucid.android.ui.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.webkit.WebView;
import android.widget.CompoundButton;
import android.widget.ImageButton;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.work.Data;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.WorkerParameters;

import app.domain.repository.DreamsRepository;
import app.domain.repository.SettingsRepository;
import app.settings.ui.RingtoneNameResolver;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.GoogleAuthProvider;

import fm.lucid.android.AppTest;
import fm.lucid.android.R;
import fm.lucid.android.domain.model.Dream;
import fm.lucid.android.domain.model.RealityCheckSettings;
import fm.lucid.android.ui.MainActivity;
import fm.lucid.android.ui.entry.reminder.DreamEntryReminderActivity;
import fm.lucid.android.ui.launcher.LauncherActivity;
import fm.lucid.android.ui.web.WebActivity;
import fm.lucid.android.worker.RealityCheckNotificationWorker;

import io.reactivex.schedulers.Schedulers;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** The settings tab and what it opens. */
@Config(qualifiers = "w400dp-h1000dp")
public class SettingsTest extends AppTest {
    /**
     * The dream goes straight into the repository, bypassing the entry screen. A random id makes
     * every call a new dream, and the timestamp is now, so two calls give two dreams on the same
     * day. That is why the longest streak asserted below is 1.
     */
    private static void saveDream(Dream.Lucidity lucidity) {
        inject(DreamsRepository.class).saveDream(new Dream(UUID.randomUUID().toString(), System.currentTimeMillis(),
                "Title", "Story", lucidity, Dream.Sleep.GOOD, Dream.Clarity.GOOD, Dream.Mood.NORMAL,
                Collections.<String>emptyList(), Collections.emptyList(), false, 0L)).blockingAwait();
    }

    private static Activity openSettings() {
        Activity main = Robolectric.buildActivity(MainActivity.class,
                MainActivity.createIntent(RuntimeEnvironment.getApplication(), false)).setup().get();
        settle();
        // the settings tab, as a tap on it selects it
        ((BottomNavigationView) main.findViewById(R.id.navigation)).setSelectedItemId(R.id.settings);
        settle();
        return main;
    }

    /** Taps the settings row that shows {@code text}: the row, not its label, takes the tap. */
    private static void tapRow(Activity activity, String text) {
        // Only rows currently laid out are children of the RecyclerView, so a row that is not laid
        // out is reported as missing rather than scrolled to.
        RecyclerView list = activity.findViewById(R.id.settings_recycler);
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView label = list.getChildAt(i).findViewById(R.id.setting_text);
            // contentEquals compares against the CharSequence without converting it first. The
            // first matching row is clicked, and the search stops there.
            if (text.contentEquals(label.getText())) {
                list.getChildAt(i).performClick();
                settle();
                return;
            }
        }
        // The assertion fails here, so a missing row is told apart from a tap that had no effect.
        throw new AssertionError("no row \"" + text + "\"");
    }

    /**
     * This acts on the most recent dialog only, so it must be called right after the tap that
     * shows it. which is one of the DialogInterface.BUTTON_ constants.
     */
    private static void clickDialogButton(int which) {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(which).performClick();
        settle();
    }

    private static int dreamCount() {
        // subscribeOn(Schedulers.io()) moves the query off the test thread, and blockingFirst
        // waits for the first emitted list; its size is the number of stored dreams.
        return inject(DreamsRepository.class).getDreams().subscribeOn(Schedulers.io()).blockingFirst().size();
    }

    /** The toolbar's navigation (back) button, as a tap reaches it. */
    private static void clickNavigation(Activity activity) {
        // The navigation icon is found by type, as an ImageButton child of the toolbar. Every such
        // child is clicked, and settle runs once afterwards.
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                toolbar.getChildAt(i).performClick();
            }
        }
        settle();
    }

    private static WorkInfo.State realityCheckWork() throws Exception {
        // getWorkInfosForUniqueWork returns a future, and get blocks until WorkManager answers.
        // The name has to match the one the reality-check work is enqueued under.
        List<WorkInfo> work = WorkManager.getInstance(RuntimeEnvironment.getApplication())
                .getWorkInfosForUniqueWork("REALITY_CHECK_NOTIFICATE").get();
        // The last entry is taken as the current state; null means no work was ever enqueued under
        // that name.
        return work.isEmpty() ? null : work.get(work.size() - 1).getState();
    }

    private static void runRealityCheckWorker() {
        // WorkerParameters is built by hand with empty input, no tags, run attempt zero and an
        // executor that runs tasks on the calling thread. doWork is then called directly, so the
        // worker runs synchronously inside the test.
        new RealityCheckNotificationWorker(RuntimeEnvironment.getApplication(), new WorkerParameters(UUID.randomUUID(),
                Data.EMPTY, Collections.<String>emptyList(), new WorkerParameters.RuntimeExtras(), 0, Runnable::run,
                null, null, null, null)).doWork();
        settle();
    }

    @Test
    public void listShowsItsItemsWithTheSignInWordingAndTheDreamStatistics() {
        // One lucid dream and one not give the three statistics 2 entries, a longest streak of 1
        // and 1 lucid dream. In the visible texts each number comes before its label.
        saveDream(Dream.Lucidity.YES);
        saveDream(Dream.Lucidity.NO);
        List<String> texts = visibleTexts(openSettings());
        assertEquals(Arrays.asList("2", string(R.string.layout_settings_journal_entries), "1",
                string(R.string.layout_settings_longest_streak), "1", string(R.string.layout_settings_lucid_dreams)),
                texts.subList(0, 6));
        // For the menu rows only their presence is checked, not their order. A signed-out user
        // sees the log-in row.
        assertTrue(texts.containsAll(Arrays.asList(string(R.string.settings_cloud_backup),
                string(R.string.settings_security), string(R.string.settings_reality_check),
                string(R.string.settings_lucid_dreaming_tips), string(R.string.settings_notifications),
                string(R.string.settings_rate_this_app), string(R.string.settings_support),
                string(R.string.settings_terms_and_conditions), string(R.string.settings_privacy_policy),
                string(R.string.settings_login))));

        // The sign-in uses a Google credential built from a literal token.
        FirebaseAuth.getInstance().signInWithCredential(GoogleAuthProvider.getCredential("token", null));
        settle();
        // The settings are opened again in a new activity, so the list is built for the signed-in
        // state and shows log-out in place of log-in.
        texts = visibleTexts(openSettings());
        assertTrue(texts.contains(string(R.string.settings_logout)));
        assertFalse(texts.contains(string(R.string.settings_login)));
    }

    @Test
    public void rowsOpenTheirScreensAndCloudBackupAsksASignedOutUserToLogIn() {
        Activity main = openSettings();
        tapRow(main, string(R.string.settings_notifications));
        // getNextStartedActivity removes the intent it returns, so each check below sees only the
        // activity started by the tap just before it.
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(DreamEntryReminderActivity.class.getName(), next.getComponent().getClassName());
        // The intent must carry key.from_settings set to true; because the default here is false,
        // a missing extra fails the check.
        assertTrue(next.getBooleanExtra("key.from_settings", false));
        tapRow(main, string(R.string.settings_security));
        assertEquals(SecuritySettingsActivity.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        tapRow(main, string(R.string.settings_rate_this_app));
        next = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, next.getAction());
        // The store link is built from the app's own package name, so the expectation holds for
        // any application id.
        assertEquals("market://details?id=" + main.getPackageName(), next.getDataString());

        // While signed out, cloud backup shows an alert with the log-in message and starts no
        // screen, which the null next intent confirms.
        tapRow(main, string(R.string.settings_cloud_backup));
        assertEquals(string(R.string.settings_login_for_sync_alert),
                ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString());
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void privacyPolicyOpensTheWebPageWhoseBackButtonClosesIt() throws Exception {
        Activity main = openSettings();
        tapRow(main, string(R.string.settings_privacy_policy));
        Activity web = startedActivity(main);
        assertEquals(WebActivity.class, web.getClass());
        // The web screen gets the page address both as its url extra and as the URL its WebView
        // last loaded.
        assertEquals(string(R.string.privacy_policy), web.getIntent().getStringExtra("url"));
        WebView page = web.findViewById(R.id.web);
        assertEquals(string(R.string.privacy_policy), shadowOf(page).getLastLoadedUrl());

        ((Toolbar) web.findViewById(R.id.toolbar)).getChildAt(0).performClick();
        // The toolbar's first child is tapped as the back button, and the web screen must then be
        // finishing.
        assertTrue(web.isFinishing());
    }

    @Test
    public void realityCheckSettingsAreStoredShownAgainAndScheduleTheChecksWhichCancelWhenTurnedOff() throws Exception {
        Activity main = openSettings();
        tapRow(main, string(R.string.settings_reality_check));
        // This turns the checks on, sets frequency step 4 and turns the silent period on; settle
        // runs before the start time is tapped.
        main.findViewById(R.id.reality_check_switch).performClick();
        ((SeekBar) main.findViewById(R.id.reality_check_frequency)).setProgress(4);
        main.findViewById(R.id.silent_period_switch).performClick();
        settle();
        main.findViewById(R.id.silent_period_start).performClick();
        TimePickerDialog picker = (TimePickerDialog) ShadowDialog.getLatestDialog();
        // updateTime sets the picked time, and the positive button confirms it, which is how the
        // choice reaches the screen.
        picker.updateTime(22, 30);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
        main.findViewById(R.id.reality_check_sound).performClick();
        Intent ringtonePicker = shadowOf(main).getNextStartedActivity();
        assertEquals(RingtoneManager.ACTION_RINGTONE_PICKER, ringtonePicker.getAction());
        Uri sound = Uri.parse("content://media/internal/audio/media/7");
        // receiveResult hands the sound back as if the system ringtone picker had returned it,
        // with the URI in the standard picked-ringtone extra.
        shadowOf(main).receiveResult(ringtonePicker, Activity.RESULT_OK,
                new Intent().putExtra(RingtoneManager.EXTRA_RINGTONE_PICKED_URI, sound));
        settle();
        // The row shows the name the app's own resolver gives the URI, so the expected text is
        // computed the same way rather than written out.
        assertTrue(visibleTexts(main).contains(inject(RingtoneNameResolver.class).getRingtoneName(sound)));
        // The stored values are read only after leaving the screen by the back button.
        clickNavigation(main);

        RealityCheckSettings stored = inject(SettingsRepository.class).getRealityCheckSettings().blockingGet();
        assertTrue(stored.getRealityCheckEnabled());
        assertTrue(stored.getSilentHoursEnabled());
        // 22:30 is stored as milliseconds since midnight: (22 * 60 + 30) * 60000 = 1350 * 60000 =
        // 81,000,000.
        assertEquals((22 * 60 + 30) * 60_000L, stored.getSilentHoursStart());
        assertEquals(4, stored.getSeekbarProgress());
        assertEquals(sound.toString(), stored.getChosenRingtone());
        // With the checks enabled, the reality-check unique work is left enqueued.
        assertEquals(WorkInfo.State.ENQUEUED, realityCheckWork());

        // Opening the screen again must show the stored values: both switches on, step 4, and the
        // silent start shown as 22:30.
        tapRow(main, string(R.string.settings_reality_check));
        assertTrue(((CompoundButton) main.findViewById(R.id.reality_check_switch)).isChecked());
        assertTrue(((CompoundButton) main.findViewById(R.id.silent_period_switch)).isChecked());
        assertEquals(4, ((SeekBar) main.findViewById(R.id.reality_check_frequency)).getProgress());
        assertTrue(visibleTexts(main).contains("22:30"));

        // Turning the checks off and leaving stores enabled as false. Running the worker once then
        // leaves the unique work cancelled.
        main.findViewById(R.id.reality_check_switch).performClick();
        settle();
        clickNavigation(main);
        assertFalse(inject(SettingsRepository.class).getRealityCheckSettings().blockingGet().getRealityCheckEnabled());
        runRealityCheckWorker();
        assertEquals(WorkInfo.State.CANCELLED, realityCheckWork());
    }

    @Test
    public void logOutDeletingTheDreamsSignsOutLeavesNoDreamsAndRestartsAtTheLauncher() {
        FirebaseAuth.getInstance().signInWithCredential(GoogleAuthProvider.getCredential("token", null));
        saveDream(Dream.Lucidity.YES);
        Activity main = openSettings();
        tapRow(main, string(R.string.settings_logout));
        // The positive button of the log-out dialog takes the path that deletes the dreams; the
        // next test takes the negative one, which keeps them.
        clickDialogButton(DialogInterface.BUTTON_POSITIVE);

        assertNull(FirebaseAuth.getInstance().getCurrentUser());
        assertEquals(0, dreamCount());
        // After log-out, the next started screen is the launcher and the main screen is finishing.
        assertEquals(LauncherActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertTrue(main.isFinishing());
    }

    @Test
    public void logOutKeepingTheDreamsSignsOutAndRestartsAtTheLauncher() {
        FirebaseAuth.getInstance().signInWithCredential(GoogleAuthProvider.getCredential("token", null));
        saveDream(Dream.Lucidity.YES);
        Activity main = openSettings();
        tapRow(main, string(R.string.settings_logout));
        clickDialogButton(DialogInterface.BUTTON_NEGATIVE);

        assertNull(FirebaseAuth.getInstance().getCurrentUser());
        // Declining the deletion keeps the one saved dream, while the user is still signed out.
        assertEquals(1, dreamCount());
        assertEquals(LauncherActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }
}
