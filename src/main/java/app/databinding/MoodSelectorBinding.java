/*
 * Binds a mood question screen made of five included selectable stat buttons, one per Dream.Mood,
 * to a DreamEditViewModel and a MoodFragment callback. Setters and observable change handlers only
 * set bits in dirtyFlags under a lock and request a rebind. executeBindings later takes and clears
 * those bits and updates only the parts they cover. Each button gets its mood and a ClickListener
 * with a fixed callback id, and onItemClick turns that id back into a mood for moodCallback. Every
 * button's selected state is recomputed from the state's mood ObservableField, which is registered
 * under field id 2 so that its changes mark the binding dirty again.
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

import app.dream.entry.DreamEditViewModel;
import app.dream.entry.MoodFragment;
import app.ui.click.ClickListener;
import fm.lucid.android.R;
import fm.lucid.android.domain.model.Dream;

public class MoodSelectorBinding extends DreamEntryMoodBinding implements ClickListener.ClickCallback {

    /**
     * Describes which indexes of the mapped view array come from included layouts; it is filled in
     * the static block.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the layout ids of views that are reached only by reference to their index in the mapped
     * array: guideline 7, question 8.
     */
    public static final SparseIntArray sViewsWithIds;
    public final ScrollView rootScrollView;
    public final ConstraintLayout moodContainer;
    /**
     * One listener per mood button, each built in the constructor with the callback id that
     * onItemClick maps back to a mood.
     */
    public final View.OnClickListener goodClickListener;
    public final View.OnClickListener badClickListener;
    public final View.OnClickListener veryGoodClickListener;
    public final View.OnClickListener normalClickListener;
    public final View.OnClickListener veryBadClickListener;
    /**
     * Bits: 4 means the selected mood field changed, 64 means entry was replaced, 128 means
     * moodCallback was replaced and 256 means a full invalidation. Bits 1, 2, 8, 16 and 32 are set
     * by the other field handlers.
     */
    public long dirtyFlags;

    public MoodSelectorBinding(DataBindingComponent bindingComponent, View view) {
        // mapBindings collects 9 views: the root at 0, the container at 1, the five included
        // buttons at 2 to 6, and the guideline and question at 7 and 8. This matches sIncludes and
        // sViewsWithIds.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 9, sIncludes, sViewsWithIds));
    }

    private MoodSelectorBinding(DataBindingComponent bindingComponent, View view, Object[] views) {
        // The 6 matches the six field ids, 0 to 5, that onFieldChange handles.
        super(bindingComponent, view, 6,
              (Guideline) views[7],
              (DreamItemBinding) views[3],
              (DreamItemBinding) views[5],
              (DreamItemBinding) views[4],
              (DreamItemBinding) views[2],
              (DreamItemBinding) views[6],
              (MaterialTextView) views[8]);
        // Starts with every bit set; invalidateAll at the end of this constructor replaces the
        // value with 256.
        this.dirtyFlags = -1;
        this.rootScrollView = (ScrollView) views[0];
        this.rootScrollView.setTag(null);
        this.moodContainer = (ConstraintLayout) views[1];
        this.moodContainer.setTag(null);
        // Stores this binding on the root view under the p.l.u.a.dataBinding key, so the binding
        // can be read back from the view.
        view.setTag(p.l.u.a.dataBinding, this);
        // Callback ids: 1 very bad, 2 bad, 3 normal, 4 good, 5 very good. onItemClick relies on
        // exactly this mapping.
        this.goodClickListener = new ClickListener(this, 4);
        this.badClickListener = new ClickListener(this, 2);
        this.veryGoodClickListener = new ClickListener(this, 5);
        this.normalClickListener = new ClickListener(this, 3);
        this.veryBadClickListener = new ClickListener(this, 1);
        // Marks the first full pass (bit 256) and also invalidates the five included buttons so
        // that they bind too.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        boolean veryBadSelected;
        boolean badSelected;
        boolean normalSelected;
        boolean goodSelected;
        boolean veryGoodSelected;
        DreamEditViewModel.State state;
        long flags;
        // Snapshots the bits and clears them under the lock, so a setter that runs during this
        // pass sets new bits for the next pass instead of losing them.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        DreamEditViewModel entry = this.entry;
        // 324 is 256 + 64 + 4, so the selection is recomputed on a full pass, when entry is
        // replaced, or when the mood field reports a change. For example, after setEntry alone
        // flags is 64: this block runs, but the 256 listener block below does not.
        if ((324 & flags) != 0) {
            if (entry != null) {
                state = entry.getState();
            } else {
                state = null;
            }
            ObservableField<Dream.Mood> selectedMood = null;
            if (state != null) {
                selectedMood = state.getMood();
            }

            // Registers the current mood field under id 2 so its changes reach
            // onChangeSelectedMood. When entry or state is missing, null is registered, which
            // drops the earlier observer.
            updateRegistration(2, selectedMood);

            Dream.Mood selectedMoodValue = null;
            if (selectedMood != null) {
                selectedMoodValue = selectedMood.get();
            }

            // With no entry, state or mood the value is null, so all five flags are false and no
            // button is selected.
            veryBadSelected = selectedMoodValue == Dream.Mood.VERY_BAD;
            normalSelected = selectedMoodValue == Dream.Mood.NORMAL;
            badSelected = selectedMoodValue == Dream.Mood.BAD;
            veryGoodSelected = selectedMoodValue == Dream.Mood.VERY_GOOD;
            goodSelected = selectedMoodValue == Dream.Mood.GOOD;
        } else {
            veryBadSelected = false;
            badSelected = false;
            normalSelected = false;
            goodSelected = false;
            veryGoodSelected = false;
        }
        // Bit 256 comes only from invalidateAll and the constructor. Each button's mood and click
        // listener are therefore assigned on the first pass and after a full invalidation, not on
        // every rebind.
        if ((256 & flags) != 0) {
            this.moodBad.setClickListener(this.badClickListener);
            this.moodBad.setStat(Dream.Mood.BAD);
            this.moodGood.setClickListener(this.goodClickListener);
            this.moodGood.setStat(Dream.Mood.GOOD);
            this.moodNormal.setClickListener(this.normalClickListener);
            this.moodNormal.setStat(Dream.Mood.NORMAL);
            this.moodVeryBad.setClickListener(this.veryBadClickListener);
            this.moodVeryBad.setStat(Dream.Mood.VERY_BAD);
            this.moodVeryGood.setClickListener(this.veryGoodClickListener);
            this.moodVeryGood.setStat(Dream.Mood.VERY_GOOD);
        }
        // Uses the same mask as the computation above, so the five selected values are pushed only
        // when they were just computed.
        if ((flags & 324) != 0) {
            this.moodBad.setSelected(Boolean.valueOf(badSelected));

            this.moodGood.setSelected(Boolean.valueOf(goodSelected));

            this.moodNormal.setSelected(Boolean.valueOf(normalSelected));

            this.moodVeryBad.setSelected(Boolean.valueOf(veryBadSelected));

            this.moodVeryGood.setSelected(Boolean.valueOf(veryGoodSelected));
        }
        // Runs the included buttons' pending bindings in this same pass, after their mood,
        // listener and selected values have been set above.
        executeBindingsOn(this.moodVeryBad);
        executeBindingsOn(this.moodBad);
        executeBindingsOn(this.moodNormal);
        executeBindingsOn(this.moodGood);
        executeBindingsOn(this.moodVeryGood);
    }

    // Maps each callback id to the mood of the button that was clicked.
    @Override
    public final void onItemClick(int callbackId, View view) {
        MoodFragment moodFragment;
        Dream.Mood mood;
        // Id 1 is handled in the else branch, and ids 2 to 5 pick their mood in the switch. Any
        // other id returns without calling back.
        if (callbackId != 1) {
            switch (callbackId) {
                case 2:
                    moodFragment = this.moodCallback;
                    // With no moodCallback set, a click is dropped without effect.
                    if (moodFragment != null) {

                        mood = Dream.Mood.BAD;
                        break;

                    } else {
                        return;
                    }
                case 3:
                    moodFragment = this.moodCallback;
                    if (moodFragment != null) {

                        mood = Dream.Mood.NORMAL;
                        break;

                    } else {
                        return;
                    }
                case 4:
                    moodFragment = this.moodCallback;
                    if (moodFragment != null) {

                        mood = Dream.Mood.GOOD;
                        break;

                    } else {
                        return;
                    }
                case 5:
                    moodFragment = this.moodCallback;
                    if (moodFragment != null) {

                        mood = Dream.Mood.VERY_GOOD;
                        break;

                    } else {
                        return;
                    }
                default:
                    return;
            }
        } else {
            moodFragment = this.moodCallback;
            if (moodFragment != null) {

                mood = Dream.Mood.VERY_BAD;
            } else {
                return;
            }
        }

        // Reached only with a non-null callback and one of the five moods. For example, a click on
        // the very bad button (id 1) ends up as onMoodChosen(Dream.Mood.VERY_BAD).
        moodFragment.onMoodChosen(mood);

    }

    @Override
    public void setEntry(DreamEditViewModel dreamEditViewModel) {
        this.entry = dreamEditViewModel;
        synchronized (this) {
            // Bit 64 is part of mask 324, so the next executeBindings recomputes the selected mood
            // from the new entry.
            this.dirtyFlags |= 64;
        }
        // 28 is the same variable id that setVariable routes to this setter.
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    public void setMoodCallback(MoodFragment moodFragment) {
        this.moodCallback = moodFragment;
        synchronized (this) {
            // Bit 128 is in no mask that executeBindings checks. Replacing the callback schedules
            // a rebind but changes no view, because onItemClick reads moodCallback at click time.
            this.dirtyFlags |= 128;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Forwards the owner to all five included buttons so they observe with the same lifecycle
        // as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        this.moodVeryBad.setLifecycleOwner(lifecycleOwner);
        this.moodBad.setLifecycleOwner(lifecycleOwner);
        this.moodNormal.setLifecycleOwner(lifecycleOwner);
        this.moodGood.setLifecycleOwner(lifecycleOwner);
        this.moodVeryGood.setLifecycleOwner(lifecycleOwner);
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object value) {
        // Returns true only for the two variable ids this binding knows (28 for entry, 1 for
        // moodCallback) and false for any other. A value of the wrong type fails the cast with
        // ClassCastException.
        if (28 == variableId) {
            setEntry((DreamEditViewModel) value);
        } else if (1 != variableId) {
            return false;
        } else {
            setMoodCallback((MoodFragment) value);
        }
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int fieldId, Object object, int changedId) {
        // Routes a change on a registered field to the handler for its slot; executeBindings
        // registers slot 2, the selected mood.
        if (fieldId == 0) {
            return onChangeItemField0(changedId);
        }
        if (fieldId == 1) {
            return onChangeItemField1(changedId);
        }
        if (fieldId == 2) {
            return onChangeSelectedMood(changedId);
        }
        if (fieldId == 3) {
            return onChangeItemField3(changedId);
        }
        if (fieldId == 4) {
            return onChangeItemField4(changedId);
        }
        if (fieldId != 5) {
            return false;
        }
        return onChangeItemField5(changedId);
    }

    /**
     * Each handler reacts only to changedId 0 and then sets its slot's own bit, 1 << slot, which
     * is 1 here. Any other id returns false and leaves the flags alone.
     */
    public final boolean onChangeItemField0(int changedId) {
        if (changedId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    public final boolean onChangeItemField1(int changedId) {
        if (changedId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    /**
     * Sets bit 4, which is in mask 324, so a changed mood re-runs the selection logic on the next
     * pass.
     */
    public final boolean onChangeSelectedMood(int changedId) {
        if (changedId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        return true;
    }

    public final boolean onChangeItemField3(int changedId) {
        if (changedId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        return true;
    }

    public final boolean onChangeItemField4(int changedId) {
        if (changedId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 16;
        }
        return true;
    }

    public final boolean onChangeItemField5(int changedId) {
        if (changedId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 32;
        }
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if this binding has dirty bits or if any of the five included
        // buttons still has pending bindings; the checks stop at the first hit.
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.moodVeryBad.hasPendingBindings()) {
            return true;
        }
        if (this.moodBad.hasPendingBindings()) {
            return true;
        }
        if (this.moodNormal.hasPendingBindings()) {
            return true;
        }
        if (this.moodGood.hasPendingBindings()) {
            return true;
        }
        if (!this.moodVeryGood.hasPendingBindings()) {
            return false;
        }
        return true;
    }

    @Override
    public void invalidateAll() {
        // Replaces the flags rather than adding to them. 256 is the one bit that makes
        // executeBindings run every block.
        synchronized (this) {
            this.dirtyFlags = 256;
        }
        this.moodVeryBad.invalidateAll();
        this.moodBad.invalidateAll();
        this.moodNormal.invalidateAll();
        this.moodGood.invalidateAll();
        this.moodVeryGood.invalidateAll();
        requestRebind();
    }

    static {

        // Nine slots, matching the count given to mapBindings.
        ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(
                9);
        sIncludes = includes;
        // The container at index 1 includes five view_selectable_stat_button layouts at indexes 2
        // to 6, which the constructor casts to DreamItemBinding.
        includes.setIncludes(1, new String[]{"view_selectable_stat_button", "view_selectable_stat_button", "view_selectable_stat_button", "view_selectable_stat_button", "view_selectable_stat_button"}, new int[]{2, 3, 4, 5, 6}, new int[]{R.layout.view_selectable_stat_button, R.layout.view_selectable_stat_button, R.layout.view_selectable_stat_button, R.layout.view_selectable_stat_button, R.layout.view_selectable_stat_button});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.guideline,
                           7);
        sparseIntArray.put(R.id.question,
                           8);
    }
}
