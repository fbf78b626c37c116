/*
 * Binds the splash layout, whose only mapped view is a LinearLayout root, with no variables or
 * observed fields, so a binding pass only clears dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class SplashBindingImpl extends SplashBinding {
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    public static final SparseIntArray viewIdMap = null;
    public long dirtyFlags = -1;
    public final LinearLayout linearLayout;

    public SplashBindingImpl(DataBindingComponent fVar, View view) {
        super(fVar, view, 0);
        // One slot, with no includes or id map: slot 0 is the root view.
        LinearLayout linearLayout2 = (LinearLayout) ViewDataBinding.mapBindings(fVar, view, 1, includedLayouts, viewIdMap)[0];
        this.linearLayout = linearLayout2;
        linearLayout2.setTag(null);
        // Stores this binding on the root view under the p.l.u.a.dataBinding key.
        view.setTag(p.l.u.a.dataBinding, this);
        invalidateAll();
    }

    /**
     * Returns true for any id without storing the value.
     */
    @Override
    public boolean setVariable(int i2, Object obj) {
        return true;
    }

    @Override
    public boolean onFieldChange(int i2, Object obj, int i3) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    /**
     * Flag 1 keeps hasPendingBindings true until executeBindings resets it to 0.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        super.requestRebind();
    }
}
