/*
 * Sends analytics through the Facebook AppEventsLogger. A saved dream is logged as a save_dream
 * event, and each notification switch is pushed as a boxed Boolean user property with its own
 * completion callback that does nothing. Screen tracking only checks its arguments and sends
 * nothing.
 */
package app.analytics;

import android.app.Activity;

import fm.lucid.android.domain.AnalyticsService;

import com.facebook.appevents.AppEventsLogger;

import kotlin.Pair;
import s.r.c.h;

public final class LoggerAnalyticsTracker implements AnalyticsService {
    public final AppEventsLogger logger;

    public LoggerAnalyticsTracker(AppEventsLogger logger) {
        if (logger == null) {
            h.a("logger");
            throw null;
        }
        this.logger = logger;
    }

    @Override
    public void saveDream() {
        logger.logEvent("save_dream");
    }

    @Override
    public void setRealityCheckNotificationEnabled(boolean enabled) {
        Pair[] pairs = new Pair[1];
        // Boxing is needed because a Pair holds objects, not primitives.
        Boolean value = enabled;
        pairs[0] = new Pair<>("reality_check_notification_enabled", value);
        // The update goes through the static AppEventsLogger method rather than the logger field,
        // and its completion result goes to the RealityCheckCallback singleton.
        AppEventsLogger.updateUserProperties(o.a.a.a.a.a(pairs), RealityCheckCallback.instance);
    }

    @Override
    public void setWriteDreamNotificationEnabled(boolean enabled) {
        Pair[] pairs = new Pair[1];
        Boolean value = enabled;
        pairs[0] = new Pair<>("write_dream_notification_enabled", value);
        AppEventsLogger.updateUserProperties(o.a.a.a.a.a(pairs), WriteDreamNotificationCallback.instance);
    }

    @Override
    public void trackScreen(Activity activity, String name) {
        if (activity == null) {
            h.a("activity");
            throw null;
        }
        if (name == null) {
            h.a("name");
            throw null;
        }
    }
}
