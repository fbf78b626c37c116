/*
 * Timber tree that sends each loggable entry to Crashlytics both as a log line and as a reported
 * exception.
 */
package app.logging;

import com.crashlytics.android.Crashlytics;

import s.r.c.h;

import timber.log.Timber;

public final class LoggingTree extends Timber.Tree {
    /**
     * A null message ends in h.a and a NullPointerException. Without a Throwable, an Exception
     * carrying the message is reported, so every entry reaches logException.
     */
    @Override
    public void log(int priority, String tag, String message, Throwable t) {
        if (message == null) {
            h.a("message");
            throw null;
        }
        Crashlytics.log(priority, tag, message);
        if (t == null) {
            t = new Exception(message);
        }
        Crashlytics.logException(t);
    }

    // Only warnings and more severe priorities are logged.
    @Override
    public boolean isLoggable(String tag, int priority) {
        return priority >= 5;
    }
}
