/*
 * Implementers supply trackScreen, saveDream and the two notification switches. The other methods
 * are defaults that forward to trackScreen or saveDream, so one implementation serves every
 * caller's name.
 */
package fm.lucid.android.domain;

import android.app.Activity;

/**
 * Tracks the screens a person opens and the events worth counting.
 */
public interface AnalyticsService {

    /**
     * Overriding only this method covers openScreen, navigate and track too. Overriding one of
     * those instead would make it diverge from the rest.
     */
    void trackScreen(Activity activity, String name);

    /**
     * trackScreen under the name some screens call it by.
     */
    default void openScreen(Activity activity, String name) {
        trackScreen(activity, name);
    }

    /**
     * trackScreen under the name the dream entry pages call it by.
     */
    default void navigate(Activity activity, String name) {
        trackScreen(activity, name);
    }

    /**
     * trackScreen under the name the filter by date page calls it by.
     */
    default void track(Activity activity, String name) {
        trackScreen(activity, name);
    }

    void saveDream();

    /**
     * saveDream under the name the dream editor calls it by.
     */
    default void logDreamSaved() {
        saveDream();
    }

    void setWriteDreamNotificationEnabled(boolean enabled);

    void setRealityCheckNotificationEnabled(boolean enabled);
}
