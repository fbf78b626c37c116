/*
 * Binds the dream review layout to a DreamReviewFragment so that a tap on the icon calls the
 * fragment's openSearch. The constructor wraps this binding in a ClickListener with id 1, and the
 * binding pass after invalidateAll hands that listener and the icon to a helper. Taps then come
 * back through onItemClick. Setting the fragment only stores it and schedules a rebind, because
 * the click path reads the fragment at the moment a tap happens.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import app.ui.click.ClickListener;
import fm.lucid.android.R;
import fm.lucid.android.ui.search.DreamReviewFragment;
import fm.lucid.android.ui.search.SearchFragment;

public class DreamReviewBindingImpl extends DreamReviewFragmentBinding implements ClickListener.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes;
    /**
     * Slots 2 to 4 hold the title, tabs and pager; slots 0 and 1 are the tagged root and icon.
     */
    public static final SparseIntArray viewIdMap;
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final View.OnClickListener mCallback1;
    public long dirtyFlags;

    static {
        includes = null;
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.title, 2);
        viewIdMap.put(R.id.tabs, 3);
        viewIdMap.put(R.id.pager, 4);
    }

    public DreamReviewBindingImpl(DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, includes, viewIdMap));
    }

    // Takes the views mapped once from the layout.
    private DreamReviewBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (ViewPager) bindings[4], (ImageView) bindings[1], (TabLayout) bindings[3], (TextView) bindings[2]);
        this.dirtyFlags = -1;
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);
        this.icon.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Holds this binding as its callback, together with id 1.
        this.mCallback1 = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void onItemClick(int id, View view) {
        // The fragment is read at click time, so a tap before setFragment, or after it is set to
        // null, does nothing.
        DreamReviewFragment fragment = this.mFragment;
        if ((fragment != null ? 1 : 0) != 0) {
            fragment.openSearch();
        }
    }

    @Override
    public void setFragment(@Nullable DreamReviewFragment fragment) {
        this.mFragment = fragment;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for id 25, which stores the fragment, and for id 14, whose value is cast to
        // SearchFragment.UiState, so a value of another type throws ClassCastException. Any other
        // id returns false.
        if (25 == variableId) {
            setFragment((DreamReviewFragment) variable);
        } else if (14 != variableId) {
            return false;
        } else {
            SearchFragment.UiState uiState = (SearchFragment.UiState) variable;
        }
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Bit 4 is set only by invalidateAll. The click wiring therefore runs on the first pass
        // and after each full invalidation, not when the fragment changes.
        if ((((long) 4) & dirtyFlags) != 0) {
            q.g.a.a.d.r.k.a(this.icon, this.mCallback1, false);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4;
        }
        requestRebind();
    }
}
