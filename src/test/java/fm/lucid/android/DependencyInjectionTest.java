/*
 * Checks the Koin graph that App.onCreate starts. Every registered definition must build to a
 * non-null object. A main screen set up through Robolectric must hold a composite tracker with
 * exactly two delegates, the logger tracker first and the Firebase tracker second.
 */
package fm.lucid.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import app.analytics.CompositeAnalyticsTracker;
import app.analytics.FirebaseAnalyticsTracker;
import app.analytics.LoggerAnalyticsTracker;
import app.base.BaseActivity;

import fm.lucid.android.ui.MainActivity;

import org.junit.Test;
import org.koin.core.Koin;
import org.koin.core.context.GlobalContext;
import org.koin.core.definition.BeanDefinition;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** App.onCreate starts Koin with the seven modules; the screens' base classes find their tracker. */
public class DependencyInjectionTest extends AppTest {
    @Test
    public void everyRegisteredDefinitionIsBuilt() {
        Koin koin = GlobalContext.get().getKoin();
        // Only the root scope's registry is walked. Each definition is fetched by its primary type
        // and qualifier with no parameters, and the type's name labels any null in the failure
        // message.
        for (BeanDefinition<?> definition : koin.getRootScope().getBeanRegistry().getAllDefinitions()) {
            Object built = koin.get(definition.getPrimaryType(), definition.getQualifier(), null);
            assertNotNull(definition.getPrimaryType().toString(), built);
        }
    }

    @Test
    public void screensTrackThroughTheLoggerAndFirebaseTrackers() {
        BaseActivity main = Robolectric.buildActivity(MainActivity.class,
                MainActivity.createIntent(RuntimeEnvironment.getApplication(), false)).setup().get();
        settle();
        // The cast fails unless getAnalytics returns the composite, and the delegate order checked
        // below must match the order the module builds them in.
        CompositeAnalyticsTracker tracker = (CompositeAnalyticsTracker) main.getAnalytics();
        assertEquals(2, tracker.delegates.size());
        assertEquals(LoggerAnalyticsTracker.class, tracker.delegates.get(0).getClass());
        assertEquals(FirebaseAnalyticsTracker.class, tracker.delegates.get(1).getClass());
    }
}
