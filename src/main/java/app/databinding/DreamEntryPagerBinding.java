/*
 * Concrete binding for the dream entry layout that locates views but binds no data. A static table
 * maps the toolbar, indicator and pager ids to array slots. mapBindings fills that array from the
 * inflated tree, and the constructor hands the slots to the parent in its parameter order. Because
 * nothing is bound, executeBindings only clears the dirty flags, and the one accepted variable is
 * cast and dropped.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.MaterialToolbar;
import com.rd.PageIndicatorView;

import fm.lucid.android.R;
import app.dream.entry.DreamEditViewModel;

public class DreamEntryPagerBinding extends DreamEntryBinding{
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot 0 belongs to the root, so id-mapped views start at 1. The count of 4 passed to
     * mapBindings must cover the highest slot, 3.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.indicator, 2);
        sViewsWithIds.put(R.id.pager, 3);
    }
    public long mDirtyFlags = -1L;

    public DreamEntryPagerBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 4, sIncludes, sViewsWithIds));
    }

    private DreamEntryPagerBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slots are passed in the parent's parameter order: root from slot 0, indicator from 2,
        // pager from 3, toolbar from 1.
        super(bindingComponent, view, 0
                , (CoordinatorLayout) bindings[0]
                , (PageIndicatorView) bindings[2]
                , (ViewPager) bindings[3]
                , (MaterialToolbar) bindings[1]
        );
        // The root is the only view carrying a binding marker tag here, so it is the only one
        // cleared.
        this.coordinatorLayout.setTag((Object) null);
        view.setTag(p.l.u.a.dataBinding, this);
        invalidateAll();
    }


    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 28 is reported as set so the caller does not treat it as unknown; a value that is not
        // a DreamEditViewModel throws ClassCastException.
        if (28 == variableId) {
            // only the type is checked; no view in this layout uses the view model
            DreamEditViewModel viewModel = (DreamEditViewModel) variable;
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the flags is all a rebind does, and afterwards hasPendingBindings returns
        // false.
        synchronized(this) {
            this.mDirtyFlags = 0L;
        }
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
            // 0x2 is the full-rebind bit. With nothing to bind, it only causes one pass that
            // clears it.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
}
