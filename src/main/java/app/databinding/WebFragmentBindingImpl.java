/*
 * Concrete binding for the web layout, which has no variables or observed fields. It maps the
 * root, toolbar and web view once at construction, and its flag bookkeeping only records that a
 * bind is pending until executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;

import fm.lucid.android.R;

public class WebFragmentBindingImpl extends WebFragmentBindingBase {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public final ConstraintLayout root;
    public long mDirtyFlags;

    static {
        sIncludes = null;
        // There are three slots: 0 is the root constraint layout, 1 the toolbar and 2 the web
        // view, matched by id here.
        sViewsWithIds = new SparseIntArray();
        WebFragmentBindingImpl.sViewsWithIds.put(R.id.toolbar, 1);
        WebFragmentBindingImpl.sViewsWithIds.put(R.id.web, 2);
    }

    public WebFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, WebFragmentBindingImpl.sIncludes, WebFragmentBindingImpl.sViewsWithIds));
    }

    // The views are mapped once and shared between the super call and the bound fields
    private WebFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (MaterialToolbar) bindings[1],
                (WebView) bindings[2]);
        // Every bit is dirty until invalidateAll sets the single bit 0x1.
        this.mDirtyFlags = -1;
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag((Object) null);
        root.setTag(p.l.u.a.dataBinding, (Object) this);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        // There is nothing to bind, so a pass only clears the flags, which makes
        // hasPendingBindings false afterwards.
        final long dirtyFlags = 0;
        synchronized (this) {
            this.mDirtyFlags = dirtyFlags;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(final int n, final Object o, final int n2) {
        // No observables are registered, since the local field count is 0.
        return false;
    }

    @Override
    public boolean setVariable(final int n, final Object o) {
        return true;
    }
}
