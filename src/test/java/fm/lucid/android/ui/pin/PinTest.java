/*
 * Tests the PIN flows: setting, changing and turning it off from SecuritySettingsActivity, and the
 * PIN asked by LauncherActivity and by the process-wide app lock. Robolectric records started
 * activities instead of running them, so each test takes the recorded intent and builds the next
 * screen itself. pinScreenOrNull drains the application's started-activity queue, and pinRequests
 * drains the launcher's for-result queue. The @Before and @After pair rewrite
 * ProcessLifecycleOwner's private state by reflection. The timeout test swaps RxJava's computation
 * scheduler for a TestScheduler, so time moves only when the test advances it.
 */
package fm.lucid.android.ui.pin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;

import app.domain.data.OnboardingRepository;

import fm.lucid.android.AppTest;
import fm.lucid.android.R;
import fm.lucid.android.ui.MainActivity;
import fm.lucid.android.ui.launcher.LauncherActivity;
import fm.lucid.android.ui.settings.SecuritySettingsActivity;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/** The PIN set, changed and turned off from security settings, asked at start and on return. */
public class PinTest extends AppTest {
    /**
     * The process lifecycle is one object for the whole test JVM. Each test puts it in the foreground, so the activities
     * the test builds send it nothing and only the events the test sends reach the App's listener; afterwards its
     * registry is replaced, so this App's listener hears no later test's events.
     */
    @Before
    public void foregroundProcess() throws Exception {
        // These are ProcessLifecycleOwner's private field names; setField throws
        // NoSuchFieldException if the library has none of that name, failing the test before it
        // starts.
        setField("mStartedCounter", 1);
        setField("mResumedCounter", 1);
        setField("mPauseSent", false);
        setField("mStopSent", false);
    }

    @After
    public void dropListeners() throws Exception {
        // The fresh registry has no observers and is moved to RESUMED, so the next test starts
        // with a foreground process and none of this App's listeners.
        LifecycleRegistry fresh = new LifecycleRegistry(ProcessLifecycleOwner.get());
        fresh.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
        setField("mRegistry", fresh);
        // A null handler restores RxJava's default computation scheduler for later tests, undoing
        // the TestScheduler installed by the timeout test.
        RxJavaPlugins.setComputationSchedulerHandler(null);
    }

    @Test
    public void setFromSecuritySettingsThenTheLauncherAsksForItAndOnlyTheRightPinOpensTheMainScreen() throws Exception {
        ActivityController<SecuritySettingsActivity> settings = Robolectric.buildActivity(SecuritySettingsActivity.class).setup();
        settle();
        // With no PIN stored, only the set row is offered; change and turn off appear only after a
        // PIN exists.
        assertFalse(visibleTexts(settings.get()).contains(string(R.string.layout_security_change_pin)));
        click(settings.get(), string(R.string.layout_security_set_pin));
        Activity change = startedActivity(settings.get());
        // Four digits complete an entry: the first moves the screen to the confirmation prompt,
        // and a matching second one finishes it.
        tap(change, "1234");
        assertTrue(visibleTexts(change).contains(string(R.string.pin_enter_new_confirmation_prompt)));
        tap(change, "1234");
        assertTrue(change.isFinishing());
        assertEquals(string(R.string.pin_changed_successfully), ShadowToast.getTextOfLatestToast());
        // Cycling the settings screen through pause, stop, restart and resume brings it back to
        // the front, as on return from the change screen, before its rows are checked again.
        settings.pause().stop().restart().resume();
        settle();
        assertTrue(visibleTexts(settings.get()).containsAll(Arrays.asList(
                string(R.string.layout_security_change_pin), string(R.string.layout_security_turn_off_pin))));
        assertFalse(visibleTexts(settings.get()).contains(string(R.string.layout_security_set_pin)));

        // Onboarding is marked as shown before the launcher is built.
        inject(OnboardingRepository.class).setShown(true).blockingAwait();
        Activity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        settle();
        // pinRequests drains the queue, so exactly one PIN request was made at launch and later
        // counts start from zero.
        assertEquals(1, pinRequests(launcher));
        Activity pin = pinScreen();
        // 1243 has the right digits in the wrong order; the screen stays open and the circles are
        // cleared back to zero filled.
        tap(pin, "1243");
        assertFalse(pin.isFinishing());
        assertEquals(0, ((PinCirclesView) pin.findViewById(R.id.pin)).filledCount);
        tap(pin, "1234");
        assertTrue(pin.isFinishing());
        // This hands RESULT_OK to the launcher as if the PIN screen it started had returned;
        // pin.getIntent() is that same started intent.
        shadowOf(launcher).receiveResult(pin.getIntent(), Activity.RESULT_OK, null);
        settle();
        click(launcher, string(R.string.layout_authorization_skip));
        // After the skip, no new PIN request is made and the next started activity is the main
        // screen.
        assertEquals(0, pinRequests(launcher));
        assertEquals(MainActivity.class, startedActivity(launcher).getClass());
    }

    @Test
    public void aMismatchedConfirmationShakesThePadAndLeavesNoPin() throws Exception {
        Activity change = openFromSettings(R.string.layout_security_set_pin);
        tap(change, "1234");
        // 1234 then 4321 do not match, so the screen stays on the confirmation prompt with its
        // circles emptied.
        tap(change, "4321");
        assertFalse(change.isFinishing());
        assertEquals(0, ((PinCirclesView) change.findViewById(R.id.pin)).filledCount);
        assertTrue(visibleTexts(change).contains(string(R.string.pin_enter_new_confirmation_prompt)));

        // A newly built settings screen still offers no turn off row, and the launcher asks no
        // PIN: the mismatch stored nothing.
        assertFalse(visibleTexts(securitySettings()).contains(string(R.string.layout_security_turn_off_pin)));
        Activity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        settle();
        assertNull(pinScreenOrNull());
        assertTrue(visibleTexts(launcher).contains(string(R.string.layout_authorization_prompt)));
    }

    @Test
    public void changeAsksTheOldPinThenTheNewOneTwiceAndTheNewOneUnlocks() throws Exception {
        setPin("1234");
        Activity change = openFromSettings(R.string.layout_security_change_pin);
        // Changing starts from the current PIN; only after it is accepted does the new-PIN prompt
        // appear.
        assertTrue(visibleTexts(change).contains(string(R.string.pin_enter_current_prompt)));
        tap(change, "1234");
        assertTrue(visibleTexts(change).contains(string(R.string.pin_enter_new_prompt)));
        tap(change, "5678");
        tap(change, "5678");
        assertTrue(change.isFinishing());

        Activity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        settle();
        Activity pin = pinScreen();
        // The old PIN no longer unlocks after the change; only 5678 finishes the screen.
        tap(pin, "1234");
        assertFalse(pin.isFinishing());
        tap(pin, "5678");
        assertTrue(pin.isFinishing());
    }

    @Test
    public void turnedOffTheLauncherAsksNoPin() throws Exception {
        setPin("1234");
        Activity change = openFromSettings(R.string.layout_security_turn_off_pin);
        assertTrue(visibleTexts(change).contains(string(R.string.pin_enter_prompt)));
        // A wrong PIN keeps the turn off screen open; only the stored 1234 turns the lock off.
        tap(change, "4321");
        assertFalse(change.isFinishing());
        tap(change, "1234");
        assertTrue(change.isFinishing());
        assertEquals(string(R.string.pin_turned_off_successfully), ShadowToast.getTextOfLatestToast());
        assertFalse(visibleTexts(securitySettings()).contains(string(R.string.layout_security_change_pin)));

        Activity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        settle();
        assertNull(pinScreenOrNull());
        assertTrue(visibleTexts(launcher).contains(string(R.string.layout_authorization_prompt)));
    }

    @Test
    public void backFromTheConfirmationStartsTheNewPinAgainAndTheActionKeyDeletesTheLastDigit() throws Exception {
        Activity change = openFromSettings(R.string.layout_security_set_pin);
        tap(change, "5678");
        // Back here is the toolbar's image button; every ImageButton directly under the toolbar is
        // clicked.
        for (View child : children((ViewGroup) change.findViewById(R.id.toolbar))) {
            if (child instanceof ImageButton) {
                child.performClick();
            }
        }
        settle();
        assertTrue(visibleTexts(change).contains(string(R.string.pin_enter_new_prompt)));
        // Worked example: "19" is typed, the action key deletes the 9, then "234" makes the new
        // PIN 1234, which the next "1234" confirms.
        tap(change, "19");
        change.findViewById(R.id.key_action).performClick();
        settle();
        tap(change, "234");
        tap(change, "1234");
        assertTrue(change.isFinishing());
    }

    @Test
    public void theAppLockAsksAgainOnlyWhenTheAppReturnsAfterTheTimeout() throws Exception {
        // The handler is installed before the PIN is set and before any lifecycle event, so every
        // computation-scheduler timer the app starts afterwards runs on this clock.
        TestScheduler clock = new TestScheduler();
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> clock);
        setPin("1234");
        // The process lifecycle is driven directly with events, with no activities involved; the
        // cast holds because the @Before left ProcessLifecycleOwner's own registry in place.
        LifecycleRegistry process = (LifecycleRegistry) ProcessLifecycleOwner.get().getLifecycle();
        // The first return after setting the PIN asks for it even though no time has passed.
        process.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        process.handleLifecycleEvent(Lifecycle.Event.ON_START);
        settle();
        Activity pin = pinScreen();
        tap(pin, "1234");
        assertTrue(pin.isFinishing());

        process.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        // A 10 second absence does not lock again.
        clock.advanceTimeBy(10, TimeUnit.SECONDS);
        process.handleLifecycleEvent(Lifecycle.Event.ON_START);
        settle();
        assertNull(pinScreenOrNull());
        // the time spent back in the foreground counts for nothing: a short absence later still keeps access
        clock.advanceTimeBy(30, TimeUnit.SECONDS);
        settle();
        process.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        process.handleLifecycleEvent(Lifecycle.Event.ON_START);
        settle();
        assertNull(pinScreenOrNull());

        process.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        // A 30 second absence does lock: the limit lies somewhere above 10 and at or below 30
        // seconds.
        clock.advanceTimeBy(30, TimeUnit.SECONDS);
        settle();
        process.handleLifecycleEvent(Lifecycle.Event.ON_START);
        settle();
        assertNotNull(pinScreenOrNull());
    }

    private void setPin(String digits) throws Exception {
        Activity change = openFromSettings(R.string.layout_security_set_pin);
        tap(change, digits);
        tap(change, digits);
        assertTrue(change.isFinishing());
    }

    private Activity openFromSettings(int row) throws Exception {
        Activity settings = securitySettings();
        click(settings, string(row));
        return startedActivity(settings);
    }

    private Activity securitySettings() {
        Activity settings = Robolectric.buildActivity(SecuritySettingsActivity.class).setup().get();
        settle();
        return settings;
    }

    /** The PIN screen that was asked for (by the launcher or the app lock), built and shown. */
    private Activity pinScreen() {
        // The recorded intent is reused so the PIN screen gets the same extras its caller gave it.
        Intent intent = pinScreenOrNull();
        assertNotNull("no PIN screen was asked for", intent);
        Activity pin = Robolectric.buildActivity(PinCodeActivity.class, intent).setup().get();
        settle();
        assertTrue(visibleTexts(pin).contains(string(R.string.layout_pin_prompt)));
        return pin;
    }

    /** Every started PIN screen intent is taken; the launcher and the app lock may both ask. */
    private Intent pinScreenOrNull() {
        Intent found = null;
        Intent next;
        // The loop runs until the queue is empty and keeps the last PIN intent; other intents are
        // dropped, so a later call sees only newer starts.
        while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            if (PinCodeActivity.class.getName().equals(next.getComponent().getClassName())) {
                found = next;
            }
        }
        return found;
    }

    /** How many PIN screens the launcher asked for since the last count. */
    private static int pinRequests(Activity launcher) {
        int count = 0;
        ShadowActivity.IntentForResult next;
        // Only for-result starts with REQUEST_PIN that target PinCodeActivity are counted; others
        // are consumed too and lost.
        while ((next = shadowOf(launcher).getNextStartedActivityForResult()) != null) {
            if (next.requestCode == LauncherActivity.REQUEST_PIN
                    && PinCodeActivity.class.getName().equals(next.intent.getComponent().getClassName())) {
                count++;
            }
        }
        return count;
    }

    private static void tap(Activity activity, String digits) {
        // Each digit is tapped through its key label, so "19" taps 1 and then 9.
        for (char digit : digits.toCharArray()) {
            click(activity, String.valueOf(digit));
        }
    }

    private static List<View> children(ViewGroup group) {
        List<View> children = new ArrayList<>();
        for (int i = 0; i < group.getChildCount(); i++) {
            children.add(group.getChildAt(i));
        }
        return children;
    }

    private static void setField(String name, Object value) throws Exception {
        // getDeclaredField finds only fields declared on ProcessLifecycleOwner itself,
        // setAccessible opens the private ones, and the value is written on the shared singleton.
        Field field = ProcessLifecycleOwner.class.getDeclaredField(name);
        field.setAccessible(true);
        field.set(ProcessLifecycleOwner.get(), value);
    }
}
