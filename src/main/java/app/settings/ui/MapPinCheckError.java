/*
 * Converts a pin-check failure into an ErrorOccurred action, which the reducer stores in
 * PinState.error while it clears progress.
 */
package app.settings.ui;

public final class MapPinCheckError<T, R> implements io.reactivex.functions.Function {
    public static final MapPinCheckError INSTANCE = new MapPinCheckError<>();

    @Override public final Object apply(Object o) {
        Throwable it = (Throwable) o;
        if (it == null) {
            s.r.c.h.a("it");
            throw null;
        }

        Object[] args = new Object[0];
        z.a.a.d.a(it, "Error checking pin", args);
        // The same Throwable is wrapped as given.
        return new PinSettingsStore.PinAction.ErrorOccurred(it);
    }
}
