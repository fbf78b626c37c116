/*
 * Binds the change-PIN layout to a ChangePinCodeFragment.UiState by passing the value of its
 * prompt ObservableField to the included pin pad's setPinState. The pin pad is driven through this
 * binding. invalidateAll, hasPendingBindings and setLifecycleOwner are forwarded to it, and
 * executeBindings always ends by running its pending bindings. The flag bits set by setViewModel,
 * a prompt change or invalidateAll decide whether the prompt is read again.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.appbar.MaterialToolbar;

import app.pincode.ChangePinInfo;
import app.pincode.ChangePinCodeFragment;
import fm.lucid.android.R;

public class ChangePinCodeBindingImpl extends ChangePinCodeBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // There are three binding slots. Slot 0, the root, includes view_change_pin_pad, whose
        // binding goes into slot 1, and the toolbar id maps to slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[]{"view_change_pin_pad"}, new int[]{1}, new int[]{R.layout.view_change_pin_pad});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
    }

    public final ConstraintLayout root;
    /**
     * Bit 0x1 is a pin pad field change, 0x2 a prompt change, 0x4 a view model set and 0x8 a full
     * invalidate.
     */
    public long dirtyFlags = -1L;

    public ChangePinCodeBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ChangePinCodeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local field slots are used: slot 0 for the pin pad and slot 1 for the prompt
        // observable.
        super(bindingComponent, root, 2, (PinEntryBinding) bindings[1],
                (MaterialToolbar) bindings[2]);
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);
        root.setTag(p.l.u.a.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x8L;
        }
        // Also invalidates the included binding, so a full rebind redoes every pin pad view as
        // well.
        pinPad.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here, because executeBindings
        // runs that work through executeBindingsOn.
        if (pinPad.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        Boolean ret = true;
        switch (variableId) {
            case 14:
                setViewModel((ChangePinCodeFragment.UiState) variable);
                break;
            default:
                ret = false;
                break;
        }
        return ret;
    }

    @Override
    public void setViewModel(ChangePinCodeFragment.UiState ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the included binding, so both share one lifecycle.
        pinPad.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the pin pad binding and local field 1 is the prompt. For either one,
        // only field id 0 sets its bit and returns true.
        switch (localFieldId) {
            case 0:
                PinEntryBinding pinPadBinding = (PinEntryBinding) object;
                return onChangePinPad(fieldId);
            case 1:
                ObservableField viewModelPin = (ObservableField) object;
                return onChangeViewModelPin(fieldId);
        }
        return false;
    }

    public final boolean onChangePinPad(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeViewModelPin(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        ChangePinCodeFragment.UiState ViewModel = this.viewModel;
        ChangePinInfo viewModelPinE = null;

        // The mask 0xe covers the prompt, view-model and invalidate bits but not 0x1. For example,
        // 0x4 from setViewModel gives 0x4 & 0xe = 0x4 and re-reads the prompt, while a lone 0x1
        // from the pin pad does not.
        if ((dirtyFlags & 0xeL) != 0) {
            ObservableField<ChangePinInfo> viewModelPin;
            if (ViewModel != null) {
                // read viewModel.prompt
                viewModelPin = ViewModel.getPrompt();
            } else {
                viewModelPin = null;
            }

            // observe viewModel.prompt as local field 1
            updateRegistration(1, viewModelPin);

            // A null UiState or a null prompt leaves viewModelPinE null, and setPinState then
            // receives null.
            if (viewModelPin != null) {
                viewModelPinE = viewModelPin.get();
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {
            this.pinPad.setPinState(viewModelPinE);
        }
        // Runs the included binding's pending bindings after setPinState has been called, within
        // the same pass as this binding.
        executeBindingsOn(this.pinPad);
    }
}
