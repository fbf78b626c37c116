/*
 * Abstract binding for the onboarding start layout. Of the six views the constructor receives,
 * only the title is kept, as titleView, and the fragment variable is set through an abstract
 * setFragment. inflate builds the binding from fragment_onboarding_start, with p.l.g.b as the
 * binding component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import fm.lucid.android.R;
import fm.lucid.android.ui.onboarding.OnboardingStartFragment;

public abstract class OnboardingStartBinding extends ViewDataBinding {
    public final MaterialTextView titleView;
    /**
     * Public field for the fragment variable; this class never assigns it.
     */
    public OnboardingStartFragment mFragment;

    public OnboardingStartBinding(Object _bindingComponent, View root, int localFieldCount, ImageView iconView, MaterialTextView title, View divider, Guideline content, MaterialTextView subtitle, MaterialTextView actionView) {
        super(_bindingComponent, root, localFieldCount);
        this.titleView = title;
    }

    public static OnboardingStartBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot) {
        return (OnboardingStartBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_onboarding_start, root, attachToRoot, p.l.g.b);
    }

    public abstract void setFragment(OnboardingStartFragment fragment);
}
