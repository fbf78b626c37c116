/*
 * Binds a reminder setup screen: the ViewState's displayTime observable is shown in actionText,
 * and clicks on actionText, title and subtitle go through numbered ClickListeners into
 * onItemClick, which calls the ReminderPresenter. Setters for viewModel and state set dirty bits
 * and request a rebind, while a change inside displayTime arrives through onFieldChange and sets
 * its own bit. executeBindings takes and clears the bits under the lock and refreshes only what
 * they select, with bit 8 meaning a full rebind that also hands out the listeners and the save
 * label.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textview.MaterialTextView;

import fm.lucid.android.R;

import app.dream.ui.reminder.ReminderPresenter;
import app.dream.ui.reminder.ReminderTimeViewModel;
import app.ui.click.ClickListener;

@SuppressWarnings("unchecked")
public class ReminderSetupBinding extends ReminderSetupFragmentBinding implements ClickListener.ClickCallback {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        // Views listed here have no binding expressions but still get slots 4 to 8 in the mapped
        // array so the parent can hold them; slots 0 to 3 are the tagged views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar_reminder, 4);
        sViewsWithIds.put(R.id.reminder_notification_title, 5);
        sViewsWithIds.put(R.id.title, 6);
        sViewsWithIds.put(R.id.reminder_setup_container, 7);
        sViewsWithIds.put(R.id.make_a_habit_description, 8);
    }

    /**
     * Bits: 1 displayTime contents changed, 2 viewModel, 4 state, 8 full rebind; -1 sets every bit
     * before the first pass.
     */
    public long mDirtyFlags = -1L;

    public ReminderSetupBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    // The bindings have to be mapped before the super constructor can receive the views.
    private ReminderSetupBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: one observable slot, used for displayTime through
        // updateRegistration(0, ...).
        super(bindingComponent, root, 1, (MaterialTextView) bindings[2], (MaterialTextView) bindings[3],
                (MaterialTextView) bindings[8], (MaterialTextView) bindings[5], (ConstraintLayout) bindings[7],
                (MaterialTextView) bindings[1], (MaterialTextView) bindings[6], (MaterialToolbar) bindings[4]);

        title.setTag(null);
        subtitle.setTag(null);
        // bindings[0] is not among the parent's constructor arguments, so the root
        // ConstraintLayout is kept in its own field here.
        rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        actionText.setTag(null);
        root.setTag(p.l.u.a.dataBinding, this);
        actionClick2 = new ClickListener(this, 2);
        actionClick3 = new ClickListener(this, 3);
        actionClick1 = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void onItemClick(int action, View callbackArg_0) {
        switch (action) {
            case 1: {
                ReminderPresenter viewModel = this.viewModel;
                boolean viewModelIsNotNull = viewModel != null;
                if (viewModelIsNotNull) {
                    viewModel.onFirstAction();
                }
                break;
            }
            case 2: {
                ReminderPresenter viewModel = this.viewModel;
                boolean viewModelIsNotNull = viewModel != null;
                if (viewModelIsNotNull) {
                    viewModel.onSecondAction();
                }
                break;
            }
            case 3: {
                ReminderPresenter viewModel = this.viewModel;
                boolean viewModelNotNull = viewModel != null;
                if (viewModelNotNull) {
                    viewModel.getViewModel().onAction(ReminderTimeViewModel.Action.DisableAction.INSTANCE);
                }
                break;
            }
        }
    }

    @Override
    public void executeBindings() {
        // Flags are copied and cleared under the lock so bits set during this pass survive for the
        // next one.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String stateDisplayTime = null;
        ObservableField<String> stateDisplayTime1 = null;
        app.dream.ui.reminder.ReminderTimeViewModel.ViewState state = this.state;

        // 13 means displayTime contents (1), state (4) or a full rebind (8). updateRegistration
        // moves the observer in slot 0 to the current state's displayTime, or drops it when that
        // field is null, so a replaced state stops sending updates from its old field.
        if ((dirtyFlags & 13) != 0) {
            if (state != null) {
                stateDisplayTime1 = state.displayTime;
            }
            updateRegistration(0, stateDisplayTime1);

            // A null state or field leaves stateDisplayTime null, and that null is still passed on
            // for actionText below.
            if (stateDisplayTime1 != null) {
                stateDisplayTime = stateDisplayTime1.get();
            }
        }

        // Only on a full rebind: title gets actionClick2 (onSecondAction), subtitle actionClick3
        // (disable) and actionText actionClick1 (onFirstAction), and title's label is resolved
        // from R.string.general_save through its own Resources.
        if ((dirtyFlags & 8) != 0) {
            q.g.a.a.d.r.k.a(title, actionClick2, false);
            q.g.a.a.d.r.k.a(subtitle, actionClick3, false);
            q.g.a.a.d.r.k.a(actionText, actionClick1, false);
            {
                java.lang.String titleAndroidStringGeneralSave = title.getResources().getString(R.string.general_save);
                o.a.a.a.a.a(title, titleAndroidStringGeneralSave);
            }
        }

        if ((dirtyFlags & 13) != 0) {
            o.a.a.a.a.a(actionText, stateDisplayTime);
        }
    }

    @Override
    public void setViewModel(ReminderPresenter ViewModel) {
        // Bit 2 is never tested in executeBindings; the presenter is read only in onItemClick.
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 2;
        }
        notifyPropertyChanged(1);

        super.requestRebind();
    }

    @Override
    public void setState(ReminderTimeViewModel.ViewState State) {
        // Setting bit 4 makes the next pass re-register slot 0 on the new state's displayTime.
        this.state = State;
        synchronized (this) {
            mDirtyFlags |= 4;
        }
        notifyPropertyChanged(14);

        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Id 1 sets the presenter and 14 the state, the same ids the setters notify; any other id
        // returns false.
        boolean variableSet = true;
        if (1 == variableId) {
            setViewModel(((ReminderPresenter) variable));
        } else if (14 == variableId) {
            setState(((ReminderTimeViewModel.ViewState) variable));
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered observable, the displayTime field.
        switch (localFieldId) {
            case 0: {
                ObservableField label = (ObservableField) object;
                return onLabelChanged(fieldId);
            }
        }
        return false;

    }

    public final boolean onLabelChanged(int fieldId) {
        // ObservableField.set reports field id 0, which marks bit 1 and returns true so the
        // binding schedules a rebind; any other id is ignored.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 1;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 8 alone selects every branch in executeBindings, since both masks tested there, 13
            // and 8, include it.
            mDirtyFlags = 8;
        }
        requestRebind();
    }

    public final ConstraintLayout rootLayout;
    public final View.OnClickListener actionClick2;
    public final View.OnClickListener actionClick3;
    public final View.OnClickListener actionClick1;

}
