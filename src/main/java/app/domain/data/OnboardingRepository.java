/*
 * A flag stored and read asynchronously: setting it completes without a value, and reading it
 * emits one boolean.
 */
package app.domain.data;

import io.reactivex.Completable;
import io.reactivex.Single;

/**
 * Remembers whether the onboarding pages have been shown.
 */
public interface OnboardingRepository {

    Completable setShown(boolean shown);

    Single<Boolean> isShown();
}
