/*
 * A Completable-based contract: each call reports only completion or an error.
 */
package app.core.access.domain;

import io.reactivex.Completable;

/**
 * The app lock: asks for the PIN, or grants access once it is verified.
 */
public interface AccessController {

    Completable askPin();

    Completable grantAccess();
}
