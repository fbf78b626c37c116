/*
 * Stores a PIN string under the key "key.pin_code" and later compares a candidate against it. Each
 * method returns an RxJava source that touches storage only when subscribed. Both methods cast the
 * injected Preferences to SharedPreferencesStore inside that deferred work, so a Preferences of
 * another type surfaces as an error signal at subscription rather than at construction.
 */
package app.backup.pending;

import java.util.concurrent.Callable;

import app.core.prefs.Preferences;
import app.core.prefs.SharedPreferencesStore;
import app.domain.LocalDataSource;
import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.functions.Action;
import kotlin.jvm.internal.Intrinsics;

public final class PinRepository implements LocalDataSource {
    public final Preferences storage;

    public PinRepository(Preferences storage) {
        if (storage == null) {
            Intrinsics.checkParameterIsNotNull(storage, "storage");
            throw null;
        }
        this.storage = storage;
    }

    @Override // app.domain.LocalDataSource
    public Completable savePin(String pin) {
        if (pin != null) {
            Completable fromAction = Completable.fromAction(new Action() {
                @Override // io.reactivex.functions.Action
                public final void run() {
                    ((SharedPreferencesStore) PinRepository.this.storage).putString("key.pin_code", pin);
                }
            });
            Intrinsics.checkExpressionValueIsNotNull(fromAction, "Completable.fromAction {\u2026(Key.PIN_CODE, pin)\n    }");
            return fromAction;
        }
        // A null pin fails here at once, before any Rx source is built.
        Intrinsics.checkParameterIsNotNull(pin, "pin");
        throw null;
    }

    @Override // app.domain.LocalDataSource
    public Single<Boolean> checkPin(String pin) {
        if (pin != null) {
            Single<Boolean> fromCallable = Single.fromCallable(new Callable() {
                @Override // java.util.concurrent.Callable
                public Object call() {
                    // areEqual tolerates a null stored value, so when no PIN was saved this emits
                    // false; the comparison is exact and case-sensitive.
                    return Intrinsics.areEqual(pin, ((SharedPreferencesStore) PinRepository.this.storage).getString("key.pin_code"));
                }
            });
            Intrinsics.checkExpressionValueIsNotNull(fromCallable, "Single.fromCallable {\n  \u2026tring(Key.PIN_CODE)\n    }");
            return fromCallable;
        }
        // A null candidate throws eagerly rather than emitting false.
        Intrinsics.checkParameterIsNotNull(pin, "pin");
        throw null;
    }
}
