/*
 * Abstract binding for the change-PIN-code layout. It holds the included pin pad binding, the
 * toolbar and the UiState set through setViewModel, and it offers an inflate entry point for
 * fragment_change_pin_code.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;

import app.pincode.ChangePinCodeFragment;
import fm.lucid.android.R;

public abstract class ChangePinCodeBinding extends ViewDataBinding {

    /**
     * Holds the last UiState given to setViewModel. ChangePinCodeBindingImpl reads its prompt from
     * here when it binds.
     */
    public ChangePinCodeFragment.UiState viewModel;
    public final PinEntryBinding pinPad;
    public final MaterialToolbar toolbar;

    public ChangePinCodeBinding(Object bindingComponent, View root, int localFieldCount,
                                PinEntryBinding pinPad, MaterialToolbar toolbar) {
        super(bindingComponent, root, localFieldCount);
        this.pinPad = pinPad;
        // Skipped when pinPad is null, so no contained binding is registered in that case.
        if (this.pinPad != null) {
            // link the included binding back to this one
            setContainedBinding(this.pinPad);
        }
        this.toolbar = toolbar;
    }

    public abstract void setViewModel(ChangePinCodeFragment.UiState viewModel);

    public static ChangePinCodeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return (ChangePinCodeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_change_pin_code, root, attachToRoot, p.l.g.b);
    }

}
