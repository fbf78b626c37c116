/*
 * Gives every Robolectric test a freshly started app and helpers to drive it. startProviders runs
 * before any subclass @Before, because JUnit runs superclass @Before methods first, so the
 * providers are started before a test signs in. settle pumps the main looper while background
 * threads run. inject reads from Koin's global context, which stopApp stops after each test.
 * startedActivity, visibleTexts and click walk the view tree of the current screen.
 */
package fm.lucid.android;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.work.impl.WorkManagerImpl;

import com.google.firebase.FirebaseApp;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.jvm.JvmClassMappingKt;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.koin.core.context.GlobalContextKt;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * Each test runs in a fresh App (Robolectric runs App.onCreate before it). A phone also starts the providers that the
 * manifest declares (WorkManager's, the process lifecycle's, Facebook's start-up), which Robolectric leaves to the
 * test. Koin, FirebaseApp and WorkManager keep statics that the next App would meet, so they are cleared after each
 * test. The helpers drive screens as a person would: by the texts they show.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    /** What the app's Koin modules build for {@code type}, as a screen asks for it. */
    protected static <T> T inject(Class<T> type) {
        // Converts the Java class to its Kotlin class and asks for it with no qualifier and no
        // parameters; it fails once stopApp has stopped Koin.
        return GlobalContext.get().getKoin().get(JvmClassMappingKt.getKotlinClass(type), null, null);
    }

    /** Lets the main looper and the app's background threads (Rx io, Room) finish what was set going. */
    protected static void settle() {
        // Ten rounds of running the main looper and then sleeping 50 ms, about 500 ms in all, give
        // io threads time to post their results back.
        for (int i = 0; i < 10; i++) {
            ShadowLooper.idleMainLooper();
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        // Runs whatever the last sleep let the background threads post.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The activity that {@code from} (or the app) started last, created and resumed; null when none was started. */
    protected static Activity startedActivity(Activity from) throws ClassNotFoundException {
        // getNextStartedActivity removes the intent it returns, so a later call moves on to the
        // next one.
        Intent next = shadowOf(from).getNextStartedActivity();
        if (next == null) {
            next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        if (next == null) {
            return null;
        }
        // The intent must name its component, because the class is loaded by its name.
        Activity started = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next)
                .setup().get();
        settle();
        return started;
    }

    /** The texts of the visible text views under {@code view}, in layout order. */
    protected static List<String> visibleTexts(View view) {
        List<String> texts = new ArrayList<>();
        collectTexts(view, texts);
        return texts;
    }

    protected static List<String> visibleTexts(Activity activity) {
        return visibleTexts(activity.getWindow().getDecorView());
    }

    /** Clicks the visible view that shows {@code text}, then lets the app settle. */
    protected static void click(Activity activity, String text) {
        // Unlike CloudSyncTest's find, this stops at any view that is not VISIBLE and returns the
        // first match depth-first.
        View view = findText(activity.getWindow().getDecorView(), text);
        if (view == null) {
            // The message lists what was on screen, to show why the text was missing.
            throw new AssertionError("no visible \"" + text + "\" in " + visibleTexts(activity));
        }
        view.performClick();
        settle();
    }

    protected static String string(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }

    private static View findText(View view, String text) {
        // A view that is not VISIBLE hides its whole subtree, so ancestors are covered too.
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = findText(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static void collectTexts(View view, List<String> texts) {
        // Skips the whole subtree of a view that is not VISIBLE.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            // Empty and null texts are left out; the rest keep depth-first child order.
            if (text != null && text.length() > 0) {
                texts.add(text.toString());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectTexts(group.getChildAt(i), texts);
            }
        }
    }

    @Before
    public void startProviders() throws Exception {
        // The lifecycle-process initializer injects its lifecycle reporter only once per JVM; each test's App needs it.
        Field dispatcherStarted = Class.forName("androidx.lifecycle.LifecycleDispatcher").getDeclaredField("sInitialized");
        dispatcherStarted.setAccessible(true);
        ((AtomicBoolean) dispatcherStarted.get(null)).set(false);
        Context app = RuntimeEnvironment.getApplication();
        // Reads the providers the manifest declares and starts each one, in the order listed,
        // under its own authority.
        ProviderInfo[] providers = app.getPackageManager()
                .getPackageInfo(app.getPackageName(), PackageManager.GET_PROVIDERS).providers;
        for (ProviderInfo provider : providers) {
            Robolectric.setupContentProvider(Class.forName(provider.name).asSubclass(ContentProvider.class), provider.authority);
        }
    }

    @After
    public void stopApp() {
        // Stopping Koin lets the next App.onCreate start it again.
        GlobalContextKt.stopKoin();
        FirebaseApp.clearInstancesForTest();
        // Clearing the delegate lets the next test's start-up create a new WorkManager.
        WorkManagerImpl.setDelegate(null);
    }
}
