/*
 * Concrete binding for the main navigation layout that ties the floating action button to the
 * listener fragment. The constructor creates one click callback with source id 1 and this binding
 * as its target. On a full rebind, executeBindings passes the button and that callback to a
 * helper. onItemClick, the ClickCallback method, calls openDreamEntry on whichever listener is set
 * at that moment. Setting the listener changes no view, so its dirty bit leads to a pass that
 * writes nothing.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import fm.lucid.android.R;
import app.dreams.sync.MainNavigationFragment;
import app.ui.click.ClickListener;

public class MainNavigationBindingImpl extends MainNavigationBinding implements ClickListener.ClickCallback {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot 0 is the root coordinator layout and slot 1 the bound button. The bar and navigation
     * ids take slots 2 and 3, hence the count of 4.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.navigation_bar, 2);
        sViewsWithIds.put(R.id.navigation, 3);
    }
    public long mDirtyFlags = -1L;
    public final CoordinatorLayout coordinatorLayout;
    public final View.OnClickListener callback;

    public MainNavigationBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 4, sIncludes, sViewsWithIds));
    }

    private MainNavigationBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0
                , (FloatingActionButton) bindings[1]
                , (BottomNavigationView) bindings[3]
                , (BottomAppBar) bindings[2]
        );
        this.fab.setTag((Object) null);
        // The root is kept only in this subclass, and its binding marker tag is cleared like the
        // button's.
        this.coordinatorLayout = (CoordinatorLayout) bindings[0];
        this.coordinatorLayout.setTag((Object) null);
        // Uses the library's own dataBinding tag id, which DataBindingUtil.getBinding reads to
        // find this binding from the root view.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Created once and never replaced, which is why executeBindings hands it over only on a
        // full rebind.
        this.callback = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void onItemClick(int callbackArg, View view) {
        // callbackArg and the view are not used, since the only callback this binding creates is
        // for the button. Copying the field into a local means the null check and the call use the
        // same value even if setListener runs in between.
        MainNavigationFragment listener = this.listener;
        boolean listenerNotNull = listener != null;
        if (listenerNotNull) {
            listener.openDreamEntry();
        }
    }

    @Override
    public void setListener(MainNavigationFragment value) {
        this.listener = value;
        // Bit 0x1 is recorded, but executeBindings tests only 0x2. A new listener therefore
        // triggers a pass that writes nothing, and later clicks pick it up from the field.
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 1 is the listener; other ids return false, and a value that is not a
        // MainNavigationFragment throws ClassCastException.
        if (1 == variableId) {
            setListener((MainNavigationFragment) variable);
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
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Only the full-rebind bit leads here, set by the constructor's invalidateAll or by a
        // later call.
        if ((dirtyFlags & 0x2L) != 0) {
            // bind click handler
            q.g.a.a.d.r.k.a(this.fab, this.callback, false);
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
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

}
