/*
 * Binds the PIN entry layout, whose only data-driven view is the label showing the state's prompt.
 * setPinState marks bit 1 and requests a rebind; invalidateAll marks bit 2; executeBindings
 * snapshots and clears the bits, then hands the prompt to the label when either bit is set.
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

public class PinEntryBindingImpl extends PinEntryBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags = -1L;
    public final ConstraintLayout mboundView0;

    public PinEntryBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Four slots: root and label are tagged views at 0 and 1; pin and pad come from their ids
        // at 2 and 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private PinEntryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: prompt is read as a plain field, so a change inside an existing
        // ChangePinInfo is not observed; only a new setPinState call refreshes the label.
        super(bindingComponent, root, 0, (PinPadView) bindings[3], (PinCirclesView) bindings[2], (TextView) bindings[1]);
        mboundView0 = (ConstraintLayout) bindings[0];
        mboundView0.setTag(null);
        this.pinLabel.setTag(null);
        root.setTag(p.l.u.a.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 18 is the variable id of pinState
        if (18 == variableId) {
            setPinState((ChangePinInfo) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        final ChangePinInfo pinState = this.pinState;
        long dirtyFlagsToUse = dirtyFlags;
        String pinStateGetPromptPinStatePrompt = null;

        // Mask 3 covers both bits. With a null state the prompt stays null and null is still
        // handed on with the label, so clearing the state also reaches the view.
        if ((dirtyFlagsToUse & 3L) != 0) {
            if (pinState != null) {
                pinStateGetPromptPinStatePrompt = pinState.prompt;
            }
        }
        if ((dirtyFlagsToUse & 3L) != 0) {
            o.a.a.a.a.a(pinLabel, pinStateGetPromptPinStatePrompt);
        }
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Nothing is observed, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void setPinState(ChangePinInfo pinState) {
        this.pinState = pinState;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces rather than adds bits: a full pass re-reads pinState anyway, and bit 2
            // alone already passes mask 3.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.pin, 2);
        sViewsWithIds.put(R.id.pad, 3);
    }
}
