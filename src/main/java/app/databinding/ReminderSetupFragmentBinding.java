/*
 * Declares a binding base for a reminder setup screen with a toolbar. It holds a ReminderPresenter
 * and a ViewState, set through abstract setters, and keeps three text views as fields. Its
 * variables and setters match those of ReminderItemBinding, so presenter and state are supplied
 * the same way.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textview.MaterialTextView;

import app.dream.ui.reminder.ReminderPresenter;
import app.dream.ui.reminder.ReminderTimeViewModel.ViewState;

public abstract class ReminderSetupFragmentBinding extends ViewDataBinding {
  /**
   * Stays null until setViewModel is called; the same holds for state and setState.
   */
  public ReminderPresenter viewModel;

  public ViewState state;

  public final MaterialTextView title;

  public final MaterialTextView subtitle;

  public final MaterialTextView actionText;

  public abstract void setViewModel(ReminderPresenter viewModel);

  public abstract void setState(ViewState state);

  public ReminderSetupFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialTextView title,
      MaterialTextView subtitle, MaterialTextView actionText, MaterialTextView secondActionText, ConstraintLayout reminderContainer,
      MaterialTextView note, MaterialTextView title2, MaterialToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
    this.subtitle = subtitle;
    this.actionText = note;
  }
}
