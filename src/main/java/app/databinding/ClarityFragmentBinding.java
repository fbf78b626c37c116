/*
 * Binds a scrolling clarity picker, made of five included stat-button layouts, to a view model's
 * clarity observable and to a click target stored in mState. On a full invalidate, each button
 * gets a fixed Clarity value and a ClickListener whose number, routed back through onItemClick,
 * selects that same Clarity on mState. After that, only the selected flags are recomputed, from
 * the observable, whenever it or the view model changes. Changes are tracked as bits in
 * mDirtyFlags: 0x1, 0x2, 0x8, 0x10 and 0x20 for the included bindings, 0x4 for the clarity
 * observable, 0x40 for the view model, 0x80 for mState and 0x100 for a full invalidate. Setters
 * and change callbacks only set bits and request a rebind, and executeBindings later consumes
 * them.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.textview.MaterialTextView;

import fm.lucid.android.R;
import fm.lucid.android.domain.model.Dream.Clarity;
import app.dream.entry.ClarityFragment;
import app.dream.entry.DreamEditViewModel;
import app.ui.click.ClickListener;

public class ClarityFragmentBinding extends DreamEntryClarityBinding implements app.ui.click.ClickListener.ClickCallback {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public final ConstraintLayout mboundView1;
    public final ScrollView mboundView0;
    public final View.OnClickListener mCallback50;
    public final View.OnClickListener mCallback47;
    public final View.OnClickListener mCallback51;
    public final View.OnClickListener mCallback49;
    public final View.OnClickListener mCallback48;
    public long mDirtyFlags;

    static {
        // There are nine binding slots: 0 is the scroll view, 1 the constraint layout, 2 to 6 the
        // five button includes placed inside slot 1, and 7 and 8 the guideline and question views
        // registered by id below.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(1, new String[]{"view_selectable_stat_button", "view_selectable_stat_button", "view_selectable_stat_button", "view_selectable_stat_button", "view_selectable_stat_button"},
                new int[]{2, 3, 4, 5, 6}, new int[]{R.layout.view_selectable_stat_button, R.layout.view_selectable_stat_button, R.layout.view_selectable_stat_button,
                R.layout.view_selectable_stat_button, R.layout.view_selectable_stat_button});
        sViewsWithIds = new SparseIntArray();
        ClarityFragmentBinding.sViewsWithIds.put(R.id.guideline, 7);
        ClarityFragmentBinding.sViewsWithIds.put(R.id.question, 8);
    }

    public ClarityFragmentBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the view tree once into a nine-element array indexed by those slots,
        // which the private constructor then splits between the superclass and this class's own
        // fields.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, ClarityFragmentBinding.sIncludes, ClarityFragmentBinding.sViewsWithIds));
    }

    // The views are mapped once and shared between the super call and the bound fields
    private ClarityFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of local observable fields, ids 0 to 5, matching the cases in
        // onFieldChange.
        super(bindingComponent, root, 6,
                (DreamItemBinding) bindings[3],
                (DreamItemBinding) bindings[5],
                (DreamItemBinding) bindings[4],
                (DreamItemBinding) bindings[2],
                (DreamItemBinding) bindings[6],
                (Guideline) bindings[7],
                (MaterialTextView) bindings[8]);
        // Every bit is marked dirty until invalidateAll below narrows the flags to the
        // full-invalidate bit 0x100.
        this.mDirtyFlags = -1;
        this.mboundView0 = (ScrollView) bindings[0];
        this.mboundView0.setTag((Object) null);
        this.mboundView1 = (ConstraintLayout) bindings[1];
        this.mboundView1.setTag((Object) null);
        root.setTag(p.l.u.a.dataBinding, (Object) this);
        // The number given to each ClickListener matches a case in onItemClick: 1 is VERY_BAD, 2
        // BAD, 3 NORMAL, 4 GOOD and 5 VERY_GOOD.
        this.mCallback50 = new ClickListener(this, 4);
        this.mCallback48 = new ClickListener(this, 2);
        this.mCallback51 = new ClickListener(this, 5);
        this.mCallback49 = new ClickListener(this, 3);
        this.mCallback47 = new ClickListener(this, 1);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and cleared under the lock, so bits set by another thread while
            // binding runs survive for the next pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        DreamEditViewModel viewModel = this.mViewModel;
        boolean booleanIsNormal = false;
        boolean booleanIsVERY_BAD = false;
        boolean booleanIsGOOD = false;
        boolean booleanIsBAD = false;
        boolean booleanIsVERY_GOOD = false;
        // 0x144 is 0x100 | 0x40 | 0x4: a full invalidate, a new view model or a change in the
        // clarity observable. For example, setViewModel sets 0x40, and 0x40 & 0x144 is nonzero, so
        // the selection is recomputed. setState sets only 0x80, which falls outside every mask
        // here, because mState is read at click time instead.
        if ((dirtyFlags & 0x144) != 0) {
            DreamEditViewModel.State state = (viewModel != null) ? viewModel.getState() : null;
            ObservableField<Clarity> clarityLiveData = (state != null) ? state.getClarity() : null;
            // Registers the observable as local field 2, so its later changes come back through
            // onFieldChange case 2 and set bit 0x4.
            this.updateRegistration(2, clarityLiveData);
            // A missing view model, state or observable leaves clarity null, which makes all five
            // flags false, so no button shows as selected.
            final Clarity clarity = (clarityLiveData != null) ? clarityLiveData.get() : null;
            booleanIsNormal = (clarity == Clarity.NORMAL);
            booleanIsVERY_BAD = (clarity == Clarity.VERY_BAD);
            booleanIsGOOD = (clarity == Clarity.GOOD);
            booleanIsBAD = (clarity == Clarity.BAD);
            booleanIsVERY_GOOD = (clarity == Clarity.VERY_GOOD);
        }
        // Listeners and fixed values are set only on a full invalidate, since nothing else changes
        // them. Each button's listener number maps in onItemClick to the same Clarity the button
        // is given; for example, mCallback48 has number 2, which selects BAD.
        if ((dirtyFlags & 0x100) != 0x0L) {
            this.itemOne.setClickListener(this.mCallback48);
            this.itemOne.setClarity(Clarity.BAD);
            this.itemTwo.setClickListener(this.mCallback50);
            this.itemTwo.setClarity(Clarity.GOOD);
            this.itemThree.setClickListener(this.mCallback49);
            this.itemThree.setClarity(Clarity.NORMAL);
            this.itemFour.setClickListener(this.mCallback47);
            this.itemFour.setClarity(Clarity.VERY_BAD);
            this.itemFive.setClickListener(this.mCallback51);
            this.itemFive.setClarity(Clarity.VERY_GOOD);
        }
        if ((dirtyFlags & 0x144) != 0x0L) {
            this.itemOne.setSelected(booleanIsBAD);
            this.itemTwo.setSelected(booleanIsGOOD);
            this.itemThree.setSelected(booleanIsNormal);
            this.itemFour.setSelected(booleanIsVERY_BAD);
            this.itemFive.setSelected(booleanIsVERY_GOOD);
        }
        // Flushes each included button binding in this same pass, so the values just set on it are
        // applied before this call returns.
        executeBindingsOn(this.itemFour);
        executeBindingsOn(this.itemOne);
        executeBindingsOn(this.itemThree);
        executeBindingsOn(this.itemTwo);
        executeBindingsOn(this.itemFive);
    }

    @Override
    public final void onItemClick(final int n, final View view) {
        Clarity clarityVERY_BAD = null;
        switch (n) {
            case 1: {
                if (this.mState == null) {
                    break;
                }
                clarityVERY_BAD = Clarity.VERY_BAD;
                this.mState.selectClarity(clarityVERY_BAD);
                break;
            }
            case 2: {
                if (this.mState == null) {
                    break;
                }
                clarityVERY_BAD = Clarity.BAD;
                this.mState.selectClarity(clarityVERY_BAD);
                break;
            }
            case 3: {
                if (this.mState == null) {
                    break;
                }
                clarityVERY_BAD = Clarity.NORMAL;
                this.mState.selectClarity(clarityVERY_BAD);
                break;
            }
            case 4: {
                if (this.mState == null) {
                    break;
                }
                clarityVERY_BAD = Clarity.GOOD;
                this.mState.selectClarity(clarityVERY_BAD);
                break;
            }
            case 5: {
                if (this.mState == null) {
                    break;
                }
                clarityVERY_BAD = Clarity.VERY_GOOD;
                this.mState.selectClarity(clarityVERY_BAD);
                break;
            }
            default: {}
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.itemFour.hasPendingBindings()) {
            return true;
        }
        if (this.itemOne.hasPendingBindings()) {
            return true;
        }
        if (this.itemThree.hasPendingBindings()) {
            return true;
        }
        if (this.itemTwo.hasPendingBindings()) {
            return true;
        }
        if (this.itemFive.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 256L;
        }
        this.itemFour.invalidateAll();
        this.itemOne.invalidateAll();
        this.itemThree.invalidateAll();
        this.itemTwo.invalidateAll();
        this.itemFive.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(final int n, final Object o, final int n2) {
        switch (n) {
            case 0: {
                return this.onChangeStatButton0(n2);
            }
            case 1: {
                return this.onChangeStatButton1(n2);
            }
            case 2: {
                return this.onChangeClarityLiveData(n2);
            }
            case 3: {
                return this.onChangeStatButton3(n2);
            }
            case 4: {
                return this.onChangeStatButton4(n2);
            }
            case 5: {
                return this.onChangeStatButton5(n2);
            }
            default: {
                return false;
            }
        }
    }

    /**
     * Sets bit 0x1 for local field 0; the handlers below follow the same pattern with bits 0x2,
     * 0x4, 0x8, 0x10 and 0x20 for fields 1 to 5.
     */
    public final boolean onChangeStatButton0(final int n) {
        if (n != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        return true;
    }

    public final boolean onChangeStatButton1(final int n) {
        if (n != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x2L;
        }
        return true;
    }

    /**
     * Bit 0x4 is part of the 0x144 mask, so a clarity change recomputes the five selected flags.
     */
    public final boolean onChangeClarityLiveData(final int n) {
        if (n != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x4L;
        }
        return true;
    }

    public final boolean onChangeStatButton3(final int n) {
        if (n != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x8L;
        }
        return true;
    }

    public final boolean onChangeStatButton4(final int n) {
        if (n != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x10L;
        }
        return true;
    }

    public final boolean onChangeStatButton5(final int n) {
        if (n != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x20L;
        }
        return true;
    }

    @Override
    public void setLifecycleOwner(final LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.itemFour.setLifecycleOwner(lifecycleOwner);
        this.itemOne.setLifecycleOwner(lifecycleOwner);
        this.itemThree.setLifecycleOwner(lifecycleOwner);
        this.itemTwo.setLifecycleOwner(lifecycleOwner);
        this.itemFive.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(final int n, final Object o) {
        boolean b = true;
        if (28 == n) {
            this.setViewModel((DreamEditViewModel) o);
        } else if (1 == n) {
            this.setState((ClarityFragment) o);
        } else {
            b = false;
        }
        return b;
    }

    @Override
    public void setViewModel(final DreamEditViewModel mViewModel) {
        this.mViewModel = mViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x40L;
        }
        this.notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    public void setState(final ClarityFragment mState) {
        this.mState = mState;
        synchronized (this) {
            this.mDirtyFlags |= 0x80L;
        }
        this.notifyPropertyChanged(1);
        super.requestRebind();
    }
}
