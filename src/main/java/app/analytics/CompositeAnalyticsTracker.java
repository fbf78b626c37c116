/*
 * Fans every analytics call out to a list of other AnalyticsService delegates, so one tracker can
 * feed several analytics backends at once. Delegates are visited in list order and each gets the
 * same arguments. An exception from one delegate propagates out of the loop, so later delegates do
 * not receive that call. With an empty list every call does nothing.
 */
package app.analytics;

import android.app.Activity;

import java.util.Iterator;
import java.util.List;

import fm.lucid.android.domain.AnalyticsService;
import s.r.c.h;

public final class CompositeAnalyticsTracker implements AnalyticsService {
    public final List<AnalyticsService> delegates;

    public CompositeAnalyticsTracker(List<? extends AnalyticsService> delegates) {
        if (delegates == null) {
            h.a("delegates");
            throw null;
        }
        // The passed list itself is kept, not copied, so later changes to that list change which
        // delegates are called.
        this.delegates = (List<AnalyticsService>) delegates;
    }

    @Override
    public void trackScreen(Activity activity, String name) {
        // Both arguments are checked here, before any delegate is called.
        if (activity == null) {
            h.a("activity");
            throw null;
        }
        if (name == null) {
            h.a("name");
            throw null;
        }
        Iterator<AnalyticsService> iterator = delegates.iterator();
        while (iterator.hasNext()) {
            iterator.next().trackScreen(activity, name);
        }
    }

    @Override
    public void saveDream() {
        Iterator<AnalyticsService> iterator = delegates.iterator();
        while (iterator.hasNext()) {
            iterator.next().saveDream();
        }
    }

    @Override
    public void setWriteDreamNotificationEnabled(boolean enabled) {
        Iterator<AnalyticsService> iterator = delegates.iterator();
        while (iterator.hasNext()) {
            iterator.next().setWriteDreamNotificationEnabled(enabled);
        }
    }

    @Override
    public void setRealityCheckNotificationEnabled(boolean enabled) {
        Iterator<AnalyticsService> iterator = delegates.iterator();
        while (iterator.hasNext()) {
            iterator.next().setRealityCheckNotificationEnabled(enabled);
        }
    }
}
