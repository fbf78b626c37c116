/*
 * Binding for the statistics layout, which has no variables and no observed fields. It maps the
 * root, title, tabs and pager views and passes the pager, tabs and title to
 * FragmentStatisticsBinding. Its binding pass only clears the dirty flag that invalidateAll sets.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import fm.lucid.android.R;

public class StatisticsBindingImpl extends fm.lucid.android.databinding.FragmentStatisticsBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Four slots are used: slot 0 is the root, and slots 1 to 3 come from the title, tabs and
        // pager ids.
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.tabs, 2);
        sViewsWithIds.put(R.id.pager, 3);
    }

    public final ConstraintLayout root;
    public long dirtyFlags = -1L;

    public StatisticsBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private StatisticsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local field slots are requested, since nothing is observed.
        super(bindingComponent, root, 0, (ViewPager) bindings[3],
                (TabLayout) bindings[2],
                (TextView) bindings[1]);
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);
        root.setTag(p.l.u.a.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The single bit 0x1 marks a full invalidate. hasPendingBindings reports it until
            // executeBindings clears it.
            dirtyFlags = 0x1L;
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
        // Returns true for every id without storing the value.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // No views are bound, so the pass only resets the flag.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
