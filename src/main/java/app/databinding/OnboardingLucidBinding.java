/*
 * Declares the binding type for the lucid onboarding screen, holding the fragment and its UI state
 * as variables for a subclass to set. The constructor receives thirteen views from the subclass in
 * a fixed order and keeps five of them in public final fields. The static inflate hands the layout
 * id to the data binding runtime, which builds the subclass.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import fm.lucid.android.R;
import fm.lucid.android.ui.onboarding.OnboardingLucidFragment;

public abstract class OnboardingLucidBinding extends ViewDataBinding {
    /**
     * Both stay null until the subclass setters store values; nothing in this type reads them.
     */
    public OnboardingLucidFragment mFragment;
    public OnboardingLucidFragment.UiState mPresenter;
    public final MaterialTextView titleLabel;
    public final ConstraintLayout copyright;
    public final ConstraintLayout img;
    public final MaterialTextView skipView;
    public final MaterialTextView subtitle;

    public static OnboardingLucidBinding inflate(LayoutInflater inflater
            , ViewGroup parent
            , boolean attachToParent
    ) {
        return (OnboardingLucidBinding) ViewDataBinding.inflateInternal(
                inflater
                , R.layout.fragment_onboarding_lucid
                , parent
                , attachToParent
                , p.l.g.b
        );
    }

    public OnboardingLucidBinding(Object bindingComponent, View view, int localFieldCount
            , Barrier contentBarrier
            , MaterialTextView headerLabel
            , MaterialTextView titleLabel
            , MaterialTextView subtitleLabel
            , ConstraintLayout optionsLayout
            , MaterialTextView optionOneLabel
            , MaterialTextView optionTwoLabel
            , ConstraintLayout contentLayout
            , MaterialTextView optionThreeLabel
            , MaterialTextView skipLabel
            , MaterialTextView optionFourLabel
            , MaterialTextView optionFiveLabel
            , MaterialTextView nextLabel
    ) {
        // The subclass must pass views in exactly this parameter order, because they are matched
        // by position only.
        super(bindingComponent, view, localFieldCount);
        this.titleLabel = titleLabel;
        this.copyright = optionsLayout;
        this.img = contentLayout;
        this.skipView = skipLabel;
        this.subtitle = nextLabel;
    }

    public abstract void setPresenter(OnboardingLucidFragment.UiState obj);

    public abstract void setFragment(OnboardingLucidFragment obj);

}
