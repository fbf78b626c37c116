package app.settings.ui;

/**
 * Wraps a boolean pin-check result as a single-item stream of HasPinResult.
 */
public final class MapHasPinResult<T, R> implements r.b.d0.g {
    public static final MapHasPinResult INSTANCE = new MapHasPinResult<>();

    @Override public final Object apply(Object o) {
        Boolean it = (Boolean) o;
        // A null result fails here instead of being unboxed later.
        if (it == null) {
            s.r.c.h.a("it");
            throw null;
        }

        return r.b.o_2.d(new PinSettingsStore.PinAction.HasPinResult(it.booleanValue()));
    }
}
