/*
 * Binds the onboarding start screen to its OnboardingStartFragment and turns a tap on the title
 * view into a call to the fragment's startOnboarding. The constructor maps seven view slots, wraps
 * this binding in a ClickListener with callback id 1, and calls invalidateAll. executeBindings
 * then pairs titleView with that listener when bit 2 is set. The fragment is read only when a tap
 * happens, so with a null fragment a tap does nothing.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import app.ui.click.ClickListener;
import fm.lucid.android.R;
import fm.lucid.android.ui.onboarding.OnboardingStartFragment;

public class OnboardingStartBinding2 extends OnboardingStartBinding implements ClickListener.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 2 to 6 are found by id; slot 0, the root layout, and slot 1, the title, make up
        // the rest of the seven-slot array.
        sViewsWithIds.put(R.id.onboarding, 2);
        sViewsWithIds.put(R.id.onboarding_gradient, 3);
        sViewsWithIds.put(R.id.onboarding_guidline, 4);
        sViewsWithIds.put(R.id.onboarding_title, 5);
        sViewsWithIds.put(R.id.onboarding_text, 6);
    }

    public long mDirtyFlags = -1L;
    @Nullable
    public final ConstraintLayout rootLayout;
    @Nullable
    public final View.OnClickListener mCallback1;

    public OnboardingStartBinding2(@NonNull final DataBindingComponent component, @NonNull final View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 7, sIncludes, sViewsWithIds));
    }

    private OnboardingStartBinding2(@NonNull final DataBindingComponent __binding_component, @NonNull final View __root_view, @Nullable final Object[] bindings) {
        super(__binding_component, __root_view, 0
                , (ImageView) bindings[2]
                , (MaterialTextView) bindings[1]
                , (View) bindings[3]
                , (Guideline) bindings[4]
                , (MaterialTextView) bindings[6]
                , (MaterialTextView) bindings[5]
        );
        this.titleView.setTag(null);
        // rootLayout is kept here because the superclass constructor takes only the other six
        // views.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        __root_view.setTag(p.l.u.a.dataBinding, this);

        // Callback id 1 is the only id this binding creates, so onItemClick does not check it.
        this.mCallback1 = new ClickListener(this, 1);
        this.invalidateAll();
    }

    @Override
    public final void onItemClick(final int callbackId, final View view) {
        // The fragment is read when the tap happens, so a fragment set after binding is used
        // without a rebind.
        final OnboardingStartFragment fragment = this.mFragment;
        if (fragment != null) {
            fragment.startOnboarding();
        }
    }

    @Override
    public void setFragment(@Nullable final OnboardingStartFragment fragment) {
        this.mFragment = fragment;
        synchronized (this) {
            // executeBindings acts only on bit 2, so this bit alone changes no view; the click
            // handler picks up the new fragment by itself.
            this.mDirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        boolean variableSet = true;
        // Id 1 is the fragment; any other id returns false to mark it as not handled.
        if (1 == variableId) {
            this.setFragment((OnboardingStartFragment) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(final int localFieldId, @Nullable final Object object, final int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The bits are read and cleared under the lock, so a bit set during the pass stays for
            // the next one.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }

        if ((2 & dirtyFlags) != 0) {
            // Bit 2 comes only from invalidateAll, so titleView is paired with mCallback1 on the
            // first pass and after each later invalidateAll.
            q.g.a.a.d.r.k.a(this.titleView, this.mCallback1, false);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        this.requestRebind();
    }
}
