/*
 * Drives the five sleep-quality buttons of the dream entry screen from a DreamEditViewModel.
 * Setters and change callbacks record what changed as bits in dirtyFlags and request a rebind.
 * executeBindings later reads and clears those bits. Depending on them, it wires the click
 * listeners and stat values, recomputes which button is selected from the state's sleep
 * ObservableField, and then rebinds each included button. Clicks come back through onItemClick,
 * which turns the listener id into a Sleep value and hands it to the sleep handler.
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

import app.generated.callback.Listener;
import app.dream.entry.DreamEditViewModel;
import app.dream.entry.SleepFragment;

import fm.lucid.android.R;
import fm.lucid.android.domain.model.Dream.Sleep;

public class DreamEntrySleepBindingImpl extends DreamEntrySleepBinding implements Listener.ClickCallback {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray viewIdMap;
    public final View.OnClickListener badClick;
    public final ConstraintLayout container;
    /**
     * Bit layout: 1 good, 2 very bad, 4 bad, 8 sleep field, 16 normal, 32 very good, 64 entry, 128
     * sleep handler, 256 full invalidate. The constructor's invalidateAll replaces the initial -1
     * with 256.
     */
    public long dirtyFlags = -1;
    public final View.OnClickListener goodClick;
    public final View.OnClickListener normalClick;
    public final ScrollView scrollView;
    public final View.OnClickListener veryBadClick;
    public final View.OnClickListener veryGoodClick;

    static {
        // Ten slots in all: root 0, container 1, the included buttons 2 to 6, and the id-mapped
        // views 7 to 9.
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(10);
        sIncludes = includedLayouts;
        String[] strArr = {"view_selectable_stat_button", "view_selectable_stat_button", "view_selectable_stat_button", "view_selectable_stat_button", "view_selectable_stat_button"};
        int[] iArr = {2, 3, 4, 5, 6};
        int[] iArr2 = {R.layout.view_selectable_stat_button, R.layout.view_selectable_stat_button, R.layout.view_selectable_stat_button, R.layout.view_selectable_stat_button, R.layout.view_selectable_stat_button};
        String[] strArr2 = strArr;
        // Registers the five included layouts under the view in slot 1, at slots 2 to 6, each
        // inflated from view_selectable_stat_button.
        includedLayouts.setIncludes(1, strArr2, iArr, iArr2);
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        // Guideline, hint and question have no binding expressions of their own, so they are found
        // by id and take slots 7, 8 and 9.
        sparseIntArray.put(R.id.guideline, 7);
        viewIdMap.put(R.id.hint, 8);
        viewIdMap.put(R.id.question, 9);
    }

    public DreamEntrySleepBindingImpl(DataBindingComponent fVar, View view) {
        // mapBindings walks the view tree and returns the ten-slot array laid out by sIncludes and
        // viewIdMap.
        this(fVar, view, ViewDataBinding.mapBindings(fVar, view, 10, sIncludes, viewIdMap));
    }

    private DreamEntrySleepBindingImpl(DataBindingComponent fVar, View view, Object[] bindings) {
        // The 6 is the number of observed local fields, ids 0 to 5 in onFieldChange. Slots map to
        // buttons as 2 very bad, 3 bad, 4 normal, 5 good and 6 very good; 7 to 9 go to the
        // guideline, hint and question parameters.
        super(fVar, view, 6, (Guideline) bindings[7], (MaterialTextView) bindings[8], (MaterialTextView) bindings[9], (DreamItemBinding) bindings[3], (DreamItemBinding) bindings[5], (DreamItemBinding) bindings[4], (DreamItemBinding) bindings[2], (DreamItemBinding) bindings[6]);
        ScrollView scrollView2 = (ScrollView) bindings[0];
        this.scrollView = scrollView2;
        // Clears the view's tag once mapBindings has found the view.
        scrollView2.setTag(null);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[1];
        this.container = constraintLayout;
        constraintLayout.setTag(null);
        // Stores this binding on the root view under the p.l.u.a.dataBinding key so it can be
        // looked up from the view.
        view.setTag(p.l.u.a.dataBinding, this);
        // Listener ids 1 to 5 run from very bad to very good and are the values onItemClick
        // switches on; the order in which they are created does not matter.
        this.veryGoodClick = new Listener(this, 5);
        this.normalClick = new Listener(this, 3);
        this.badClick = new Listener(this, 2);
        this.goodClick = new Listener(this, 4);
        this.veryBadClick = new Listener(this, 1);
        // Marks everything dirty and requests the first rebind, which gives each button its
        // listener and stat.
        invalidateAll();
    }

    /**
     * Stat values and listeners are only assigned on a full invalidate; selection is recomputed on
     * a full invalidate, a new entry or a change of the sleep field.
     */
    @Override
    public void executeBindings() {
        Sleep sleep;
        boolean z;
        boolean z2;
        boolean z3;
        boolean z4;
        boolean z5;
        long j;
        // The flags are read and cleared under the same lock the setters use, so a bit set while
        // this pass runs is kept for the next pass instead of being lost.
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        DreamEditViewModel dreamEditViewModel = this.dreamEntry;
        // 328 is 256 + 64 + 8: a full invalidate, a new entry or a change in the sleep field. For
        // example, setEntry alone leaves 64; 64 & 328 = 64, so selection is recomputed, while 64 &
        // 256 = 0 skips the listener block.
        if ((j & 328) != 0) {
            DreamEditViewModel.State state = dreamEditViewModel != null ? dreamEditViewModel.getState() : null;
            ObservableField<Sleep> mVar = state != null ? state.getSleep() : null;
            // Watches the current sleep field as local field 3 so its changes reach onChangeSleep;
            // passing null when the entry or state is missing drops the earlier registration.
            updateRegistration(3, mVar);
            if (mVar != null) {
                // At most one flag becomes true, since sleep equals at most one constant; a null
                // value leaves all five false, so no button is selected.
                sleep = mVar.get();
                z5 = sleep == Sleep.BAD;
                z4 = sleep == Sleep.GOOD;
                z3 = sleep == Sleep.VERY_BAD;
                z2 = sleep == Sleep.VERY_GOOD;
                z = sleep == Sleep.NORMAL;
            } else {
                z2 = false;
                z3 = false;
                z = false;
                z5 = false;
                z4 = false;
                sleep = null;
            }
        } else {
            z5 = false;
            z4 = false;
            z3 = false;
            z2 = false;
            z = false;
            sleep = null;
        }
        // Only a full invalidate sets 256, so listeners and each button's fixed stat are assigned
        // once per invalidateAll, not on every selection change.
        if ((j & 256) != 0) {
            this.badStatButton.setClickListener(this.badClick);
            this.badStatButton.setStat(Sleep.BAD);
            this.goodStatButton.setClickListener(this.goodClick);
            this.goodStatButton.setStat(Sleep.GOOD);
            this.normalStatButton.setClickListener(this.normalClick);
            this.normalStatButton.setStat(Sleep.NORMAL);
            this.veryBadStatButton.setClickListener(this.veryBadClick);
            this.veryBadStatButton.setStat(Sleep.VERY_BAD);
            this.veryGoodStatButton.setClickListener(this.veryGoodClick);
            this.veryGoodStatButton.setStat(Sleep.VERY_GOOD);
        }
        if ((j & 328) != 0) {
            this.badStatButton.setSelected(z5);
            this.goodStatButton.setSelected(z4);
            this.normalStatButton.setSelected(z);
            this.veryBadStatButton.setSelected(z3);
            this.veryGoodStatButton.setSelected(z2);
        }
        // Included bindings are flushed last so they render the listener, stat and selection just
        // set on them.
        executeBindingsOn(this.veryBadStatButton);
        executeBindingsOn(this.badStatButton);
        executeBindingsOn(this.normalStatButton);
        executeBindingsOn(this.goodStatButton);
        executeBindingsOn(this.veryGoodStatButton);
    }

    /**
     * Maps listener ids 1 to 5 to VERY_BAD, BAD, NORMAL, GOOD and VERY_GOOD and passes that value
     * to onSleepSelected. An unknown id or a null sleepHandler makes the click do nothing. The
     * handler is read at click time, so it may be set after the buttons are wired.
     */
    @Override
    public final void onItemClick(int i2, View view) {
        SleepFragment sleepFragment;
        Sleep sleep;
        if (i2 != 1) {
            boolean z = false;
            if (i2 != 2) {
                if (i2 != 3) {
                    if (i2 != 4) {
                        if (i2 != 5) {
                            return;
                        }
                        SleepFragment sleepFragment2 = this.sleepHandler;
                        if (sleepFragment2 != null) {
                            z = true;
                        }
                        if (z) {
                            sleepFragment = sleepFragment2;
                            sleep = Sleep.VERY_GOOD;
                        } else {
                            return;
                        }
                    } else {
                        SleepFragment sleepFragment3 = this.sleepHandler;
                        if (sleepFragment3 != null) {
                            z = true;
                        }
                        if (z) {
                            sleepFragment = sleepFragment3;
                            sleep = Sleep.GOOD;
                        } else {
                            return;
                        }
                    }
                } else {
                    SleepFragment sleepFragment4 = this.sleepHandler;
                    if (sleepFragment4 != null) {
                        z = true;
                    }
                    if (z) {
                        sleepFragment = sleepFragment4;
                        sleep = Sleep.NORMAL;
                    } else {
                        return;
                    }
                }
            } else {
                SleepFragment sleepFragment5 = this.sleepHandler;
                if (sleepFragment5 != null) {
                    z = true;
                }
                if (z) {
                    sleepFragment = sleepFragment5;
                    sleep = Sleep.BAD;
                } else {
                    return;
                }
            }
        } else {
            SleepFragment sleepFragment6 = this.sleepHandler;
            boolean z = false;
            if (sleepFragment6 != null) {
                z = true;
            }
            if (z) {
                sleepFragment = sleepFragment6;
                sleep = Sleep.VERY_BAD;
            } else {
                return;
            }
        }
        sleepFragment.onSleepSelected(sleep);
    }

    /**
     * Sets bit 64, which is part of mask 328, so the next pass recomputes the selection from the
     * new entry. It then announces property 28, the id setVariable routes here, and schedules a
     * rebind.
     */
    @Override
    public void setEntry(DreamEditViewModel dreamEditViewModel) {
        this.dreamEntry = dreamEditViewModel;
        synchronized (this) {
            this.dirtyFlags |= 64;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    /**
     * Bit 128 is in neither mask that executeBindings tests; the handler only takes effect through
     * onItemClick reading sleepHandler. Property 1 is the id setVariable routes here.
     */
    @Override
    public void setSleepHandler(SleepFragment sleepFragment) {
        this.sleepHandler = sleepFragment;
        synchronized (this) {
            this.dirtyFlags |= 128;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * Passes the same owner to each of the five included buttons.
     */
    @Override
    public void setLifecycleOwner(LifecycleOwner lVar) {
        super.setLifecycleOwner(lVar);
        this.veryBadStatButton.setLifecycleOwner(lVar);
        this.badStatButton.setLifecycleOwner(lVar);
        this.normalStatButton.setLifecycleOwner(lVar);
        this.goodStatButton.setLifecycleOwner(lVar);
        this.veryGoodStatButton.setLifecycleOwner(lVar);
    }

    /**
     * Accepts only ids 28 and 1, the two variables of this layout; any other id returns false and
     * changes nothing.
     */
    @Override
    public boolean setVariable(int i2, Object obj) {
        if (28 == i2) {
            setEntry((DreamEditViewModel) obj);
        } else if (1 == i2) {
            setSleepHandler((SleepFragment) obj);
        } else {
            return false;
        }
        return true;
    }

    /**
     * Local field ids 0, 1, 2, 4 and 5 are the good, very bad, bad, normal and very good button
     * bindings, and 3 is the sleep ObservableField; any other id returns false.
     */
    @Override
    public boolean onFieldChange(int i2, Object obj, int i3) {
        if (i2 == 0) {
            DreamItemBinding binding = (DreamItemBinding) obj;
            return onChangeGoodStat(i3);
        }
        if (i2 == 1) {
            DreamItemBinding binding = (DreamItemBinding) obj;
            return onChangeVeryBadStat(i3);
        }
        if (i2 == 2) {
            DreamItemBinding binding = (DreamItemBinding) obj;
            return onChangeBadStat(i3);
        }
        if (i2 == 3) {
            ObservableField field = (ObservableField) obj;
            return onChangeSleep(i3);
        }
        if (i2 == 4) {
            DreamItemBinding binding = (DreamItemBinding) obj;
            return onChangeNormalStat(i3);
        }
        if (i2 != 5) {
            return false;
        }
        DreamItemBinding binding = (DreamItemBinding) obj;
        return onChangeVeryGoodStat(i3);
    }

    /**
     * Each onChange method accepts only property id 0, sets its own dirty bit and returns true;
     * any other property id returns false and leaves the flags untouched. Here the bit is 4.
     */
    public final boolean onChangeBadStat(int i2) {
        if (i2 != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        return true;
    }

    public final boolean onChangeVeryBadStat(int i2) {
        if (i2 != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    public final boolean onChangeGoodStat(int i2) {
        if (i2 != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    public final boolean onChangeNormalStat(int i2) {
        if (i2 != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 16;
        }
        return true;
    }

    public final boolean onChangeVeryGoodStat(int i2) {
        if (i2 != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 32;
        }
        return true;
    }

    /**
     * Bit 8 is part of mask 328, so a new sleep value reselects the buttons on the next pass.
     */
    public final boolean onChangeSleep(int i2) {
        if (i2 != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        return true;
    }

    /**
     * Reports pending work if any own flag is set or any included button has pending bindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.veryBadStatButton.hasPendingBindings()) {
            return true;
        }
        if (this.badStatButton.hasPendingBindings()) {
            return true;
        }
        if (this.normalStatButton.hasPendingBindings()) {
            return true;
        }
        if (this.goodStatButton.hasPendingBindings()) {
            return true;
        }
        if (this.veryGoodStatButton.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Assigns 256 instead of OR-ing it in, dropping other pending bits. This loses nothing,
     * because 256 alone passes both masks in executeBindings (256 & 328 = 256). It then
     * invalidates each included button and requests a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 256;
        }
        this.veryBadStatButton.invalidateAll();
        this.badStatButton.invalidateAll();
        this.normalStatButton.invalidateAll();
        this.goodStatButton.invalidateAll();
        this.veryGoodStatButton.invalidateAll();
        super.requestRebind();
    }
}
