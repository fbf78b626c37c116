/*
 * Declares the abstract binding for the authorization layout. It holds the confirm, skip and retry
 * buttons, a prompt text view and the state holder set through setViewModel, and it offers an
 * inflate entry point. A concrete subclass supplies setViewModel and reacts to the holder's state,
 * while this base only stores the views its subclass passes to the constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import fm.lucid.android.R;
import fm.lucid.android.ui.auth.AuthorizationFragment;

public abstract class AuthorizationBinding extends ViewDataBinding {

    /**
     * Holds the last value given to setViewModel and stays null until one is set.
     * AuthorizationBindingImpl writes it there and reads it again on each binding pass.
     */
    public AuthorizationFragment.StateHolder viewModel;
    public final MaterialButton confirmButton;
    public final MaterialButton skipButton;
    public final MaterialTextView promptText;
    public final MaterialButton retryButton;

    public AuthorizationBinding(Object bindingComponent, View root, int localFieldCount,
                                MaterialButton confirmButton,
                                MaterialButton skipButton, MaterialTextView promptText,
                                MaterialTextView titleText, MaterialButton retryButton) {
        super(bindingComponent, root, localFieldCount);
        this.confirmButton = confirmButton;
        this.skipButton = skipButton;
        this.promptText = titleText;
        this.retryButton = retryButton;
    }

    public static AuthorizationBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return (AuthorizationBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_authorization, root,
                attachToRoot, p.l.g.b);
    }

    public abstract void setViewModel(AuthorizationFragment.StateHolder viewModel);

}
