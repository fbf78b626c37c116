/*
 * Abstract binding for the PIN screen that keeps the label TextView and a ChangePinInfo view
 * model; the subclass maps the views and fills the label.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.pincode.ChangePinInfo;

import fm.lucid.android.ui.pin.PinCirclesView;
import fm.lucid.android.ui.pin.PinPadView;

public abstract class PinBinding extends ViewDataBinding {
    public final TextView label;
    public ChangePinInfo viewModel;

    public PinBinding(Object obj, View view, int i2, PinPadView pinPadView, PinCirclesView pinCirclesView, TextView textView) {
        super(obj, view, i2);
        this.label = textView;
    }
}
