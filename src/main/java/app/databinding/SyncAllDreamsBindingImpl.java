/*
 * Concrete binding that shows the progress bar while the state's loading flag is true and hides it
 * otherwise. setState stores a new state and marks bit 0x2. executeBindings reads the state's
 * ObservableBoolean, registers it in observer slot 0 and sets the bar's visibility. When that
 * boolean changes later, onFieldChange marks bit 0x1 so the next pass reads it again, and the bar
 * follows the flag without setState being called.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import fm.lucid.android.R;
import app.dreams.sync.SyncAllDreamsViewModel;

public class SyncAllDreamsBindingImpl extends SyncAllDreamsBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.message, 2);
    }
    /**
     * Bit 0x1 means the loading flag changed, 0x2 a new state, and 0x4 a full rebind. Starting at
     * -1 reports pending work until the first pass.
     */
    public long mDirtyFlags = -1L;
    public final ConstraintLayout constraintLayout;
    public final ProgressBar progressBar;

    public SyncAllDreamsBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 3, sIncludes, sViewsWithIds));
    }

    private SyncAllDreamsBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // A localFieldCount of 1 reserves the single observer slot, index 0, that executeBindings
        // uses for the loading flag.
        super(bindingComponent, view, 1
                , (MaterialTextView) bindings[2]
        );
        this.constraintLayout = (ConstraintLayout) bindings[0];
        this.constraintLayout.setTag((Object) null);
        this.progressBar = (ProgressBar) bindings[1];
        this.progressBar.setTag((Object) null);
        view.setTag(p.l.u.a.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        ObservableBoolean viewModelLoading = null;
        SyncAllDreamsViewModel.State viewModelLoaded = this.viewModel;
        // 0 is View.VISIBLE and 8 is View.GONE. The bar stays visible unless a pass reads the flag
        // as false.
        int progressBarVisibility = 0;
        // Any of the three bits rereads the flag, since a new state may carry a different
        // ObservableBoolean from the one registered before.
        long loadingChanged = dirtyFlags & 7L;

        if (loadingChanged != 0L) {
            if (viewModelLoaded != null) {
                viewModelLoading = viewModelLoaded.loading;
            }
            // observe the loading flag so that its changes trigger a rebind
            updateRegistration(0, viewModelLoading);
            boolean isLoading;
            // A null state or a null flag counts as not loading, so the bar is hidden.
            if (viewModelLoading != null) {
                isLoading = viewModelLoading.get();
            }
            else {
                isLoading = false;
            }
            if (loadingChanged != 0L) {
                // Bits 16 and 8 record the branch taken only in the local copy; the later test
                // looks at the lower three bits alone.
                dirtyFlags |= isLoading ? 16L : 8L;
            }
            if (!isLoading) {
                progressBarVisibility = 8;
            }
        }
        // For example, a state whose loading is true leaves visibility 0 and the bar shows; after
        // loading.set(false), the next pass sets it to 8.
        if ((dirtyFlags & 7L) != 0L) {
            this.progressBar.setVisibility(progressBarVisibility);
        }
    }

    @Override
    public void setState(SyncAllDreamsViewModel.State value) {
        this.viewModel = value;
        synchronized (this) {
            // A new state object uses a bit separate from a change inside the old one's flag, but
            // both lead to the same reread.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (14 == variableId) {
            setState((SyncAllDreamsViewModel.State) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registration, so any other slot id is ignored.
        if (localFieldId != 0) {
            return false;
        }
        ObservableBoolean viewModelLoading = (ObservableBoolean) object;
        return onViewModelChange(fieldId);
    }

    public final boolean onViewModelChange(int fieldId) {
        // fieldId 0 is the id an ObservableBoolean reports when its value changes. Returning true
        // tells the runtime to schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 1L;
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting only 0x4 makes the next pass reread the flag and renew the registration.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

}
