/*
 * Declares the bindable variables of the dream entry reminder screen and the abstract setters that
 * a generated subclass implements. inflate passes the layout id to ViewDataBinding.inflateInternal
 * and casts the result to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import fm.lucid.android.R;
import app.dream.ui.reminder.ReminderPresenter;
import app.dream.ui.reminder.ReminderTimeViewModel;

public abstract class FragmentDreamEntryReminderBinding extends ViewDataBinding {

    public ReminderTimeViewModel.ViewState entryViewModel;
    public Boolean enabled;
    public ReminderPresenter settingsViewModel;

    public FragmentDreamEntryReminderBinding(Object obj, View view, int i) {
        super(obj, view, i);
    }

    public abstract void setEnabled(Boolean bool);

    public abstract void setEntryViewModel(ReminderTimeViewModel.ViewState viewState);

    public abstract void setSettingsViewModel(ReminderPresenter reminderPresenter);

    /**
     * attachToParent follows LayoutInflater: when it is true, the root is added to viewGroup.
     */
    public static FragmentDreamEntryReminderBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        return (FragmentDreamEntryReminderBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_dream_entry_reminder, viewGroup, attachToParent, p.l.g.b);
    }
}
