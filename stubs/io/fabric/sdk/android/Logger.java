// Stand-in for Fabric's Logger (io.fabric.sdk.android:fabric, not served): the one call the app makes.
package io.fabric.sdk.android;

public interface Logger {
    void log(int priority, String tag, String msg, boolean forceLog);
}
