/*
 * Drives the main screen under Robolectric and checks the journal list, the bottom tabs, the
 * exit-on-double-back rule and the row actions. Each test saves its dreams through the app's
 * DreamSync before calling startMain. It then reads the visible texts, the intents the activity
 * started and the navigation state. The two navigation lookups search the activity's top-level
 * fragments for the MainNavigationFragment and throw an AssertionError when it is not there. row
 * searches the whole window for a touchable content page whose title matches.
 */
package fm.lucid.android.ui.journal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;

import app.domain.DreamSync;
import app.dreams.sync.MainNavigationFragment;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import fm.lucid.android.AppTest;
import fm.lucid.android.R;
import fm.lucid.android.domain.model.Dream;
import fm.lucid.android.ui.MainActivity;
import fm.lucid.android.ui.entry.DreamEditActivity;
import fm.lucid.android.ui.entry.DreamEntryActivity;
import fm.lucid.android.ui.entry.reminder.DreamEntryReminderActivity;
import fm.lucid.android.ui.search.DreamReviewFragment;
import fm.lucid.android.ui.settings.SettingsFragment;
import fm.lucid.android.ui.statistics.StatisticsFragment;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** The main screen's bottom navigation and the journal list. */
public class JournalTest extends AppTest {

    /** Saves a dream as the entry screen does, through the app's DreamSync (the id is made by the app). */
    static void saveDream(String title, long date, List<String> tags) {
        // blockingAwait waits for the returned Completable, so the dream is stored before the
        // caller builds any screen; the story is derived from the title, and the last list
        // argument is always empty here.
        inject(DreamSync.class).addDream(null, date, title, "story of " + title, Dream.Lucidity.NO, Dream.Sleep.GOOD,
                Dream.Clarity.GOOD, Dream.Mood.GOOD, tags, Collections.emptyList()).blockingAwait();
    }

    static MainActivity startMain() {
        // setup() takes the activity through create, start and resume before the app is let
        // settle, so callers get a shown screen.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle();
        return main;
    }

    static NavController navController(MainActivity main) {
        // The first MainNavigationFragment among the activity's fragments wins; its NavController
        // is the one the bottom tabs drive.
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof MainNavigationFragment) {
                return ((MainNavigationFragment) fragment).findNavController();
            }
        }
        throw new AssertionError("no main navigation fragment");
    }

    static Fragment shownDestination(MainActivity main) {
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof MainNavigationFragment) {
                // This goes down two levels: first to the nav host inside the navigation fragment,
                // then to that host's primary navigation fragment, which is the destination on
                // screen.
                return fragment.getChildFragmentManager().findFragmentById(R.id.nav_host_fragment)
                        .getChildFragmentManager().getPrimaryNavigationFragment();
            }
        }
        throw new AssertionError("no main navigation fragment");
    }

    /** The row (its content page) that shows {@code title}. */
    static View row(View view, String title) {
        // Touchables of the root view cover the whole window, not just this view's subtree; the
        // first content page whose title matches is returned, so two rows with the same title
        // always give the first.
        for (View v : view.getRootView().getTouchables()) {
            if (v.getId() == R.id.entry_content && v.findViewById(R.id.title) != null
                    && title.contentEquals(((android.widget.TextView) v.findViewById(R.id.title)).getText())) {
                return v;
            }
        }
        throw new AssertionError("no row " + title);
    }

    @Test
    @Config(qualifiers = "h1000dp")
    public void journalListsSavedDreamsNewestFirstWithTitlesAndTags() {
        // The dreams are saved out of date order (oldest, newest, middle by timestamp), so the
        // list order can only come from the dates, not from insertion.
        saveDream("Oldest", 1_700_000_000_000L, Arrays.asList("sea"));
        saveDream("Newest", 1_700_200_000_000L, Arrays.asList("flying", "moon"));
        saveDream("Middle", 1_700_100_000_000L, Collections.emptyList());

        MainActivity main = startMain();
        List<String> texts = visibleTexts(main);
        // indexOf gives -1 for a missing text, so this guard makes the ordering checks below
        // meaningful; each title must come before its own tags and after the previous row's tags.
        assertTrue(texts.indexOf("Newest") >= 0);
        assertTrue(texts.indexOf("Newest") < texts.indexOf("flying"));
        // Middle has no tags, so it sits directly between Newest's last tag "moon" and the title
        // Oldest.
        assertTrue(texts.indexOf("moon") < texts.indexOf("Middle"));
        assertTrue(texts.indexOf("Middle") < texts.indexOf("Oldest"));
        assertTrue(texts.indexOf("Oldest") < texts.indexOf("sea"));
        assertFalse(texts.contains(string(R.string.layout_journal_empty_message)));
    }

    @Test
    public void emptyJournalShowsTheAddDreamPromptWithTheReminderLinkAndTheAddButtonOpensTheEntry() {
        MainActivity main = startMain();
        assertTrue(visibleTexts(main).contains(string(R.string.layout_journal_empty_message)));
        assertTrue(visibleTexts(main).contains(string(R.string.layout_journal_add_dream_message)));

        // getNextStartedActivity pops intents in start order, so the reminder link is checked
        // before the add button's intent.
        click(main, string(R.string.layout_journal_set_reminder));
        assertEquals(DreamEntryReminderActivity.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        main.findViewById(R.id.fab).performClick();
        assertEquals(DreamEntryActivity.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void startedWithTheSyncFlagTheMainScreenOffersToBackUpAllDreams() {
        // The true argument is the sync flag; the offer appears in a dialog, which has its own
        // window.
        Intent intent = MainActivity.createIntent(RuntimeEnvironment.getApplication(), true);
        Robolectric.buildActivity(MainActivity.class, intent).setup();
        settle();
        // The dialog's texts are read from its own decor view, since they are not in the
        // activity's view tree.
        assertTrue(visibleTexts(ShadowDialog.getLatestDialog().getWindow().getDecorView())
                .contains(string(R.string.layout_sync_all_dreams_message)));
    }

    @Test
    public void eachBottomTabOpensItsDestination() {
        MainActivity main = startMain();
        BottomNavigationView navigation = main.findViewById(R.id.navigation);
        // tabs and screens are parallel arrays, index for index; the journal is visited last, so
        // coming back to the start tab is checked too.
        int[] tabs = {R.id.dream_review, R.id.statistics, R.id.settings, R.id.journal};
        Class<?>[] screens = {DreamReviewFragment.class, StatisticsFragment.class, SettingsFragment.class,
                JournalFragment.class};
        for (int i = 0; i < tabs.length; i++) {
            navigation.setSelectedItemId(tabs[i]);
            settle();
            assertEquals(tabs[i], navController(main).getCurrentDestination().getId());
            assertEquals(screens[i], shownDestination(main).getClass());
        }
    }

    @Test
    public void backOnTheJournalAsksToConfirmAndASecondBackWithinTheTimeExits() {
        MainActivity main = startMain();
        // The first back on the journal only shows the exit toast; the activity keeps running.
        main.getOnBackPressedDispatcher().onBackPressed();
        settle();
        assertEquals(string(R.string.general_app_exit), ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());

        // once the time has run out, back asks again
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        // The old toast is cleared so the next assertion can only pass on a toast shown by the
        // second back press.
        ShadowToast.reset();
        main.getOnBackPressedDispatcher().onBackPressed();
        settle();
        assertEquals(string(R.string.general_app_exit), ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());

        // No time passes between this press and the toast just shown, so it falls inside the
        // window and finishes the activity.
        main.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(main.isFinishing());
    }

    @Test
    public void rowOpensItsDreamInTheEditorAndItsOpenActionNavigatesToTheDetails() {
        saveDream("Flying", 1_700_000_000_000L, Arrays.asList("sky"));
        MainActivity main = startMain();

        row(main.getWindow().getDecorView(), "Flying").performClick();
        settle();
        // The editor's intent carries the Dream itself as a parcelable under "dream", so the title
        // is read back from it.
        Intent edit = shadowOf(main).getNextStartedActivity();
        assertEquals(DreamEditActivity.class.getName(), edit.getComponent().getClassName());
        assertEquals("Flying", ((Dream) edit.getParcelableExtra("dream")).getTitle());

        // The row's open action changes the nav destination rather than starting an activity.
        click(main, string(R.string.layout_dream_action_open));
        assertEquals(R.id.dream_details, navController(main).getCurrentDestination().getId());
    }
}
