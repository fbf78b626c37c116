/*
 * Both calls are asynchronous: saving completes with no value, and checking emits a single true or
 * false.
 */
package app.domain;

import io.reactivex.Completable;
import io.reactivex.Single;

/**
 * Local storage of the PIN: saving replaces the stored PIN, checking compares a PIN with it.
 */
public interface LocalDataSource {

    Completable savePin(String pin);

    Single<Boolean> checkPin(String pin);
}
