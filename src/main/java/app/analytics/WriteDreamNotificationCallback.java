package app.analytics;

import q.d.s_2;
import q.d.v_2;

/**
 * Shared stateless callback; the response it receives is discarded.
 */
public final class WriteDreamNotificationCallback implements s_2.e {
    public static final WriteDreamNotificationCallback instance = new WriteDreamNotificationCallback();

    @Override
    public final void a(v_2 response) {
        // The response is ignored.
    }
}
