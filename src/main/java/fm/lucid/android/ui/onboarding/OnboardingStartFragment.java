/*
 * Binds itself to the layout so the button can call startOnboarding, which moves the onboarding
 * navigation graph on to the lucid page.
 */
package fm.lucid.android.ui.onboarding;

import android.os.Bundle;
import android.view.ViewGroup;

import app.base.BaseBindingFragment;
import app.databinding.OnboardingStartBinding;
import app.onboarding.OnboardingDirections;

/**
 * First onboarding page; its button leads to the lucid-dreaming page.
 */
public final class OnboardingStartFragment extends BaseBindingFragment<OnboardingStartBinding> {

    @Override
    public OnboardingStartBinding createBinding(ViewGroup container) {
        return OnboardingStartBinding.inflate(getLayoutInflater(), container, false);
    }

    @Override
    public void onViewBound(OnboardingStartBinding binding, Bundle savedInstanceState) {
        super.onViewBound(binding, savedInstanceState);
        binding.setFragment(this);
    }

    public final void startOnboarding() {
        // The action comes from the onboarding graph, so this navigates only while that graph
        // hosts the fragment.
        findNavController().navigate(OnboardingDirections.Companion.actionOnboardingStartToOnboardingLucid());
    }

    @Override
    public void clearViewCache() {
    }
}
