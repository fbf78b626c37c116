// Stand-in for io.fabric.sdk.android.Fabric (io.fabric.sdk.android:fabric, not served): keeps the kits it is given
// and hands out the logger.
package io.fabric.sdk.android;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class Fabric {
    private static final Logger logger = new DefaultLogger();
    private static Fabric singleton;

    private final List<Kit> kits = new ArrayList<>();

    public static synchronized Fabric with(Context context, Kit... kits) {
        if (singleton == null) {
            singleton = new Fabric();
            // Kits are only stored here; Fabric also starts each kit it is given.
            for (Kit kit : kits) {
                singleton.kits.add(kit);
            }
        }
        return singleton;
    }

    public static synchronized <T extends Kit> T getKit(Class<T> type) {
        if (singleton == null) {
            throw new IllegalStateException("Must Initialize Fabric before using singleton()");
        }
        for (Kit kit : singleton.kits) {
            if (type.isInstance(kit)) {
                return type.cast(kit);
            }
        }
        return null;
    }

    public static Logger getLogger() {
        return logger;
    }
}
