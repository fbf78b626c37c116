/*
 * Binds the filter-by-date screen to a DreamFilterViewModel.State. The negation of its hasDreams
 * flag goes to q.g.a.a.d.r.k.b together with the title view. A full invalidate also hands the
 * dream list, 0 and the dreams_spacing dimension to q.g.a.a.d.r.k.a. The flag bits set by
 * setViewModel, a hasDreams change or invalidateAll are taken and cleared under the lock in
 * executeBindings, which picks the steps to run from them.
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
import com.google.android.material.textview.MaterialTextView;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

import app.dream.filter.DreamFilterViewModel.State;
import fm.lucid.android.R;

public class DreamFilterByDateBindingImpl extends DreamFilterByDateBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Bit 0x1 means hasDreams changed, 0x2 means the view model was set and 0x4 means a full
     * invalidate.
     */
    public long dirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.collapsing_toolbar, 4);
        sViewsWithIds.put(R.id.calendarView, 5);
    }

    public DreamFilterByDateBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Six slots are filled: slot 0 is the root coordinator, slot 1 the list and slot 2 the
        // title, and slots 3 to 5 come from the toolbar, collapsing toolbar and calendarView ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private DreamFilterByDateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (MaterialCalendarView) bindings[5],
                (CollapsingToolbarLayout) bindings[4],
                (CoordinatorLayout) bindings[0],
                (RecyclerView) bindings[1],
                (MaterialTextView) bindings[2],
                (AppBarLayout) bindings[3]);
        // Clears the layout tags that mapBindings used to find these views.
        this.toolbarLayout.setTag(null);
        this.recyclerView.setTag(null);
        this.titleText.setTag(null);
        root.setTag(p.l.u.a.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
            // Only id 14 is handled, through setViewModel. Any other id returns false.
            case 14:
                setViewModel((State) variable);
                break;
            default:
                ret = false;
                break;
        }
        return ret;
    }

    @Override
    public void setViewModel(State ViewModel) {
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
            case 0:
                ObservableBoolean viewModelHasDreams = (ObservableBoolean) object;
                return onChangeViewModel(fieldId);
        }
        return false;
    }

    public final boolean onChangeViewModel(int fieldId) {
        switch (fieldId) {
            // Field id 0 from hasDreams sets bit 0x1 and returns true, so the base class schedules
            // a rebind.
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
        // Copies and clears the bits under the lock, so bits set during the view updates wait for
        // the next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean viewModelEmptyDreams = false;

        ObservableBoolean viewModelHasDreams = null;
        boolean viewModelHasDreamsGetNullable = false;

        State ViewModel = this.viewModel;

        // Any of the three bits causes hasDreams to be read again. For example, 0x2 after
        // setViewModel gives 0x2 & 0x7 = 0x2.
        if ((dirtyFlags & 0x7L) != 0) {
            if (ViewModel != null) {
                // read viewModel.hasDreams
                viewModelHasDreams = ViewModel.hasDreams;
            }

            // observe viewModel.hasDreams as local field 0
            updateRegistration(0, viewModelHasDreams);

            if (viewModelHasDreams != null) {
                viewModelHasDreamsGetNullable = viewModelHasDreams.get();
            }
            // A null State or a null hasDreams reads as false, so the title receives true. When
            // hasDreams is true, the title receives false.
            viewModelEmptyDreams = !viewModelHasDreamsGetNullable;
        }
        // Bit 0x4 is set only by invalidateAll, so the spacing call runs on the first bind and on
        // full invalidates, not on view-model changes.
        if ((dirtyFlags & 0x4L) != 0) {
            q.g.a.a.d.r.k.a(this.recyclerView, 0.0F,
                    this.recyclerView.getResources().getDimension(R.dimen.dreams_spacing));
        }
        if ((dirtyFlags & 0x7L) != 0) {
            q.g.a.a.d.r.k.b(this.titleText, viewModelEmptyDreams);
        }
    }
}
