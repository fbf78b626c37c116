// Stand-in for com.crashlytics.android.Crashlytics (crashlytics, not served): the kit given to Fabric.with, handing
// logs and non-fatal exceptions on to its CrashlyticsCore.
package com.crashlytics.android;

import com.crashlytics.android.core.CrashlyticsCore;

import io.fabric.sdk.android.Fabric;
import io.fabric.sdk.android.Kit;

public class Crashlytics extends Kit {
    public final CrashlyticsCore core = new CrashlyticsCore();

    public static Crashlytics getInstance() {
        Crashlytics crashlytics = Fabric.getKit(Crashlytics.class);
        if (crashlytics == null) {
            throw new IllegalStateException("Crashlytics must be initialized by calling Fabric.with(Context) prior to calling Crashlytics.getInstance()");
        }
        return crashlytics;
    }

    public static void log(int priority, String tag, String msg) {
        getInstance().core.log(priority, tag, msg);
    }

    public static void logException(Throwable throwable) {
        getInstance().core.logException(throwable);
    }
}
