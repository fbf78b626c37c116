/*
 * Implements the reminder setup item binding. It shows a fixed set-reminder title, writes the
 * ViewState's observable display time into actionText, and turns clicks on three views into
 * presenter calls. The setters and onChangeTitle set bits in mDirtyFlags under the lock;
 * executeBindings takes those bits and updates only what they reach. onItemClick reads the
 * presenter at click time, so replacing the presenter needs no rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import fm.lucid.android.R;
import app.ui.click.ClickListener;
import app.dream.ui.reminder.ReminderPresenter;
import app.dream.ui.reminder.ReminderTimeViewModel.Action;
import app.dream.ui.reminder.ReminderTimeViewModel.ViewState;

public class ReminderSetupBindingImpl extends ReminderItemBinding implements ClickListener.ClickCallback {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    public static final SparseIntArray sViewsWithIds;

    static {
        // Slots 4 to 8 hold views found by id; slots 0 to 3 hold the root and the tagged views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.stars, 4);
        sViewsWithIds.put(R.id.title, 5);
        sViewsWithIds.put(R.id.reminder_setup_container, 6);
        sViewsWithIds.put(R.id.make_a_habit_title, 7);
        sViewsWithIds.put(R.id.make_a_habit_description, 8);
    }

    // dirty bits: 1 = observed display time, 2 = viewModel, 4 = state, 8 = static bindings
    public long mDirtyFlags = -1L;

    public final ConstraintLayout reminderContainer;

    public final View.OnClickListener addHabitClickListener;

    public final View.OnClickListener primaryClickListener;

    public final View.OnClickListener secondaryClickListener;

    public ReminderSetupBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Asks for nine slots, indices 0 to 8.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ReminderSetupBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes a local field count of 1, for the single observed display time.
        super(bindingComponent, root, 1
                , (MaterialTextView) bindings[2]
                , (MaterialTextView) bindings[3]
                , (MaterialTextView) bindings[8]
                , (MaterialTextView) bindings[7]
                , (ConstraintLayout) bindings[6]
                , (ImageView) bindings[4]
                , (MaterialTextView) bindings[1]
                , (MaterialTextView) bindings[5]
                );
        this.title.setTag(null);
        this.subtitle.setTag(null);
        // bindings[0] is the root view, cast to ConstraintLayout.
        this.reminderContainer = (ConstraintLayout) bindings[0];
        this.reminderContainer.setTag(null);
        this.actionText.setTag(null);
        root.setTag(p.l.u.a.dataBinding, this);
        // The ids 3, 1 and 2 are the values onItemClick switches on. The listeners are created
        // before invalidateAll, so they exist when the first pass attaches them.
        this.addHabitClickListener = new ClickListener(this, 3);
        this.primaryClickListener = new ClickListener(this, 1);
        this.secondaryClickListener = new ClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public final void onItemClick(int position, View view) {
        // Case 1 is the primary action and case 2 the secondary one; case 3 disables the reminder
        // through the ReminderTimeViewModel.
        switch(position) {
            case 1: {
                // Reads the field once into a local, so the null check and the call use the same
                // presenter.
                ReminderPresenter viewModel = this.viewModel;
                boolean viewModelNotNull = (viewModel) != (null);
                if (viewModelNotNull) {
                    viewModel.onPrimaryClick();
                }
                break;
            }
            case 2: {
                ReminderPresenter viewModel1 = this.viewModel;
                boolean viewModelNotNull1 = (viewModel1) != (null);
                if (viewModelNotNull1) {
                    viewModel1.onSecondaryClick();
                }
                break;
            }
            case 3: {
                ReminderPresenter viewModel2 = this.viewModel;
                boolean viewModelNotNull2 = (viewModel2) != (null);
                if (viewModelNotNull2) {
                    viewModel2.getReminderTimeViewModel().onAction(Action.DisableAction.INSTANCE);
                }
                break;
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the bits together means changes made during this pass are kept
            // for the next one.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ObservableField<String> titleObservableField = null;
        java.lang.String titleGet = null;
        ViewState state = this.state;

        // 13 is 8 + 4 + 1, so the display time is re-read on a full refresh, a new state or a
        // change of the observable. A new viewModel alone sets bit 2, and 2 & 13 = 0, so this
        // block is skipped.
        if ((dirtyFlags & 13L) != 0) {
            if (state != null) {
                titleObservableField = state.displayTime;
            }
            // Points slot 0 at the current observable, so its later changes arrive through
            // onFieldChange and onChangeTitle.
            updateRegistration(0, titleObservableField);

            if (titleObservableField != null) {
                // With no state, no observable or a null value, titleGet stays null, and that null
                // is what the last step passes on with actionText.
                titleGet = titleObservableField.get();
            }
        }
        // Only invalidateAll sets bit 8 (apart from the initial -1), so the fixed title and the
        // click pairings are applied once per full refresh, not on every state change.
        if ((dirtyFlags & 8L) != 0) {
            TextView titleView = this.title;
            o.a.a.a.a.a(titleView, titleView.getResources().getString(R.string.general_set_reminder));
            // Pairs title with the secondary listener, subtitle with the add-habit listener and
            // actionText with the primary listener.
            q.g.a.a.d.r.k.a(this.title, this.secondaryClickListener, false);
            q.g.a.a.d.r.k.a(this.subtitle, this.addHabitClickListener, false);
            q.g.a.a.d.r.k.a(this.actionText, this.primaryClickListener, false);
        }
        if ((dirtyFlags & 13L) != 0) {
            // actionText gets the display time, while title keeps the fixed string set above.
            o.a.a.a.a.a(this.actionText, titleGet);
        }
    }

    @Override
    public void setViewModel(ReminderPresenter viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // Bit 2 matches no mask in executeBindings; the next click uses the new presenter
            // directly.
            mDirtyFlags |= 0x2L;
        }
        // Id 1 matches the viewModel branch of setVariable.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setState(ViewState state) {
        this.state = state;
        synchronized(this) {
            // Bit 4 is in mask 13, so the next pass re-reads displayTime from the new state.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setViewModel((ReminderPresenter) variable);
        }
        else if (14 == variableId) {
            setState((ViewState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the display time, is registered, so every other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeTitle(fieldId);
        }
        return false;
    }

    // field id 0 stands for a change of the whole observable
    public final boolean onChangeTitle(int fieldId) {
        // Returning true asks for a rebind. Through bit 1 in mask 13, that rebind reaches the
        // actionText update.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning 8 drops any other pending bits. 8 is also in mask 13, so the full pass
            // still re-reads the display time.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }
}
