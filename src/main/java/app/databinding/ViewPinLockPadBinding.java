/*
 * Declares the binding base for a PIN entry pad. It keeps the ten digit views, an empty cell and a
 * delete button as fields, plus six variables that subclasses fill through the abstract setters.
 * Callers build it with inflate, then set the listener, the entered digits, the length, the color,
 * the hint and the biometric flag.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import java.util.List;

import fm.lucid.android.R;
import app.pincode.ChangePinListener;
import app.pincode.PinCodeEvent;

public abstract class ViewPinLockPadBinding extends ViewDataBinding {
  /**
   * Set by setViewModel and null until then, like every other variable here.
   */
  public ChangePinListener viewModel;

  public List<PinCodeEvent> pinDigits;

  /**
   * pinLength, backgroundColor and biometricEnabled are boxed, so each can be null before its
   * setter runs, and unboxing one without a check throws.
   */
  public Integer pinLength;

  public Integer backgroundColor;

  public String hint;

  public Boolean biometricEnabled;

  public final MaterialTextView digit1;

  public final MaterialTextView digit2;

  public final MaterialTextView digit3;

  public final MaterialTextView digit4;

  public final MaterialTextView digit5;

  public final MaterialTextView digit6;

  public final MaterialTextView digit7;

  public final MaterialTextView digit8;

  public final MaterialTextView digit9;

  public final MaterialTextView digit0;

  public final MaterialTextView digitEmpty;

  public final ImageButton deleteButton;

  public abstract void setViewModel(ChangePinListener viewModel);

  public abstract void setHint(String hint);

  public abstract void setPinDigits(List<PinCodeEvent> pinDigits);

  public abstract void setBiometricEnabled(Boolean biometricEnabled);

  public abstract void setPinLength(Integer pinLength);

  public abstract void setBackgroundColor(Integer backgroundColor);

  /**
   * Takes the twelve pad views in order and stores each one; the variables are left null.
   */
  public ViewPinLockPadBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialTextView digit1, MaterialTextView digit2,
      MaterialTextView digit3, MaterialTextView digit4, MaterialTextView digit5, MaterialTextView digit6, MaterialTextView digit7,
      MaterialTextView digit8, MaterialTextView digit9, MaterialTextView digit0, MaterialTextView digitEmpty, ImageButton deleteButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.digit1 = digit1;
    this.digit2 = digit2;
    this.digit3 = digit3;
    this.digit4 = digit4;
    this.digit5 = digit5;
    this.digit6 = digit6;
    this.digit7 = digit7;
    this.digit8 = digit8;
    this.digit9 = digit9;
    this.digit0 = digit0;
    this.digitEmpty = digitEmpty;
    this.deleteButton = deleteButton;
  }

  public static ViewPinLockPadBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // Inflates view_pin_lock_pad and casts the result, so that layout has to map to a subclass of
    // this binding. As with LayoutInflater, attachToRoot true adds the view to root.
    return (ViewPinLockPadBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_pin_lock_pad, root, attachToRoot, p.l.g.b);
  }
}
