/*
 * Fills the PIN screen label from ChangePinInfo.prompt. setViewModel sets bit 1 and invalidateAll
 * sets bit 2, and executeBindings updates the label when either bit is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.pincode.ChangePinInfo;

import fm.lucid.android.R;
import fm.lucid.android.ui.pin.PinCirclesView;
import fm.lucid.android.ui.pin.PinPadView;

public class PinBindingImpl extends PinBinding {
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * The pin and pad views are found by id in slots 2 and 3; slot 0 is the root and slot 1 the
     * label, four slots in all.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long dirtyFlags = -1;
    public final ConstraintLayout rootLayout;

    static {
        viewIdMap.put(R.id.pin, 2);
        viewIdMap.put(R.id.pad, 3);
    }

    public PinBindingImpl(DataBindingComponent fVar, View view) {
        this(fVar, view, ViewDataBinding.mapBindings(fVar, view, 4, includedLayouts, viewIdMap));
    }

    private PinBindingImpl(DataBindingComponent fVar, View view, Object[] bindings) {
        // Local field count 0: nothing observable is watched, so onFieldChange never has work.
        super(fVar, view, 0, (PinPadView) bindings[3], (PinCirclesView) bindings[2], (TextView) bindings[1]);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.rootLayout = constraintLayout;
        constraintLayout.setTag(null);
        this.label.setTag(null);
        view.setTag(p.l.u.a.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        String str;
        long j;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ChangePinInfo changePinInfo = this.viewModel;
        // Mask 3 covers a new view model or a full invalidate; with no view model the prompt is
        // null. For example, setViewModel alone gives 1 & 3 = 1, so the label is updated.
        str = ((j & 3) == 0 || changePinInfo == null) ? null : changePinInfo.prompt;
        if ((j & 3) != 0) {
            // Hands the label and the prompt, possibly null, to o.a.a.a.a.a.
            o.a.a.a.a.a(this.label, str);
        }
    }

    public void setViewModel(ChangePinInfo changePinInfo) {
        this.viewModel = changePinInfo;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    /**
     * Accepts only id 18, the id setViewModel announces; any other id returns false.
     */
    @Override
    public boolean setVariable(int i2, Object obj) {
        if (18 != i2) {
            return false;
        }
        setViewModel((ChangePinInfo) obj);
        return true;
    }

    @Override
    public boolean onFieldChange(int i2, Object obj, int i3) {
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    /**
     * Assigns 2, which passes mask 3, so the first pass fills the label even before a view model
     * is set.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        super.requestRebind();
    }
}
