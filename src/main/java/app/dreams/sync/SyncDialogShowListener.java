/*
 * Installs the positive button's click handler once the dialog is shown, when getButton can return
 * that button. Because the listener is set on the button view, a click keeps the dialog open. Each
 * click dispatches SyncAction, which restarts any sync already running.
 */
package app.dreams.sync;

import android.content.DialogInterface;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

public final class SyncDialogShowListener implements DialogInterface.OnShowListener {

    public final AlertDialog dialog;
    public final SyncAllDreamsDialog fragment;

    public SyncDialogShowListener(AlertDialog dialog, SyncAllDreamsDialog fragment) {
        this.dialog = dialog;
        this.fragment = fragment;
    }

    @Override
    public final void onShow(DialogInterface it) {

        // -1 is DialogInterface.BUTTON_POSITIVE.
        this.dialog.getButton(-1).setOnClickListener(new View.OnClickListener() {

            @Override
            public final void onClick(View it) {
                SyncAllDreamsDialog.viewModelOf(fragment).dispatch(SyncAllDreamsViewModel.Action.SyncAction.INSTANCE);
            }
        });
    }
}
