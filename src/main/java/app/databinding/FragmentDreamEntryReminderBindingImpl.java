package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import fm.lucid.android.R;
import app.dream.ui.reminder.ReminderPresenter;
import app.dream.ui.reminder.ReminderTimeViewModel;

/**
 * Reminder container binding. The bits are: 1 = settingsViewModel, 2 = enabled, 4 =
 * entryViewModel, 8 = first bind.
 */
public class FragmentDreamEntryReminderBindingImpl extends FragmentDreamEntryReminderBinding {
    public static final ViewDataBinding.g sIncludes = new ViewDataBinding.g(3);
    public static final SparseIntArray sViewsWithIds;
    public final FrameLayout container;
    public final ReminderItemBinding mboundView2;
    public long mDirtyFlags;
    public final ReminderSetupFragmentBinding settingsBinding;

    static {
        // Root slot 0 includes the settings layout at slot 1 and the entry layout at slot 2.
        sIncludes.a(0, new String[]{"fragment_dream_entry_reminder_from_settings", "fragment_dream_entry_reminder_from_entry"}, new int[]{1, 2}, new int[]{R.layout.fragment_dream_entry_reminder_from_settings, R.layout.fragment_dream_entry_reminder_from_entry});
        sViewsWithIds = null;
    }

    public FragmentDreamEntryReminderBindingImpl(p.l.f component, View view) {
        this(component, view, ViewDataBinding.a(component, view, 3, sIncludes, sViewsWithIds));
    }

    private FragmentDreamEntryReminderBindingImpl(p.l.f component, View view, Object[] bindings) {
        super(component, view, 0);
        this.mDirtyFlags = -1;
        this.settingsBinding = (ReminderSetupFragmentBinding) bindings[1];
        if (this.settingsBinding != null) {
            // This parent is recorded in the child so that the child's rebinds go through this
            // binding.
            this.settingsBinding.q_3 = this;
        }
        this.container = (FrameLayout) bindings[0];
        this.container.setTag(null);
        this.mboundView2 = (ReminderItemBinding) bindings[2];
        if (this.mboundView2 != null) {
            this.mboundView2.q_3 = this;
        }
        view.setTag(p.l.u.a.dataBinding, this);
        i();
    }

    /**
     * Reports pending work if this binding or either included child is dirty. The children are
     * dereferenced without a null check.
     */
    @Override
    public boolean h() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.settingsBinding.h()) {
            return true;
        }
        if (this.mboundView2.h()) {
            return true;
        }
        return false;
    }

    @Override
    public void i() {
        synchronized (this) {
            this.mDirtyFlags = 8;
        }
        // Invalidation cascades to both children so they fully rebind as well.
        this.settingsBinding.i();
        this.mboundView2.i();
        j();
    }

    @Override
    public void a(p.p.l lifecycleOwner) {
        super.a(lifecycleOwner);
        this.settingsBinding.a(lifecycleOwner);
        this.mboundView2.a(lifecycleOwner);
    }

    @Override
    public void setSettingsViewModel(ReminderPresenter reminderPresenter) {
        this.settingsViewModel = reminderPresenter;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        a(1);
        super.j();
    }

    @Override
    public void setEnabled(Boolean bool) {
        this.enabled = bool;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        a(13);
        super.j();
    }

    @Override
    public void setEntryViewModel(ReminderTimeViewModel.ViewState viewState) {
        this.entryViewModel = viewState;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        a(14);
        super.j();
    }

    @Override
    public boolean a(int i, Object obj) {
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
    public boolean a(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public void e() {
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
        if ((10 & j) != 0) {
            // A null Boolean is unboxed as false, so the entry layout shows and the settings
            // layout hides.
            boolean isEnabled = ViewDataBinding.a(enabled);
            if ((j & 10) != 0) {
                j |= isEnabled ? 32 | 128 : 16 | 64;
            }
            // The settings layout is visible when enabled and the entry layout is visible
            // otherwise. Exactly one of them is shown.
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
        // 12 = 4|8: the entry state changed or this is the first bind.
        if ((j & 12) != 0) {
            z = true;
        }
        if ((j & 10) != 0) {
            this.settingsBinding.k_3.setVisibility(i2);
            this.mboundView2.k_3.setVisibility(i);
        }
        if ((j & 9) != 0) {
            this.settingsBinding.setViewModel(reminderPresenter);
            this.mboundView2.setViewModel(reminderPresenter);
        }
        if (z) {
            this.settingsBinding.setState(viewState);
            this.mboundView2.setState(viewState);
        }
        // Children execute their pending bindings synchronously so they finish in the same frame
        // as the parent.
        this.settingsBinding.f();
        this.mboundView2.f();
    }
}
