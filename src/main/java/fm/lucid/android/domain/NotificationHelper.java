/*
 * Only showRealityCheck takes an argument, the sound Uri chosen for the check; showReminder takes
 * none.
 */
package fm.lucid.android.domain;

import android.net.Uri;

/**
 * Posts the notifications the background workers raise: the reminder to write a dream down and
 * the reality check.
 */
public interface NotificationHelper {

    void showReminder();

    void showRealityCheck(Uri sound);
}
