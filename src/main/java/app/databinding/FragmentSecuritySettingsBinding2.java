/*
 * Binds the security settings rows to a ViewStateHolder, whose two ObservableBooleans decide row
 * visibility and whether the title row is enabled. setState and the observable callbacks do no
 * view work themselves. They only OR bits into mDirtyFlags under the instance lock and ask for a
 * rebind. executeBindings later takes and clears those bits, re-reads only the observables behind
 * set bits, re-registers listeners on them and writes the affected views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textview.MaterialTextView;

import fm.lucid.android.R;
import app.settings.ui.SecuritySettingsFragment.ViewStateHolder;

/**
 * Security settings binding. The bits are: 1 = state.startTimeState, 2 = state.enabledState, 4 =
 * state, 8 = first bind. The PIN row cannot be toggled while a change is in progress; the
 * change-PIN and turn-off rows, the divider and the check icon show only while a PIN is set, and
 * the set-up row only while none is.
 */
public class FragmentSecuritySettingsBinding2 extends FragmentSecuritySettingsBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives binding slots 6–9 to views that carry an id but no binding expression; the constructor
     * casts these array entries by index.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.back_icon, 6);
        sViewsWithIds.put(R.id.settings_icon, 7);
        sViewsWithIds.put(R.id.toolbar, 8);
        sViewsWithIds.put(R.id.row_selected_indicator, 9);
    }
    /**
     * Starts with every bit set, so hasPendingBindings is true even before the constructor's
     * invalidateAll narrows the flags to 0x8.
     */
    public long mDirtyFlags = -1L;
    public final LinearLayout mboundView0;

    public FragmentSecuritySettingsBinding2(DataBindingComponent bindingComponent, View view) {
        // 10 is the size of the bindings array: one more than the highest slot index, 9.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 10, sIncludes, sViewsWithIds));
    }

    private FragmentSecuritySettingsBinding2(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // 2 is the number of observed local fields: id 0 for startTimeState and id 1 for
        // enabledState, matching onFieldChange and the updateRegistration calls.
        super(bindingComponent, view, 2
                , (ImageView) bindings[6]
                , (TextView) bindings[1]
                , (View) bindings[2]
                , (ImageView) bindings[7]
                , (TextView) bindings[5]
                , (MaterialToolbar) bindings[8]
                , (MaterialTextView) bindings[9]
                , (ImageView) bindings[3]
                , (TextView) bindings[4]
        );
        this.description.setTag(null);
        this.divider.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.summary.setTag(null);
        this.title.setTag(null);
        this.trailingIcon.setTag(null);
        view.setTag(p.l.u.a.dataBinding, this);
        // Sets the first-bind bit, so the first executeBindings pass writes every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: 0x8 alone is inside both the 0xd and 0xe masks, so every
            // block in executeBindings runs.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 14 is the id of the state variable; any other id leaves the binding unchanged and
        // returns false.
        if (14 == variableId) {
            setState((ViewStateHolder) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setState(ViewStateHolder state) {
        // Only the flags are written under the lock; the field itself is assigned outside it.
        this.state = state;
        synchronized (this) {
            // Bit 4 falls inside both masks, so a new holder re-reads both observables and
            // re-registers both listeners.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateRegistration: 0 is startTimeState and 1 is
        // enabledState; any other id is ignored.
        switch (localFieldId) {
            case 0:
                return onChangeStateStartTimeState((ObservableBoolean) object, fieldId);
            case 1:
                return onChangeStateEnabledState((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeStateStartTimeState(ObservableBoolean stateStartTimeState, int fieldId) {
        // Field id 0 is the data-binding id for a change of the whole observable; any other id
        // leaves the flags untouched and returns false.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeStateEnabledState(ObservableBoolean stateEnabledState, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and clearing in one locked step means a change that arrives while the views
            // are being written sets fresh bits for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ViewStateHolder state = this.state;
        ObservableBoolean stateStartTimeState = null;
        ObservableBoolean stateEnabledState = null;
        boolean stateStartTimeStateGet = false;
        boolean stateEnabledStateGet = false;
        // Both start at 0, which is View.VISIBLE. They are read only under the 0xe mask that also
        // assigns them, so the defaults never reach a view.
        int stateEnabledStateViewVISIBLEViewGONE = 0;
        int stateEnabledStateViewGONEViewVISIBLE = 0;

        // 0xd = startTimeState (1), state (4) and first bind (8).
        if ((dirtyFlags & 0xdL) != 0) {
            if (state != null) {
                stateStartTimeState = state.getStartTimeState();
            }
            // When state is null, this registers null at index 0, which drops the listener on the
            // previous holder's observable.
            updateRegistration(0, stateStartTimeState);
            if (stateStartTimeState != null) {
                // A null holder or observable leaves false. The title stays enabled, and in the
                // enabled block the rows go GONE while the summary shows.
                stateStartTimeStateGet = stateStartTimeState.get();
            }
        }
        // 0xe = enabledState (2), state (4) and first bind (8).
        if ((dirtyFlags & 0xeL) != 0) {
            if (state != null) {
                stateEnabledState = state.getEnabledState();
            }
            updateRegistration(1, stateEnabledState);
            if (stateEnabledState != null) {
                stateEnabledStateGet = stateEnabledState.get();
            }
            // Example: enabledState true gives VISIBLE for description, divider, title and
            // trailing icon, and GONE for summary; false swaps the two values.
            stateEnabledStateViewVISIBLEViewGONE = stateEnabledStateGet ? View.VISIBLE : View.GONE;
            stateEnabledStateViewGONEViewVISIBLE = stateEnabledStateGet ? View.GONE : View.VISIBLE;
        }
        // Uses the same mask as the computation block, so a pass with only bit 1 rewrites
        // visibilities but leaves setEnabled alone.
        if ((dirtyFlags & 0xeL) != 0) {
            this.description.setVisibility(stateEnabledStateViewVISIBLEViewGONE);
            this.divider.setVisibility(stateEnabledStateViewVISIBLEViewGONE);
            this.title.setVisibility(stateEnabledStateViewVISIBLEViewGONE);
            this.summary.setVisibility(stateEnabledStateViewGONEViewVISIBLE);
            this.trailingIcon.setVisibility(stateEnabledStateViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // Example: dirtyFlags 0x1 reaches only this write. A true startTimeState disables the
            // title and changes no visibility.
            this.title.setEnabled(!stateStartTimeStateGet);
        }
    }
}
