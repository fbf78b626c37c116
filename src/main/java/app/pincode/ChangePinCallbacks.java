/*
 * Callback pair for ending a PIN-change flow, either cancelled or completed.
 */
package app.pincode;

public interface ChangePinCallbacks {
    void onCancel();

    void onComplete();
}
