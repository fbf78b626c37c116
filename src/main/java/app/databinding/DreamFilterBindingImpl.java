/*
 * Binds the dream filter screen to a DreamFilterState. The negated value of its hasDreams
 * ObservableBoolean goes to q.g.a.a.d.r.k.b together with the title view. On a full invalidate,
 * the dream list goes to q.g.a.a.d.r.k.a along with 0 and the dreams_spacing dimension.
 * setViewModel, a hasDreams change and invalidateAll each set a flag bit and request a rebind.
 * executeBindings takes those bits under the lock and runs only the steps they select.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textview.MaterialTextView;

import app.dream.filter.DreamFilterFragment;
import app.dream.filter.DreamFilterViewModel2.DreamFilterState;
import fm.lucid.android.R;

public class DreamFilterBindingImpl extends DreamFilterBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Bit 0x1 means hasDreams changed, 0x4 means the view model was set and 0x8 means a full
     * invalidate. The value -1 holds until the constructor's invalidateAll sets 0x8.
     */
    public long dirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.collapsing_toolbar, 4);
        sViewsWithIds.put(R.id.filters, 5);
    }

    public DreamFilterBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Six slots are filled: slot 0 is the root coordinator, slot 1 the list and slot 2 the
        // title, and slots 3 to 5 come from the toolbar, collapsing toolbar and filters ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private DreamFilterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only one local field slot is needed, for hasDreams.
        super(bindingComponent, root, 1,
                (CollapsingToolbarLayout) bindings[4],
                (CoordinatorLayout) bindings[0],
                (RecyclerView) bindings[1],
                (ChipGroup) bindings[5],
                (MaterialTextView) bindings[2],
                (AppBarLayout) bindings[3]);
        this.toolbarLayout.setTag(null);
        this.recyclerView.setTag(null);
        this.titleText.setTag(null);
        root.setTag(p.l.u.a.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x8L;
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
            // Id 25 goes to setHandler and id 14 to setViewModel, and both return true. Any other
            // id returns false.
            case 25:
                setHandler((DreamFilterFragment) variable);
                break;
            case 14:
                setViewModel((DreamFilterState) variable);
                break;
            default:
                ret = false;
                break;
        }
        return ret;
    }

    @Override
    public void setHandler(DreamFilterFragment Handler) {
    }

    @Override
    public void setViewModel(DreamFilterState ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                ObservableBoolean viewModelHasDreams = (ObservableBoolean) object;
                return onChangeViewModel(fieldId);
        }
        return false;
    }

    /**
     * Field id 0 from the registered hasDreams sets bit 0x1 and returns true, so a rebind follows.
     * Other ids return false.
     */
    public final boolean onChangeViewModel(int fieldId) {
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

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        DreamFilterState ViewModel = this.viewModel;
        ObservableBoolean viewModelHasDreams = null;
        boolean viewModelEmptyDreams = false;

        // 0xd is 0x1 | 0x4 | 0x8, so a hasDreams change, a new view model or a full invalidate
        // re-reads the flag. For example, flags 0x4 give 0x4 & 0xd = 0x4, which is non-zero.
        if ((dirtyFlags & 0xdL) != 0) {
            // read viewModel.hasDreams
            if (ViewModel != null) {
                viewModelHasDreams = ViewModel.hasDreams;
            }

            // observe viewModel.hasDreams as local field 0
            updateRegistration(0, viewModelHasDreams);

            boolean viewModelHasDreamsGetNullable = false;
            if (viewModelHasDreams != null) {
                viewModelHasDreamsGetNullable = viewModelHasDreams.get();
            }
            // A null state or a null hasDreams counts as false, so viewModelEmptyDreams becomes
            // true.
            viewModelEmptyDreams = !viewModelHasDreamsGetNullable;
        }
        // The list and spacing go to k.a only on a full invalidate, which includes the first bind.
        // A later setViewModel, which sets only 0x4, skips this call.
        if ((dirtyFlags & 0x8L) != 0) {
            q.g.a.a.d.r.k.a(this.recyclerView, 0.0F,
                    this.recyclerView.getResources().getDimension(R.dimen.dreams_spacing));
        }
        if ((dirtyFlags & 0xdL) != 0) {
            q.g.a.a.d.r.k.b(this.titleText, viewModelEmptyDreams);
        }
    }
}
