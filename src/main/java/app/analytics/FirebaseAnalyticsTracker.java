/*
 * Sends analytics to Firebase. A screen becomes the current screen, a saved dream becomes a
 * save_dream event with no parameters, and each of the two notification switches becomes a user
 * property.
 */
package app.analytics;

import android.app.Activity;
import android.os.Bundle;

import fm.lucid.android.domain.AnalyticsService;

import com.google.firebase.analytics.FirebaseAnalytics;

import s.r.c.h;

public final class FirebaseAnalyticsTracker implements AnalyticsService {
    public final FirebaseAnalytics firebase;

    public FirebaseAnalyticsTracker(FirebaseAnalytics firebase) {
        if (firebase == null) {
            h.a("firebase");
            throw null;
        }
        this.firebase = firebase;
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
        // Passing null as the screen class override leaves Firebase to use its default class name.
        firebase.setCurrentScreen(activity, name, null);
    }

    @Override
    public void saveDream() {
        firebase.logEvent("save_dream", (Bundle) null);
    }

    @Override
    public void setWriteDreamNotificationEnabled(boolean enabled) {
        // The flag is stored as the text true or false, because user properties take string
        // values.
        firebase.setUserProperty("write_dream_notification_enabled", String.valueOf(enabled));
    }

    @Override
    public void setRealityCheckNotificationEnabled(boolean enabled) {
        firebase.setUserProperty("reality_check_notification_enabled", String.valueOf(enabled));
    }
}
