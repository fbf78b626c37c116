package app.analytics;

import android.app.Activity;

import app.dreams.android.navigation.Navigator;

import q.d.h0.l;

import s.g;
import s.r.c.h;

public final class LoggerAnalyticsTracker implements Navigator {
    public final l logger;

    public LoggerAnalyticsTracker(l logger) {
        if (logger == null) {
            h.a("logger");
            throw null;
        }
        this.logger = logger;
    }

    @Override
    public void saveDream() {
        // Logged with no parameters, matching the event name the Firebase tracker uses.
        logger.a.a("save_dream", null);
    }

    @Override
    public void setRealityCheckNotificationEnabled(boolean enabled) {
        g[] pairs = new g[1];
        Boolean value = enabled;
        pairs[0] = new g<>("reality_check_notification_enabled", value);
        // The callback's response is ignored, so the outcome of this call is never observed.
        l.a(o.a.a.a.a.a(pairs), RealityCheckCallback.instance);
    }

    @Override
    public void setWriteDreamNotificationEnabled(boolean enabled) {
        g[] pairs = new g[1];
        Boolean value = enabled;
        pairs[0] = new g<>("write_dream_notification_enabled", value);
        l.a(o.a.a.a.a.a(pairs), WriteDreamNotificationCallback.instance);
    }

    @Override
    public void trackScreen(Activity activity, String name) {
        if (activity == null) {
            h.a("activity");
            throw null;
        }
        // Only validates its arguments; screen views are not logged by this tracker.
        if (name == null) {
            h.a("name");
            throw null;
        }
    }
}
