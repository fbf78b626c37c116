/*
 * Returns the store's Single as is, so the store does the reading. The constructor accepts
 * whatever it is given without a null check.
 */
package app.usecase;

import app.domain.data.OnboardingRepository;

import io.reactivex.Single;

/**
 * Tells whether the onboarding pages have already been shown.
 */
public final class GetOnboardingShownUseCase {

    public final OnboardingRepository shownStore;

    public GetOnboardingShownUseCase(OnboardingRepository shownStore) {
        this.shownStore = shownStore;
    }

    public final Single<Boolean> execute() {
        return shownStore.isShown();
    }
}
