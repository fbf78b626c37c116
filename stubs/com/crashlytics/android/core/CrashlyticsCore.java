// Stand-in for com.crashlytics.android.core.CrashlyticsCore (crashlytics, not served): logs instead of reporting.
package com.crashlytics.android.core;

import android.util.Log;

import io.fabric.sdk.android.Fabric;
import io.fabric.sdk.android.Kit;

public class CrashlyticsCore extends Kit {
    private static final String TAG = "CrashlyticsCore";

    public void log(int priority, String tag, String msg) {
        Fabric.getLogger().log(priority, "" + tag, "" + msg, true);
    }

    /**
     * This stub only logs the exception, while Crashlytics itself reports it as non-fatal.
     */
    public void logException(Throwable throwable) {
        Log.e(TAG, "Non-fatal exception", throwable);
    }
}
