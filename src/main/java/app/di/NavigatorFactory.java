/*
 * Koin definition body that resolves the AppEventsLogger and FirebaseAnalytics from the scope and
 * wraps each in its own tracker. It returns both trackers in a CompositeAnalyticsTracker. Both
 * arguments must be non-null, and the parameters are otherwise unused.
 */
package app.di;

import com.facebook.appevents.AppEventsLogger;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.Arrays;

import app.analytics.CompositeAnalyticsTracker;
import app.analytics.FirebaseAnalyticsTracker;
import app.analytics.LoggerAnalyticsTracker;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.scope.Scope;

/**
 * Koin definition of the screen and event tracker: the composite over the Facebook and Firebase
 * trackers.
 */
public final class NavigatorFactory extends Lambda implements Function2 {

    public static final NavigatorFactory INSTANCE = new NavigatorFactory();

    public NavigatorFactory() {
        super(2); // receiver scope and definition parameters
    }

    @Override
    public Object invoke(Object $receiver, Object it) {
        if ($receiver == null) {
            // Kotlin's parameter check throws, naming the null argument; the throw null only ends
            // the branch.
            Intrinsics.checkParameterIsNotNull($receiver, "$receiver");
            throw null;
        } else if (it == null) {
            Intrinsics.checkParameterIsNotNull(it, "it");
            throw null;
        } else {
            Scope scope = (Scope)$receiver;
            // Each library object is resolved from the scope, and a new tracker wraps it on every
            // call.
            LoggerAnalyticsTracker logger = new LoggerAnalyticsTracker((AppEventsLogger)scope.get(Reflection.getOrCreateKotlinClass(AppEventsLogger.class), null, null));
            FirebaseAnalyticsTracker firebase = new FirebaseAnalyticsTracker((FirebaseAnalytics)scope.get(Reflection.getOrCreateKotlinClass(FirebaseAnalytics.class), null, null));
            // Arrays.asList keeps the order logger then firebase and gives a fixed-size list, so
            // adding or removing trackers fails.
            return new CompositeAnalyticsTracker(Arrays.asList(logger, firebase));
        }
    }
}
