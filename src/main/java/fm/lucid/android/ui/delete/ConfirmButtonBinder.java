/*
 * Wires the dialog's positive button after the dialog is shown, so that a tap asks the fragment's
 * view model to delete the fragment's dream by its id. The listener is set in onShow because
 * getButton only returns the buttons once the dialog has been shown. Replacing the button's click
 * listener also stops the tap from closing the dialog by itself.
 */
package fm.lucid.android.ui.delete;

import android.content.DialogInterface;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AlertDialog;

import dream.ui.delete.DeleteDreamViewModel;

public final class ConfirmButtonBinder implements DialogInterface.OnShowListener {
  public final AlertDialog dialog;
  public final DeleteDreamFragment fragment;


  @Override
  public final void onShow(DialogInterface dialogInterface) {
    // -1 is the positive (delete) button
    Button button = this.dialog.getButton(-1);
    button.setOnClickListener(new View.OnClickListener() {
      @Override
      public final void onClick(View view) {
        DeleteDreamViewModel vm = ConfirmButtonBinder.this.fragment.getVm();
        ConfirmButtonBinder confirmButtonBinder = ConfirmButtonBinder.this;
        String id = confirmButtonBinder.fragment.getDream().getId();
        // A dream without an id cannot be deleted, so the tap throws IllegalArgumentException and
        // nothing is dispatched.
        if (id == null) {
          throw new IllegalArgumentException("Required value was null.".toString());
        }
        vm.dispatch(new DeleteDreamViewModel.DreamViewModelAction.DeleteDreamAction(id));
      }
    });
  }

  public ConfirmButtonBinder(AlertDialog alertDialog, DeleteDreamFragment deleteDreamFragment) {
    this.dialog = alertDialog;
    this.fragment = deleteDreamFragment;
  }
}
