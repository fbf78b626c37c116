package app.analytics;

import q.d.s_2;
import q.d.v_2;

/**
 * Shared stateless callback whose response is discarded.
 */
public final class RealityCheckCallback implements s_2.e {
    public static final RealityCheckCallback instance = new RealityCheckCallback();

    @Override
    public final void a(v_2 response) {
        // The response is ignored.
    }
}
