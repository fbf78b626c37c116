/*
 * Declares the binding base for the reminder setup item. It holds a ReminderPresenter and a
 * ViewState, set through abstract setters, plus three text views. ReminderSetupBindingImpl extends
 * it: it shows the state's display time and sends clicks to the presenter.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import app.dream.ui.reminder.ReminderPresenter;
import app.dream.ui.reminder.ReminderTimeViewModel.ViewState;

public abstract class ReminderItemBinding extends ViewDataBinding {
  /**
   * ReminderSetupBindingImpl reads this at click time; while it is null, clicks do nothing.
   */
  public ReminderPresenter viewModel;

  public ViewState state;

  public final MaterialTextView title;

  public final MaterialTextView subtitle;

  public final MaterialTextView actionText;

  public abstract void setViewModel(ReminderPresenter viewModel);

  public abstract void setState(ViewState state);

  public ReminderItemBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialTextView title, MaterialTextView subtitle,
      MaterialTextView actionText, MaterialTextView secondActionText, ConstraintLayout reminderContainer, ImageView note2, MaterialTextView note,
      MaterialTextView title2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
    this.subtitle = subtitle;
    this.actionText = note;
  }
}
