// Stand-in for Fabric's DefaultLogger (io.fabric.sdk.android:fabric, not served): writes to android.util.Log.
package io.fabric.sdk.android;

import android.util.Log;

public class DefaultLogger implements Logger {
    @Override
    public void log(int priority, String tag, String msg, boolean forceLog) {
        if (forceLog || Log.isLoggable(tag, priority)) {
            Log.println(priority, tag, msg);
        }
    }
}
