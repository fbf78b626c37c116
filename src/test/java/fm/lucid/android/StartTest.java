/*
 * Drives the launcher on a fresh install from the sign-in prompt, through Skip and the onboarding
 * pages, to MainActivity. A second launcher then shows that once onboarding was finished, Skip
 * leads straight to the main screen. Both launchers share the app state this test builds up, so
 * the second half depends on the first half completing onboarding.
 */
package fm.lucid.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import app.launch.StartupStore;

import fm.lucid.android.ui.MainActivity;
import fm.lucid.android.ui.launcher.LauncherActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

/** The launcher's way through sign-in's Skip and onboarding to the main screen. */
public class StartTest extends AppTest {
    @Test
    public void freshInstallGoesThroughSignInSkipAndOnboardingToTheMainScreenAndTheNextStartSkipsOnboarding()
            throws Exception {
        Activity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        settle();
        assertTrue(visibleTexts(launcher).contains(string(R.string.layout_authorization_prompt)));

        click(launcher, string(R.string.layout_authorization_skip));
        // A backup that ends late emits the sign-in step again; the onboarding stays.
        ((LauncherActivity) launcher).store.dispatch(StartupStore.StartupAction.BackupDone.INSTANCE);
        settle();
        assertFalse(visibleTexts(launcher).contains(string(R.string.layout_authorization_prompt)));
        click(launcher, string(R.string.layout_onboarding_start_button));
        click(launcher, string(R.string.layout_onboarding_lucid_more));
        assertTrue(visibleTexts(launcher).contains(string(R.string.layout_onboarding_lucid_points)));
        click(launcher, string(R.string.layout_onboarding_lucid_continue));
        assertEquals(MainActivity.class, startedActivity(launcher).getClass());
        // The launcher must finish itself once it has started MainActivity.
        assertTrue(launcher.isFinishing());

        Activity secondStart = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        settle();
        // There is no onboarding click here: on this second start, Skip must go straight to
        // MainActivity because the first start already finished onboarding.
        click(secondStart, string(R.string.layout_authorization_skip));
        assertEquals(MainActivity.class, startedActivity(secondStart).getClass());
    }
}
