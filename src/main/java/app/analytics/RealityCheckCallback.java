/*
 * A stateless completion callback for reality-check user property updates, with one shared
 * instance serving every call.
 */
package app.analytics;

import com.facebook.GraphRequest;
import com.facebook.GraphResponse;

public final class RealityCheckCallback implements GraphRequest.Callback {
    public static final RealityCheckCallback instance = new RealityCheckCallback();

    @Override
    public final void onCompleted(GraphResponse response) {
        // The response is ignored.
    }
}
