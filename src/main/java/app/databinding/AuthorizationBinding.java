package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import fm.lucid.android.R;
import fm.lucid.android.ui.auth.AuthorizationFragment;

/**
 * Binding for the authorization layout; the three sign-in buttons and the skip text are looked up
 * once at construction and never reassigned.
 */
public abstract class AuthorizationBinding extends ViewDataBinding {

    public AuthorizationFragment.StateHolder viewModel;
    public final MaterialButton facebookButton;
    public final MaterialButton googleButton;
    public final MaterialTextView skipButton;
    public final MaterialButton twitterButton;

    public AuthorizationBinding(Object bindingComponent, View root, int localFieldCount,
                                MaterialButton facebookButton,
                                MaterialButton googleButton, MaterialTextView prompt,
                                MaterialTextView skip, MaterialButton twitterButton) {
        super(bindingComponent, root, localFieldCount);
        this.facebookButton = facebookButton;
        this.googleButton = googleButton;
        // The skip text is kept as skipButton; the prompt is not kept.
        this.skipButton = skip;
        this.twitterButton = twitterButton;
    }

    /**
     * Inflates the authorization layout and casts the result; the cast holds only if the layout
     * produces this binding type.
     */
    public static AuthorizationBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return (AuthorizationBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_authorization, root,
                attachToRoot, p.l.g.b);
    }

    public abstract void setViewModel(AuthorizationFragment.StateHolder viewModel);

}
