// Stand-in for com.crashlytics.android.Crashlytics (Crashlytics SDK, not served): it writes what it is given to the
// device log instead of sending it with a crash report.
package com.crashlytics.android;

import android.util.Log;

public class Crashlytics {

    /** A log line that a report would carry; printed to the device log. */
    public static void log(int priority, String tag, String msg) {
        Log.println(priority, tag, msg);
    }

    /** A non-fatal exception that a report would carry; printed to the device log. */
    public static void logException(Throwable throwable) {
        Log.w("Crashlytics", "Non-fatal exception", throwable);
    }
}
