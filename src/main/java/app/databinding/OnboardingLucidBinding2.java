/*
 * Binds an onboarding screen to a fragment and a presenter state. The presenter's showingLucid
 * observable switches two views between visible and gone in opposite directions. On a full
 * invalidate, three text views get ClickListeners whose numbers onItemClick turns into
 * requestLucid or showLucid calls on the fragment. Dirty bits are 0x1 for showingLucid, 0x2 for
 * the fragment, 0x4 for the presenter and 0x8 for a full invalidate. Setters and the observable
 * callback set bits and request a rebind, and executeBindings consumes them.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import fm.lucid.android.R;
import fm.lucid.android.ui.onboarding.OnboardingLucidFragment;
import app.ui.click.ClickListener;

public class OnboardingLucidBinding2 extends OnboardingLucidBinding implements ClickListener.ClickCallback {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public final ConstraintLayout mboundView0;
    public final View.OnClickListener mCallback18;
    public final View.OnClickListener mCallback19;
    public final View.OnClickListener mCallback17;
    public long mDirtyFlags;

    static {
        // There are fourteen slots: 0 is the root layout, 1 to 5 are the views the layout tags for
        // binding, and 6 to 13 are the plain views with the ids listed here.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        OnboardingLucidBinding2.sViewsWithIds.put(R.id.points_text, 6);
        OnboardingLucidBinding2.sViewsWithIds.put(R.id.improve, 7);
        OnboardingLucidBinding2.sViewsWithIds.put(R.id.overcome, 8);
        OnboardingLucidBinding2.sViewsWithIds.put(R.id.vivid, 9);
        OnboardingLucidBinding2.sViewsWithIds.put(R.id.control, 10);
        OnboardingLucidBinding2.sViewsWithIds.put(R.id.title, 11);
        OnboardingLucidBinding2.sViewsWithIds.put(R.id.lucid_text, 12);
        OnboardingLucidBinding2.sViewsWithIds.put(R.id.barrier, 13);
    }

    public OnboardingLucidBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, OnboardingLucidBinding2.sIncludes, OnboardingLucidBinding2.sViewsWithIds));
    }

    // The views are mapped once and shared between the super call and the bound fields
    private OnboardingLucidBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 1 because only showingLucid is observed, as local field 0.
        super(bindingComponent, root, 1,
                (Barrier) bindings[13],
                (MaterialTextView) bindings[10],
                (MaterialTextView) bindings[5],
                (MaterialTextView) bindings[7],
                (ConstraintLayout) bindings[4],
                (MaterialTextView) bindings[12],
                (MaterialTextView) bindings[8],
                (ConstraintLayout) bindings[1],
                (MaterialTextView) bindings[6],
                (MaterialTextView) bindings[2],
                (MaterialTextView) bindings[11],
                (MaterialTextView) bindings[9],
                (MaterialTextView) bindings[3]);
        // Every bit is dirty until invalidateAll narrows the flags to 0x8.
        this.mDirtyFlags = -1;
        // Clears the layout-assigned tags on the bound views and the root, which mapBindings has
        // already used to place them.
        this.titleLabel.setTag((Object) null);
        this.copyright.setTag((Object) null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag((Object) null);
        this.img.setTag((Object) null);
        this.skipView.setTag((Object) null);
        this.subtitle.setTag((Object) null);
        root.setTag(p.l.u.a.dataBinding, (Object) this);
        // Numbers 1 to 3 match onItemClick: 1 and 3 call requestLucid, and 2 calls showLucid.
        this.mCallback18 = new ClickListener(this, 2);
        this.mCallback19 = new ClickListener(this, 3);
        this.mCallback17 = new ClickListener(this, 1);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        OnboardingLucidFragment.UiState presenter = this.mPresenter;
        int n = 0;
        int n2 = 0;
        // 0xD is 0x8 | 0x4 | 0x1: a full invalidate, a new presenter or a showingLucid change. A
        // new fragment (0x2) changes nothing here, because onItemClick reads mFragment at click
        // time.
        if ((dirtyFlags & 0xDL) != 0x0L) {
            final ObservableBoolean showingLucid = (presenter != null) ? presenter.showingLucid : null;
            this.updateRegistration(0, showingLucid);
            // A missing presenter or observable counts as false.
            final boolean gBoolean = (showingLucid != null) ? showingLucid.get() : false;
            if ((dirtyFlags & 0xDL) != 0x0L) {
                if (gBoolean) {
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
                }
            }
            n = (gBoolean ? 0 : 8);
            n2 = (gBoolean ? 8 : 0);
        }
        if ((dirtyFlags & 0x8L) != 0x0L) {
            // Listeners are attached only on a full invalidate. titleLabel gets number 3, skipView
            // 1 and subtitle 2, so the title and skip views both end in requestLucid and the
            // subtitle ends in showLucid.
            q.g.a.a.d.r.k.a(this.titleLabel, this.mCallback19, false);
            q.g.a.a.d.r.k.a(this.skipView, this.mCallback17, false);
            q.g.a.a.d.r.k.a(this.subtitle, this.mCallback18, false);
        }
        if ((dirtyFlags & 0xDL) != 0x0L) {
            this.copyright.setVisibility(n);
            this.img.setVisibility(n2);
        }
    }

    @Override
    public final void onItemClick(final int n, final View view) {
        switch (n) {
            case 1: {
                if (this.mFragment == null) {
                    break;
                }
                this.mFragment.requestLucid();
                break;
            }
            case 2: {
                if (this.mFragment == null) {
                    break;
                }
                this.mFragment.showLucid();
                break;
            }
            case 3: {
                if (this.mFragment == null) {
                    break;
                }
                this.mFragment.requestLucid();
                break;
            }
            default: {}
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
            this.mDirtyFlags = 8L;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(final int n, final Object o, final int n2) {
        switch (n) {
            case 0: {
                return this.onChangeViewModelLiveData(n2);
            }
            default: {
                return false;
            }
        }
    }

    public final boolean onChangeViewModelLiveData(final int n) {
        if (n != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        return true;
    }

    @Override
    public boolean setVariable(final int n, final Object o) {
        boolean b = true;
        if (1 == n) {
            this.setFragment((OnboardingLucidFragment) o);
        } else if (14 == n) {
            this.setPresenter((OnboardingLucidFragment.UiState) o);
        } else {
            b = false;
        }
        return b;
    }

    @Override
    public void setFragment(final OnboardingLucidFragment mFragment) {
        this.mFragment = mFragment;
        synchronized (this) {
            this.mDirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setPresenter(final OnboardingLucidFragment.UiState mPresenter) {
        this.mPresenter = mPresenter;
        synchronized (this) {
            this.mDirtyFlags |= 0x4L;
        }
        this.notifyPropertyChanged(14);
        super.requestRebind();
    }
}
