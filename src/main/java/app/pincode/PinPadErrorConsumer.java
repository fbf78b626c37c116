/*
 * Rx error consumer with one shared instance; it logs each throwable it receives to Timber at
 * error level.
 */
package app.pincode;

import io.reactivex.functions.Consumer;
import timber.log.Timber;

public final class PinPadErrorConsumer<T> implements Consumer<Throwable> {
    public static final PinPadErrorConsumer INSTANCE = new PinPadErrorConsumer<>();

    @Override
    public void accept(Throwable throwable) {
        Timber.e("Fail consuming pin pad item: " + throwable, new Object[0]);
    }
}
