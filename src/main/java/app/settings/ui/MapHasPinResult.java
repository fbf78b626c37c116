/*
 * Turns a boolean from the pin check into an Observable of exactly one HasPinResult action
 * carrying that value; INSTANCE is a shared stateless instance.
 */
package app.settings.ui;

public final class MapHasPinResult<T, R> implements io.reactivex.functions.Function {
    public static final MapHasPinResult INSTANCE = new MapHasPinResult<>();

    @Override public final Object apply(Object o) {
        Boolean it = (Boolean) o;
        if (it == null) {
            s.r.c.h.a("it");
            throw null;
        }

        // The Boolean is unboxed here; null was rejected above.
        return io.reactivex.Observable.just(new PinSettingsStore.PinAction.HasPinResult(it.booleanValue()));
    }
}
