/*
 * Binding for a PIN pad layout with no variables and no expressions: it locates the circles and
 * pad views by id and keeps the flag bookkeeping the library expects.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import fm.lucid.android.R;
import fm.lucid.android.ui.pin.PinCirclesView;
import fm.lucid.android.ui.pin.PinPadView;

public class PinPadBindingImpl extends PinCodeBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags = -1L;
    public final ConstraintLayout mboundView0;

    public PinPadBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three slots: the tagged root at 0, then pin at 1 and pad at 2 from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private PinPadBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (PinPadView) bindings[2], (PinCirclesView) bindings[1]);
        mboundView0 = (ConstraintLayout) bindings[0];
        mboundView0.setTag(null);
        root.setTag(p.l.u.a.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // With nothing to bind, a pass only clears the flags, so hasPendingBindings turns false
        // after the first execution.
        synchronized (this) {
            mDirtyFlags = 0L;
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
            // Bit 1 is the only flag in use; it makes a new or invalidated binding report pending
            // work until executed.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.pin, 1);
        sViewsWithIds.put(R.id.pad, 2);
    }
}
