/*
 * Binds the delete-dream layout to a DeleteViewState and shows the progress bar only while the
 * state's loading flag is true. Setters and observable callbacks OR bits into dirtyFlags under the
 * object lock and request a rebind. executeBindings later takes and clears those bits and updates
 * only the views they cover. The loading ObservableBoolean is registered as local field 0, so
 * changes to it come back through onFieldChange and mark the binding dirty again.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import dream.ui.delete.DeleteDreamViewModel.DeleteViewState;
import fm.lucid.android.R;

public class DeleteDreamBindingImpl extends DeleteDreamFragmentBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes;
    /**
     * Maps the message view's id to slot 2 of the array that mapBindings fills; slots 0 and 1 are
     * the tagged root and progress bar.
     */
    public static final SparseIntArray viewIdMap;
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final ProgressBar progress;
    /**
     * Pending-change bits: 1 means the loading flag changed, 2 means the state was replaced, and 4
     * means a full rebind. executeBindings tests all three with the mask 7.
     */
    public long dirtyFlags;

    static {
        includes = null;
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.message, 2);
    }

    public DeleteDreamBindingImpl(DataBindingComponent bindingComponent, @NonNull View view) {
        // Asks for 3 slots, one for each of the indices 0 to 2 used here.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, includes, viewIdMap));
    }

    // Takes the views mapped once from the layout.
    private DeleteDreamBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 1, (MaterialTextView) bindings[2]);
        this.dirtyFlags = -1;
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);
        this.progress = (ProgressBar) bindings[1];
        this.progress.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // invalidateAll overwrites the -1 set above with 4 and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Copying and clearing the bits in one locked step means a change flagged while the views
        // are being updated is kept for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ObservableBoolean loadingVal = null;
        DeleteViewState state = this.state;
        int progressVisibility = 0;
        if ((((long) 7) & dirtyFlags) != 0) {
            if (state != null) {
                loadingVal = state.loading;
            }
            // Registers observation on the current state's loading flag, so replacing the state
            // moves the observation to the new flag; with a null state, null is passed.
            updateRegistration(0, loadingVal);
            boolean loadingBool = false;
            if (loadingVal != null) {
                loadingBool = loadingVal.get();
            }
            if ((((long) 7) & dirtyFlags) != 0) {
                if (loadingBool) {
                    dirtyFlags |= 16;
                } else {
                    dirtyFlags |= 8;
                }
            }
            // Visibility 8 is View.GONE and 0 is View.VISIBLE. A null state or a false flag
            // therefore hides the bar, while loading true leaves 0 and shows it.
            if (!loadingBool) {
                progressVisibility = 8;
            }
        }
        if ((((long) 7) & dirtyFlags) != 0) {
            this.progress.setVisibility(progressVisibility);
        }
    }

    @Override
    public void setState(@Nullable DeleteViewState state) {
        this.state = state;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        // Notifies id 14, the same id that setVariable routes to this setter.
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (14 == variableId) {
            setState((DeleteViewState) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                ObservableBoolean loading = (ObservableBoolean) object;
                return onChangeState(fieldId);
            default:
                return false;
        }
    }

    public final boolean onChangeState(int fieldId) {
        // Only field id 0 marks bit 1; any other id returns false and leaves the binding clean.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 4 instead of OR-ing drops any finer bits, because a full pass covers them
            // anyway.
            this.dirtyFlags = 4;
        }
        requestRebind();
    }
}
