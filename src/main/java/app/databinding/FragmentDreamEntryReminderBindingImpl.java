/*
 * Binds a reminder screen whose root FrameLayout holds two included layouts, a settings one and an
 * entry one, and shows exactly one of them depending on the enabled flag. The presenter and view
 * state are passed unchanged to both included bindings, and dirty-bit masks decide which values to
 * push on each pass. Lifecycle owner, invalidation and pending-binding checks are passed on to the
 * children, so the screen rebinds as one unit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import fm.lucid.android.R;
import app.dream.ui.reminder.ReminderPresenter;
import app.dream.ui.reminder.ReminderTimeViewModel;

public class FragmentDreamEntryReminderBindingImpl extends FragmentDreamEntryReminderBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(3);
    public static final SparseIntArray sViewsWithIds;
    public final FrameLayout container;
    public final ReminderItemBinding mboundView2;
    public long mDirtyFlags;
    public final ReminderSetupFragmentBinding settingsBinding;

    static {
        // The root in slot 0 includes two layouts, the settings one in binding slot 1 and the
        // entry one in slot 2, which the constructor casts to their binding types.
        sIncludes.setIncludes(0, new String[]{"fragment_dream_entry_reminder_from_settings", "fragment_dream_entry_reminder_from_entry"}, new int[]{1, 2}, new int[]{R.layout.fragment_dream_entry_reminder_from_settings, R.layout.fragment_dream_entry_reminder_from_entry});
        sViewsWithIds = null;
    }

    public FragmentDreamEntryReminderBindingImpl(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 3, sIncludes, sViewsWithIds));
    }

    private FragmentDreamEntryReminderBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, 0);
        // -1 marks everything dirty until invalidateAll narrows it to the full-refresh bit 8.
        this.mDirtyFlags = -1;
        this.settingsBinding = (ReminderSetupFragmentBinding) bindings[1];
        if (this.settingsBinding != null) {
            // Registering each included binding as contained sends its rebind requests through
            // this binding.
            setContainedBinding(this.settingsBinding);
        }
        this.container = (FrameLayout) bindings[0];
        this.container.setTag(null);
        this.mboundView2 = (ReminderItemBinding) bindings[2];
        if (this.mboundView2 != null) {
            setContainedBinding(this.mboundView2);
        }
        view.setTag(p.l.u.a.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either included binding also counts, so a check for pending bindings
        // covers the whole screen.
        if (this.settingsBinding.hasPendingBindings()) {
            return true;
        }
        if (this.mboundView2.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 8;
        }
        // The included bindings are invalidated too, so a full refresh also redraws their content.
        this.settingsBinding.invalidateAll();
        this.mboundView2.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.settingsBinding.setLifecycleOwner(lifecycleOwner);
        this.mboundView2.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setSettingsViewModel(ReminderPresenter reminderPresenter) {
        this.settingsViewModel = reminderPresenter;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setEnabled(Boolean bool) {
        this.enabled = bool;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public void setEntryViewModel(ReminderTimeViewModel.ViewState viewState) {
        this.entryViewModel = viewState;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        if (1 == i) {
            setSettingsViewModel((ReminderPresenter) obj);
        } else if (13 == i) {
            setEnabled((Boolean) obj);
        } else if (14 != i) {
            return false;
        } else {
            setEntryViewModel((ReminderTimeViewModel.ViewState) obj);
        }
        return true;
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public void executeBindings() {
        long j;
        int i;
        int i2;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ReminderPresenter reminderPresenter = this.settingsViewModel;
        Boolean enabled = this.enabled;
        ReminderTimeViewModel.ViewState viewState = this.entryViewModel;
        boolean z = false;
        // The bits are 1 presenter, 2 enabled, 4 entry state and 8 full refresh, and 10 is 8|2.
        // safeUnbox turns a null enabled into false, so with no value the entry layout shows and
        // the settings layout is gone.
        if ((10 & j) != 0) {
            boolean isEnabled = ViewDataBinding.safeUnbox(enabled);
            if ((j & 10) != 0) {
                j |= isEnabled ? 32 | 128 : 16 | 64;
            }
            // Enabled shows the settings include (0, View.VISIBLE) and hides the entry include (8,
            // View.GONE). Disabled does the reverse, so exactly one of them is visible.
            if (isEnabled) {
                i2 = 0;
            } else {
                i2 = 8;
            }
            if (isEnabled) {
                i = 8;
            } else {
                i = 0;
            }
        } else {
            i = 0;
            i2 = 0;
        }
        // 12 is 8|4, so the entry state is pushed on its own change or on a full refresh.
        if ((j & 12) != 0) {
            z = true;
        }
        if ((j & 10) != 0) {
            this.settingsBinding.getRoot().setVisibility(i2);
            this.mboundView2.getRoot().setVisibility(i);
        }
        // 9 is 8|1. Both includes get the same presenter, whether or not they are visible.
        if ((j & 9) != 0) {
            this.settingsBinding.setViewModel(reminderPresenter);
            this.mboundView2.setViewModel(reminderPresenter);
        }
        if (z) {
            this.settingsBinding.setState(viewState);
            this.mboundView2.setState(viewState);
        }
        // Runs the children's pending bindings after their variables were set above, so their
        // views show this pass's values when it ends.
        executeBindingsOn(this.settingsBinding);
        executeBindingsOn(this.mboundView2);
    }
}
