/*
 * Binds the authorization layout to an AuthorizationFragment.StateHolder and enables the confirm,
 * skip and retry buttons only while the holder's stateLiveData flag is false. Setting the view
 * model, a change in the observed flag and invalidateAll each set a bit in dirtyFlags and request
 * a rebind. executeBindings then takes and clears those bits under the lock, re-reads the flag and
 * applies its negation to all three buttons.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import fm.lucid.android.R;
import fm.lucid.android.ui.auth.AuthorizationFragment;

public class AuthorizationBindingImpl extends AuthorizationBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Bit 0x1 means the flag changed, 0x2 means the view model was set and 0x4 means a full
     * invalidate. The starting value of -1 marks everything dirty until the constructor's
     * invalidateAll replaces it with 0x4.
     */
    public long dirtyFlags = -1L;
    public final ConstraintLayout root;

    static {
        sViewsWithIds.put(R.id.prompt, 4);
        sViewsWithIds.put(R.id.skip, 5);
    }

    public AuthorizationBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills six slots: slot 0 is the root, slots 1 to 3 are the tagged buttons,
        // and slots 4 and 5 come from the ids in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private AuthorizationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (MaterialButton) bindings[2],
                (MaterialButton) bindings[1],
                (MaterialTextView) bindings[4],
                (MaterialTextView) bindings[5],
                (MaterialButton) bindings[3]);
        // Clears the layout tags that mapBindings used to find these views, so the views no longer
        // carry them.
        this.confirmButton.setTag(null);
        this.skipButton.setTag(null);
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);
        this.retryButton.setTag(null);
        // Stores this binding on the root view under the dataBinding tag key, and the next line
        // schedules the first full bind.
        root.setTag(p.l.u.a.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because bit 0x4 alone already makes executeBindings redo
            // every view.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        Boolean ret = true;
        switch (variableId) {
            // Id 14 is the same id that setViewModel reports through notifyPropertyChanged. Any
            // other id returns false, which tells the caller the variable was not handled.
            case 14:
                setViewModel((AuthorizationFragment.StateHolder) variable);
                break;
            default:
                ret = false;
                break;
        }
        return ret;
    }

    public void setViewModel(AuthorizationFragment.StateHolder ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is the ObservableBoolean registered in executeBindings. Any other
            // local field returns false.
            case 0:
                ObservableBoolean viewModelStateLiveData = (ObservableBoolean) object;
                return onChangeViewModel(fieldId);
        }
        return false;
    }

    public final boolean onChangeViewModel(int fieldId) {
        switch (fieldId) {
            // Only field id 0 sets bit 0x1 and returns true, which tells the base class that a
            // rebind is needed. Other ids are ignored.
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a change made while the views update sets
        // a fresh bit for the next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean viewModelStateLiveDataNullGetIsDefaultBooleanTrueBooleanFalse = false;

        ObservableBoolean viewModelStateLiveData = null;

        AuthorizationFragment.StateHolder ViewModel = this.viewModel;

        if ((dirtyFlags & 0x7L) != 0) {
            if (ViewModel != null) {
                // read viewModel.stateLiveData
                viewModelStateLiveData = ViewModel.stateLiveData;
            }

            // observe viewModel.stateLiveData as local field 0
            updateRegistration(0, viewModelStateLiveData);

            if (viewModelStateLiveData != null) {
                viewModelStateLiveDataNullGetIsDefaultBooleanTrueBooleanFalse = viewModelStateLiveData.get();
            }
            // A button is enabled when the flag is false, so a true flag disables all three. A
            // null holder or a null flag reads as false and leaves them enabled.
            viewModelStateLiveDataNullGetIsDefaultBooleanTrueBooleanFalse =
                    !viewModelStateLiveDataNullGetIsDefaultBooleanTrueBooleanFalse;
        }
        if ((dirtyFlags & 0x7L) != 0) {
            this.confirmButton.setEnabled(viewModelStateLiveDataNullGetIsDefaultBooleanTrueBooleanFalse);
            this.skipButton.setEnabled(viewModelStateLiveDataNullGetIsDefaultBooleanTrueBooleanFalse);
            this.retryButton.setEnabled(viewModelStateLiveDataNullGetIsDefaultBooleanTrueBooleanFalse);
        }
    }
}
