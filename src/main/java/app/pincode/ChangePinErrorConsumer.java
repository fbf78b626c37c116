/*
 * Rx error consumer that writes each throwable it receives to Timber as an error, with its text
 * appended to a fixed message; one shared instance is exposed.
 */
package app.pincode;

import io.reactivex.functions.Consumer;
import timber.log.Timber;

public final class ChangePinErrorConsumer<T> implements Consumer<Throwable> {
    public static final ChangePinErrorConsumer INSTANCE = new ChangePinErrorConsumer<>();

    @Override
    public final void accept(Throwable th) {
        Timber.e("Fail consuming pin pad item: " + th, new Object[0]);
    }
}
