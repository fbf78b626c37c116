/*
 * Dialog button handler that calls onCancel on an object taken from the consumer's fragment when
 * that object implements Callbacks, and throws ClassCastException otherwise.
 */
package app.pincode;

import android.content.DialogInterface;

import androidx.fragment.app.Fragment;

public final class CancelDialogListener implements DialogInterface.OnClickListener {
    public final PinCodeEventConsumer consumer;

    public CancelDialogListener(PinCodeEventConsumer consumer) {
        this.consumer = consumer;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        Callbacks callbacks;
        Fragment fragment = this.consumer.fragment;
        Object host;
        // z_3 is preferred, and i() is consulted only when z_3 is null.
        if (fragment.z_3 != null) {
            host = fragment.z_3;
        } else {
            host = fragment.i();
        }
        if (host instanceof Callbacks) {
            callbacks = (Callbacks) host;
        } else {
            callbacks = null;
        }
        if (callbacks != null) {
            callbacks.onCancel();
            return;
        }
        // A null from both lookups also ends here, because instanceof is false for null.
        throw new ClassCastException(host + " must implement " + Callbacks.class.getName());
    }
}
