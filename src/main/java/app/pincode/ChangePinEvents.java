/*
 * Single-method listener interface for a dismissal notification.
 */
package app.pincode;

public interface ChangePinEvents {
    void onDismiss();
}
