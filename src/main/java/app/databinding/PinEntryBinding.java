/*
 * Declares the binding for PIN entry: the keypad view, the PIN circles view, a label, and the
 * change-PIN state whose setter a subclass implements.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.pincode.ChangePinInfo;
import fm.lucid.android.ui.pin.PinCirclesView;
import fm.lucid.android.ui.pin.PinPadView;

public abstract class PinEntryBinding extends ViewDataBinding {
   public PinEntryBinding(Object _bindingComponent, View _root, int _localFieldCount, PinPadView pad, PinCirclesView pin, TextView pinLabel) {
      super(_bindingComponent, _root, _localFieldCount);
      this.pad = pad;
      this.pin = pin;
      this.pinLabel = pinLabel;
   }

   public abstract void setPinState(ChangePinInfo pinState);

   public final PinPadView pad;
   public final PinCirclesView pin;
   public ChangePinInfo pinState;
   public final TextView pinLabel;
}
