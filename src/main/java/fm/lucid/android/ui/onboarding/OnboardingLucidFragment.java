/*
 * Watches the onboarding view model from onCreate until the fragment is destroyed. Once the state
 * reports finish, it asks the hosting activity, which must implement StartupView, to open the main
 * screen. Continuing dispatches SetOnboardingShown(true). showLucid only flips the fragment's own
 * UiState, which the layout reads to show the details.
 */
package fm.lucid.android.ui.onboarding;

import android.os.Bundle;
import android.view.ViewGroup;

import androidx.databinding.ObservableBoolean;

import org.koin.androidx.viewmodel.ext.android.LifecycleOwnerExtKt;

import app.base.BaseBindingFragment;
import app.base.BaseStore;
import app.databinding.OnboardingLucidBinding;
import app.launch.StartupView;
import app.onboarding.OnboardingViewModel;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Reflection;

/**
 * Second onboarding page: an intro to lucid dreaming with more on request. Continuing or skipping
 * marks onboarding as shown, and the host then opens the main screen.
 */
public final class OnboardingLucidFragment extends BaseBindingFragment<OnboardingLucidBinding> {
    /**
     * Held by the fragment, not the view model, so the details flag starts false whenever a new
     * fragment instance is made.
     */
    public final UiState uiState = new UiState();
    public OnboardingViewModel viewModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = (OnboardingViewModel) LifecycleOwnerExtKt.getViewModel(this, Reflection.getOrCreateKotlinClass(OnboardingViewModel.class), null, null);
        Disposable disposable = BaseStore.state$default(viewModel, null, 1, null).subscribe(new Consumer() {
            @Override
            public void accept(Object value) {
                // requireActivity throws if the fragment is no longer attached when finish
                // arrives. The cast fails unless the host implements StartupView.
                if (((OnboardingViewModel.OnboardingState) value).finish) {
                    ((StartupView) requireActivity()).showMain(false);
                }
            }
        });
        untilDestroy(disposable);
    }

    @Override
    public OnboardingLucidBinding createBinding(ViewGroup container) {
        return OnboardingLucidBinding.inflate(getLayoutInflater(), container, false);
    }

    @Override
    public void onViewBound(OnboardingLucidBinding binding, Bundle savedInstanceState) {
        super.onViewBound(binding, savedInstanceState);
        binding.setFragment(this);
        binding.setPresenter(uiState);
    }

    public final void requestLucid() {
        // true marks onboarding as shown. The main screen opens only when the state then reports
        // finish, not from this call itself.
        viewModel.dispatch(new OnboardingViewModel.OnboardingAction.SetOnboardingShown(true));
    }

    public final void showLucid() {
        uiState.showingLucid.set(true);
    }

    @Override
    public void clearViewCache() {
    }

    public static final class UiState {
        /**
         * True once the lucid-dreaming details replace the intro.
         */
        public final ObservableBoolean showingLucid = new ObservableBoolean();
    }
}
