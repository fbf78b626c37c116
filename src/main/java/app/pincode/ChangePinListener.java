/*
 * Single-method listener that receives a PinCodeEvent through onResult.
 */
package app.pincode;

public interface ChangePinListener {
    void onResult(PinCodeEvent event);
}
