package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import fm.lucid.android.R;
import fm.lucid.android.ui.pin.PinCirclesView;
import fm.lucid.android.ui.pin.PinPadView;

/**
 * Binding for a pin layout with only view references and no variables, so rebinding has nothing to
 * update.
 */
public class PinPadBindingImpl extends PinCodeBinding {

    public static final ViewDataBinding.g sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    /**
     * Starts with every bit set so the first pending check reports work before i() resets the
     * flags.
     */
    public long mDirtyFlags = -1L;
    public final ConstraintLayout mboundView0;

    public PinPadBindingImpl(p.l.f bindingComponent, View root) {
        // Three slots: the root, the pin circles and the pad.
        this(bindingComponent, root, ViewDataBinding.a(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private PinPadBindingImpl(p.l.f bindingComponent, View root, Object[] bindings) {
        // Slot 2 is the pad and slot 1 the circles, matching the id table below.
        super(bindingComponent, root, 0, (PinPadView) bindings[2], (PinCirclesView) bindings[1]);
        mboundView0 = (ConstraintLayout) bindings[0];
        mboundView0.setTag(null);
        root.setTag(p.l.u.a.dataBinding, this);
        i();
    }

    @Override
    public boolean a(int variableId, Object variable) {
        return true;
    }

    @Override
    public boolean a(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public void e() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean h() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void i() {
        synchronized (this) {
            // A single bit marks the first full bind; e() has no views to update.
            mDirtyFlags = 1L;
        }
        j();
    }

    
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.pin, 1);
        sViewsWithIds.put(R.id.pad, 2);
    }
}
