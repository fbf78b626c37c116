/*
 * Wraps one onboarding repository, rejecting null at construction and exposing it as a public
 * final field for callers to use directly.
 */
package app.usecase;

import app.domain.data.OnboardingRepository;

public final class OnboardingUseCase {

    public final OnboardingRepository onboardingRepository;

    public OnboardingUseCase(OnboardingRepository onboardingRepository) {
        if (onboardingRepository == null) throw new IllegalArgumentException("onboardingRepository");
        this.onboardingRepository = onboardingRepository;
    }

}
