package fm.lucid.android.domain;

import android.app.Activity;

/**
 * Tracks the screens a person opens and the events worth counting.
 */
public interface AnalyticsService {

    void trackScreen(Activity activity, String name);

    void saveDream();

    void setWriteDreamNotificationEnabled(boolean enabled);

    void setRealityCheckNotificationEnabled(boolean enabled);
}
