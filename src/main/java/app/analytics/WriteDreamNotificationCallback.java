/*
 * A stateless completion callback for write-dream notification user property updates, shared
 * through a single static instance.
 */
package app.analytics;

import com.facebook.GraphRequest;
import com.facebook.GraphResponse;

public final class WriteDreamNotificationCallback implements GraphRequest.Callback {
    public static final WriteDreamNotificationCallback instance = new WriteDreamNotificationCallback();

    @Override
    public final void onCompleted(GraphResponse response) {
        // The response is ignored.
    }
}
